/*
 * Holds the body of a login call, with Gson's @SerializedName binding each Java field to its JSON
 * key. Every field has a getter, and most have both a plain setter and a with* method. A with*
 * method changes this same object and returns it, so calls can be chained.
 */
package com.rallemex.donation.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("credential")
    @Expose
    private String credential;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * A boxed Boolean, so it stays null when never set instead of defaulting to false as a
     * primitive would.
     */
    @SerializedName("skip_login")
    @Expose
    private Boolean skipLogin;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    public LoginRequest() {
    }

    public LoginRequest(String credential, String password, Boolean skipLogin, String user_id) {
        super();
        this.credential = credential;
        this.password = password;
        this.skipLogin = skipLogin;
        this.user_id = user_id;
    }


    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public LoginRequest withCredential(String credential) {
        this.credential = credential;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public LoginRequest withPassword(String password) {
        this.password = password;
        return this;
    }

    public Boolean getSkipLogin() {
        return skipLogin;
    }

    public void setSkipLogin(Boolean skipLogin) {
        this.skipLogin = skipLogin;
    }

    public LoginRequest withSkipLogin(Boolean skipLogin) {
        this.skipLogin = skipLogin;
        return this;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Unlike the other set methods, this one returns the object, so it can be chained like the
     * with* methods.
     */
    public LoginRequest setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    /**
     * Any non-null password, even an empty one, prints as ****, while a null one prints as null.
     * user_id is not part of the dump, so credential a with password x gives
     * credential:apassword:****skipLogin:null.
     */
    @Override
    public String toString() {
        String dumpData = "";
        dumpData += "credential:" + this.credential;
        // the password itself is masked so it never ends up in log output
        dumpData += "password:" + (this.password != null ? "****" : null);
        dumpData += "skipLogin:" + this.skipLogin;

        return dumpData;
    }
}
