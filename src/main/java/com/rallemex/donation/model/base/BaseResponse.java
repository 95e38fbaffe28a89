/*
 * Gson model for a reply's "resp_code" and "resp_msg" strings; the tests compare the code with
 * AppConstants values such as SUCCESS_CODE.
 */
package com.rallemex.donation.model.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply that carries only the response code and message.
 */
public class BaseResponse {

    @SerializedName("resp_code")
    @Expose
    private String respCode;

    @SerializedName("resp_msg")
    @Expose
    private String respMsg;

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }
}
