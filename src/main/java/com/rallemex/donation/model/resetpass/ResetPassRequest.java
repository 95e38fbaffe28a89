/*
 * Request body that pairs a mobile number with a new password; both are fixed by the constructor
 * and have no getters.
 */
package com.rallemex.donation.model.resetpass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPassRequest {

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("password")
    @Expose
    private String password;

    public ResetPassRequest(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
