/*
 * Carries the parsed reply to a payment start request: Gson fills the three fields from the
 * redirect_url, resp_code and resp_msg keys of the body that fetchPaymentInitiator receives, and
 * any key missing from the reply leaves its field null.
 */
package com.rallemex.donation.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInitiatorResponse {
    @SerializedName("redirect_url")
    @Expose
    private String redirect_url;
    @SerializedName("resp_code")
    @Expose
    private String resp_code;
    @SerializedName("resp_msg")
    @Expose
    private String resp_msg;

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getResp_code() {
        return resp_code;
    }

    public void setResp_code(String resp_code) {
        this.resp_code = resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    public PaymentInitiatorResponse() {
    }

    /**
     * Sets all three fields directly; Gson parsing goes through the no-argument constructor
     * instead.
     */
    public PaymentInitiatorResponse(String redirect_url, String resp_code, String resp_msg) {
        this.redirect_url = redirect_url;
        this.resp_code = resp_code;
        this.resp_msg = resp_msg;
    }
}
