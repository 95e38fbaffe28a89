/*
 * Request body that carries the old password, the new password and the user id under snake_case
 * keys; all three are fixed by the constructor and have no getters.
 */
package com.rallemex.donation.model.userinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPassChangeRequest {

    @SerializedName("old_password")
    @Expose
    private String oldPassword;

    @SerializedName("new_password")
    @Expose
    private String newPassword;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public UserPassChangeRequest(String oldPassword, String newPassword, String userId) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.userId = userId;
    }
}
