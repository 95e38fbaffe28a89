package com.rallemex.donation.rest;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client. Bodies travel as raw strings, and on Android the callbacks run on
 * the main thread.
 */
public class ApiClient {

    /**
     * When set, this system property replaces the given base URL, e.g.
     * -Ddonation.base.url=http://127.0.0.1:8080/donation/ for a server on this machine.
     */
    public static final String BASE_URL_PROPERTY = "donation.base.url";

    public static Retrofit getRetrofitClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, baseUrl))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }
}
