/*
 * Gson model with ten fields, all set through the single constructor. Only designation, email,
 * mobile and name have getters. In the tests the register helper builds it with just the sign-up
 * values, and the registration call returns one back.
 */
package com.rallemex.donation.model.userinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User as sent for sign-up and as returned by the registration and profile calls.
 */
public class UserRegistration {

    /**
     * This is Integer rather than int, so a caller may leave it null; the register helper always
     * passes 5.
     */
    @SerializedName("designation")
    @Expose
    private Integer designation;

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

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    @SerializedName("update_time")
    @Expose
    private String updateTime;

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Arguments run designation, email, mobile, name, password, status, token, tokenType,
     * updateTime, userId. Nine are Strings, so swapping two still compiles. For sign-up the tests
     * pass null for the last five.
     */
    public UserRegistration(Integer designation, String email, String mobile, String name, String password, String status, String token, String tokenType, String updateTime, String userId) {
        this.designation = designation;
        this.email = email;
        this.mobile = mobile;
        this.name = name;
        this.password = password;
        this.status = status;
        this.token = token;
        this.tokenType = tokenType;
        this.updateTime = updateTime;
        this.userId = userId;
    }

    public Integer getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    /**
     * The password is masked, so it never ends up in log output.
     */
    @Override
    public String toString() {
        // Status, token, tokenType and updateTime are left out, and the pairs run together without
        // separators.
        return "designation:" + this.designation + "email:" + this.email + "mobile:" + this.mobile
                + "name:" + this.name + "password:" + (this.password != null ? "****" : null)
                + "userId:" + this.userId;
    }
}
