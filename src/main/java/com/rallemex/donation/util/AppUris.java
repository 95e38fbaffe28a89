/*
 * Endpoint paths resolved against BASE_URL, which AppUtilities.getAPIInterface gives to the
 * Retrofit client. Retrofit needs the base URL to end in "/" so the "donation/" segment is kept
 * when these relative paths are joined to it.
 */
package com.rallemex.donation.util;

public class AppUris {

    public static final String BASE_URL = "https://sadmin.ekpay.gov.bd/donation/";
    /**
     * Same path as USER_PROFILE_UPDATE_EXTENSION, so the two requests can differ only in how the
     * API interface calls them.
     */
    public static final String USER_REGISTRATION_EXTENSION = "user";
    public static final String USER_PROFILE_UPDATE_EXTENSION = "user";
    /**
     * Paths ending in "/" leave room for a further segment to follow them.
     */
    public static final String MATCH_OTP_EXTENSION = "otp/verify-otp/";
    public static final String SEND_OTP_EXTENSION = "otp/request-otp/";
    public static final String USER_TOKEN_EXTENSION = "user/get-token";
    public static final String USER_LOGIN_EXTENSION = "user/login";
    public static final String USER_PROFILE_EXTENSION = "user/";
    public static final String PAYMENT_INITIATOR_EXTENSION = "payment/initiate";
    public static final String DONATION_HISTORY_EXTENSION = "donation/";
    public static final String ORG_INFO_EXTENSION = "org/";
    public static final String ALL_DONATION_EXTENSION = "org/relief-orgs";
    public static final String ALL_FUND_EXTENSION = "org/fund_orgs";
    public static final String USER_VERIFY_MOBILE = "user/verify-mobile/";
    public static final String USER_CHANGE_PASS = "user/change-password";
    public static final String USER_RESET_PASS = "user/reset-password";
}
