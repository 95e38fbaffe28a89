/*
 * Declares the REST endpoints as Retrofit calls, each path relative to the base URL of the
 * Retrofit instance that builds the interface. Every call returns the reply body as a raw String,
 * and every request body is also a String, so callers serialize requests and parse replies
 * themselves. Retrofit URL-encodes path parameters and inserts them into the path.
 */
package com.rallemex.donation.rest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * API Interface to use Retrofit2 to send network request
 */
public interface ApiInterface {
    @GET("org/relief-orgs")
    Call<String> fetchAllDonation();

    @GET("org/fund_orgs")
    Call<String> fetchAllFunds();

    @GET("org/{id}")
    Call<String> fetchOrgInfo(@Path("id") String orgId);

    @GET("user/verify-mobile/{mobile}")
    Call<String> fetchUserMobileNumVerification(@Path("mobile") String userMobile);

    @POST("user/login")
    Call<String> fetchLoginData(@Body String requestBody);

    @POST("user/get-token")
    Call<String> fetchToken(@Body String requestBody);

    @POST("user/reset-password")
    Call<String> resetPassword(@Body String requestBody);

    @POST("user/change-password")
    Call<String> changePassword(@Body String requestBody);

    /**
     * This uses the same path as updateProfile, but POST here creates the user while PUT there
     * updates it.
     */
    @POST("user")
    Call<String> fetchUserRegistration(@Body String requestBody);

    @GET("user/{id}")
    Call<String> fetchUserProfile(@Path("id") String userId);

    @GET("donation/{mobileNo}")
    Call<String> fetchDonationHistory(@Path("mobileNo") String mobileNo);

    @GET("otp/verify-otp/{otp_code}")
    Call<String> matchOTP(@Path("otp_code") String otpCode);

    @POST("payment/initiate")
    Call<String> fetchPaymentInitiator(@Body String requestBody);

    @PUT("user")
    Call<String> updateProfile(@Body String requestBody);

    @GET("otp/request-otp/{mobile}")
    Call<String> fetchOTP(@Path("mobile") String userMobileNum);
}
