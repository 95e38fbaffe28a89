/*
 * Gson model with a numeric designation and the string fields email, mobile, name, password and
 * user_id. Mobile, password and user_id can only be read, while designation, email and name also
 * have setters. Tests take it from a login reply through getUser_info and hand it to
 * AppPreferences.
 */
package com.rallemex.donation.model.userinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user, as the login call returns it and as AppPreferences stores it.
 */
public class UserInfo {

    /**
     * This is a primitive int, so a reply without the key leaves 0. AuthTest expects 4 after the
     * occupation "Doctor" is picked at sign-up.
     */
    @SerializedName("designation")
    @Expose
    private int designation;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    public int getDesignation() {
        return designation;
    }

    public void setDesignation(int designation) {
        this.designation = designation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * The password is masked, so it never ends up in log output.
     */
    @Override
    public String toString() {
        // Pairs are joined with no separator, e.g. "name:Rahimmobile:+8801711111111". A null
        // password prints as "password:null".
        return "user_id:" + this.user_id + "name:" + this.name + "mobile:" + this.mobile
                + "email:" + this.email + "designation:" + this.designation
                + "password:" + (this.password != null ? "****" : null);
    }
}
