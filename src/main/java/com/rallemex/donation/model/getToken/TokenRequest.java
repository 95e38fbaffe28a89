/*
 * Holds app credentials, app version, device details and a mode as a Gson-mapped object whose
 * SerializedName values give snake_case JSON keys such as app_username. All six fields are
 * Strings, and no method validates or transforms them: values arrive through the constructor or
 * the setters, and Gson reads them back when serializing. Only setMode returns this, so it alone
 * can be chained. toString concatenates five fields and leaves mode out.
 */
package com.rallemex.donation.model.getToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenRequest {

    /**
     * Every field has Expose, so all six serialize even when Gson is set to exclude unannotated
     * fields.
     */
    @SerializedName("app_password")
    @Expose
    private String appPassword;
    @SerializedName("app_username")
    @Expose
    private String appUsername;
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("device_info")
    @Expose
    private String deviceInfo;
    @SerializedName("imei_no")
    @Expose
    private String imeiNo;
    @SerializedName("mode")
    @Expose
    private String mode;

    /**
     * No args constructor for use in serialization
     */
    public TokenRequest() {
    }

    /**
     * Arguments are positional Strings with the password before the username, so passing any two
     * in swapped order still compiles.
     */
    public TokenRequest(String appPassword, String appUsername, String appVersion, String deviceInfo, String imeiNo, String mode) {
        super();
        this.appPassword = appPassword;
        this.appUsername = appUsername;
        this.appVersion = appVersion;
        this.deviceInfo = deviceInfo;
        this.imeiNo = imeiNo;
        this.mode = mode;
    }

    public String getAppPassword() {
        return appPassword;
    }

    public void setAppPassword(String appPassword) {
        this.appPassword = appPassword;
    }

    public String getAppUsername() {
        return appUsername;
    }

    public void setAppUsername(String appUsername) {
        this.appUsername = appUsername;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getImeiNo() {
        return imeiNo;
    }

    public void setImeiNo(String imeiNo) {
        this.imeiNo = imeiNo;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Returns this, unlike the other setters, so new TokenRequest().setMode(m) evaluates to the
     * same object.
     */
    public TokenRequest setMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Pieces join with no separator and mode is omitted, e.g. password p and username u begin the
     * output as "appPassword:pappUsername:u"; a null field prints as null.
     */
    @Override
    public String toString() {
        String appPassword="appPassword:"+this.appPassword;
        String appUsername="appUsername:"+this.appUsername;
        String appVersion="appVersion:"+this.appVersion;
        String deviceInfo="deviceInfo:"+this.deviceInfo;
        String imeiNo="imeiNo:"+this.imeiNo;
        return  appPassword+appUsername+appVersion+deviceInfo+imeiNo;
    }
}
