/*
 * Shared static values: the app identity fields that AppUtilities.getTokenRequestObject packs into
 * a token request, result codes with their messages paired by name, a token string, and an AboutUs
 * object that any caller can replace. None of the non-final fields is guarded, so each holds
 * whatever was last assigned to it from anywhere in the app.
 */
package com.rallemex.donation.util;

import com.rallemex.donation.model.aboutus.AboutUs;

public class AppConstants {
    public static final String appVersion = "v1.3";
    public static final String appUsername = "mob_app";
    public static final String appPassword = "YOUR_APP_PASSWORD";
    public static final String appMode = "APP";
    /**
     * Starts empty and is not final, so a value assigned here is seen by every reader; nothing in
     * this class sets it.
     */
    public static String DONATION_APP_TOKEN = "";
    /**
     * Codes are four-digit strings rather than numbers, so leading zeros such as in "0000" survive
     * comparison, and each *_CODE pairs with the *_MSG of the same prefix.
     */
    public static String SUCCESS_CODE = "0000";
    public static String SUCCESS_MSG = "Success";
    /**
     * A request code, not a permission: it is passed with a permission request and compared again
     * when the result comes back.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;

    public static String APP_AUTH_FAIL_CODE = "0001";
    public static String APP_AUTH_FAIL_MSG = "App Authentication Failed";

    public static String USER_AUTH_FAIL_CODE = "0002";
    public static String USER_AUTH_FAIL_MSG = "User Authentication Failed";

    public static String TOKEN_INVALID_CODE = "0003";
    public static String TOKEN_INVALID_MSG = "Invalid Token";

    public static String TOKEN_NOT_FOUND_CODE = "0004";
    public static String TOKEN_NOT_FOUND_MSG = "Token Not Found";

    public static String PG_TOKEN_NOT_FOUND_CODE = "0005";
    public static String PG_TOKEN_NOT_FOUND_MSG = "PG Token Not Found";

    public static String DONATION_NOT_FOUND_CODE = "0006";
    public static String DONATION_NOT_FOUND_MSG = "Donation Not Found";

    public static String OTP_VERIFY_FAIL_CODE = "0007";
    public static String OTP_VERIFY_FAIL_MSG = "OTP Verification Failed";

    public static String MOBILE_VERIFY_FAIL_CODE = "0008";
    public static String MOBILE_VERIFY_FAIL_MSG = "Mobile Verification Failed";

    public static String USER_NOT_FOUND_CODE = "0009";
    public static String USER_NOT_FOUND_MSG = "User Not Found";

    public static String PASS_CHANGE_FAIL_CODE = "0010";
    public static String PASS_CHANGE_FAIL_MSG = "Password Change Failed";

    public static String PASS_RESET_FAIL_CODE = "0010";
    public static String PASS_RESET_FAIL_MSG = "Password Reset Failed";

    /**
     * No initial value, so getAboutUs returns null until setAboutUs has been called.
     */
    public static AboutUs aboutUs;

    public static AboutUs getAboutUs() {
        return aboutUs;
    }

    public static void setAboutUs(AboutUs aboutUs) {
        AppConstants.aboutUs = aboutUs;
    }

    public static final String DONATION_APP_TAG = "Donation App Tag";

}
