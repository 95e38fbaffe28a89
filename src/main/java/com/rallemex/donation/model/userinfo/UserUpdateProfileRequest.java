/*
 * Request body with designation, email, name, password, status and user id, all fixed by the
 * constructor with no getters.
 */
package com.rallemex.donation.model.userinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile update body. Null fields are left out by Gson, so only what is set is sent.
 */
public class UserUpdateProfileRequest {

    @SerializedName("designation")
    @Expose
    private Integer designation;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Five of the six parameters are Strings, so passing email and name in the wrong order
     * compiles and goes unnoticed.
     */
    public UserUpdateProfileRequest(Integer designation, String email, String name, String password, String status, String userId) {
        this.designation = designation;
        this.email = email;
        this.name = name;
        this.password = password;
        this.status = status;
        this.userId = userId;
    }
}
