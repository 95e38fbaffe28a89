/*
 * Carries the reply to a login call as Gson fills it from JSON: a response code and message, a
 * token, arrays of fund organizations, relief organizations and notices, user info and an about-us
 * part. Each is bound to its JSON key by @SerializedName. Any part the JSON leaves out stays null,
 * so callers reading the arrays or nested objects must check for null before use. Most setters
 * return nothing, while setAboutUs returns this object so it can be chained.
 */
package com.rallemex.donation.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rallemex.donation.model.aboutus.AboutUs;
import com.rallemex.donation.model.donation.Donation;
import com.rallemex.donation.model.fund.Fund;
import com.rallemex.donation.model.getToken.TokenResponse;
import com.rallemex.donation.model.notice.Notice;
import com.rallemex.donation.model.userinfo.UserInfo;

public class LoginResponse {

    /**
     * Declared above its field but works like a with* method: it stores the value and returns this
     * same object.
     */
    public LoginResponse setAboutUs(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
        return this;
    }
    @SerializedName("about_us")
    @Expose
    private AboutUs aboutUs;

    /**
     * respCode and respMsg are kept as raw strings, and nothing in this class checks or parses
     * them.
     */
    @SerializedName("resp_code")
    @Expose
    private String respCode;
    @SerializedName("resp_msg")
    @Expose
    private String respMsg;
    @SerializedName("token_info")
    @Expose
    private TokenResponse token_info;
    /**
     * Each array is stored and handed back as the same reference, so changing an element through a
     * getter result changes this response too.
     */
    @SerializedName("fund_orgs")
    @Expose
    private Fund[] fund_orgs;

    @SerializedName("relief_orgs")
    @Expose
    private Donation[] relief_orgs;

    @SerializedName("notices")
    @Expose
    private Notice[] notices;

    @SerializedName("user_info")
    @Expose
    private UserInfo user_info;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public TokenResponse getToken_info() {
        return token_info;
    }

    public void setToken_info(TokenResponse token_info) {
        this.token_info = token_info;
    }

    public Fund[] getFund_orgs() {
        return fund_orgs;
    }

    public void setFund_orgs(Fund[] fund_orgs) {
        this.fund_orgs = fund_orgs;
    }

    public Notice[] getNotices() {
        return notices;
    }

    public void setNotices(Notice[] notices) {
        this.notices = notices;
    }

    public Donation[] getRelief_orgs() {
        return relief_orgs;
    }

    public void setRelief_orgs(Donation[] relief_orgs) {
        this.relief_orgs = relief_orgs;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public AboutUs getAboutUs() {
        return aboutUs;
    }

    public LoginResponse() {
    }

    /**
     * Parameters do not follow the field order, and aboutUs comes last, so positional calls must
     * match this signature exactly.
     */
    public LoginResponse(String respCode, String respMsg, TokenResponse token_info, Fund[] fund_orgs, Donation[] relief_orgs, Notice[] notices, UserInfo user_info, AboutUs aboutUs) {
        this.respCode = respCode;
        this.respMsg = respMsg;
        this.token_info = token_info;
        this.fund_orgs = fund_orgs;
        this.relief_orgs = relief_orgs;
        this.notices = notices;
        this.user_info = user_info;
        this.aboutUs = aboutUs;
    }

    /**
     * Fields are joined with no separator, and arrays show only their length, e.g.
     * relief_orgs:3fund_orgs:2. A part that the reply lacks shows as null.
     */
    @Override
    public String toString() {
        String dumpData = "";
        dumpData += "respCode:" + this.respCode;
        dumpData += "respMsg:" + this.respMsg;
        // token_info and user_info print through their own toString, and aboutUs is not part of
        // the dump.
        dumpData += "token_inf:" + this.token_info;
        dumpData += "relief_orgs:" + (this.relief_orgs == null ? null : this.relief_orgs.length);
        dumpData += "fund_orgs:" + (this.fund_orgs == null ? null : this.fund_orgs.length);
        dumpData += "noticies:" + (this.notices == null ? null : this.notices.length);
        dumpData += "user_inf:" + this.user_info;
        return dumpData;
    }
}
