/*
 * Holds a token reply that Gson reads from the JSON keys resp_code, resp_msg, token, token_type
 * and token_expire. Every field is a String, so the code and the expiry stay unparsed and callers
 * must interpret them, and a key missing from the JSON leaves its field null. Values can also be
 * set through void setters or through with methods that return this for chaining. toString
 * concatenates all five fields.
 */
package com.rallemex.donation.model.getToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    /**
     * respCode is a String, so comparing it with an expected code needs equals, since == on
     * Strings tests identity, not content.
     */
    @SerializedName("resp_code")
    @Expose
    private String respCode;
    @SerializedName("resp_msg")
    @Expose
    private String respMsg;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    /**
     * Raw JSON text; nothing here converts it into a time or compares it with the clock.
     */
    @SerializedName("token_expire")
    @Expose
    private String tokenExpire;

    /**
     * No args constructor for use in serialization
     *
     */
    public TokenResponse() {
    }

    /**
     * Arguments are positional Strings in field order, so passing two in swapped order still
     * compiles.
     */
    public TokenResponse(String respCode, String respMsg, String token, String tokenType, String tokenExpire) {
        super();
        this.respCode = respCode;
        this.respMsg = respMsg;
        this.token = token;
        this.tokenType = tokenType;
        this.tokenExpire = tokenExpire;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    /**
     * Each with method sets its field and returns this, e.g. new
     * TokenResponse().withRespCode(c).withToken(t) yields one object holding both.
     */
    public TokenResponse withRespCode(String respCode) {
        this.respCode = respCode;
        return this;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public TokenResponse withRespMsg(String respMsg) {
        this.respMsg = respMsg;
        return this;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TokenResponse withToken(String token) {
        this.token = token;
        return this;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public TokenResponse withTokenType(String tokenType) {
        this.tokenType = tokenType;
        return this;
    }

    public String getTokenExpire() {
        return tokenExpire;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public TokenResponse withTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
        return this;
    }

    /**
     * Pieces join with no separator, so respCode A and respMsg B begin the output as
     * "respCode:ArespMsg:B"; a null field prints as null.
     */
    @Override
    public String toString() {
        String respCode="respCode:"+this.respCode;
        String respMsg="respMsg:"+this.respMsg;
        String token="token:"+this.token;
        String tokenType="tokenType:"+this.tokenType;
        String tokenExpire="tokenExpire:"+this.tokenExpire;
        return respCode+respMsg+token+tokenType+tokenExpire;
    }
}
