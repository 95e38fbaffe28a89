/*
 * Each public method starts one asynchronous call through the shared API interface and at once
 * returns a new MutableLiveData that has no value yet. When the call ends, the callback parses the
 * raw string body with Gson into the target type and sets it. On an HTTP error or a transport
 * failure it sets null instead, so observers receive either the parsed object or null and cannot
 * tell the two failure kinds apart. The one request object, in fetchPaymentInitiator, is turned
 * into a JSON string before sending, since these interface calls deal in plain strings.
 */
package com.rallemex.donation.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rallemex.donation.model.donation.Donation;
import com.rallemex.donation.model.fund.Fund;
import com.rallemex.donation.model.organization.OrgInfoResponse;
import com.rallemex.donation.model.payment.PaymentInitiatorRequest;
import com.rallemex.donation.model.payment.PaymentInitiatorResponse;
import com.rallemex.donation.rest.ApiInterface;
import com.rallemex.donation.util.AppUtilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository for organization, donation, fund and payment data.
 */
public class OrgListDataRepository {

    /**
     * Obtained once per repository instance when it is created; every method here enqueues on it.
     */
    private ApiInterface apiInterface = AppUtilities.getAPIInterface();
    private Gson gson = new GsonBuilder().create();

    /**
     * A new LiveData is made per call, so observers of an earlier result never receive a later
     * fetch; callers must observe the object this call returns.
     */
    public MutableLiveData<Donation[]> fetchAllDonation() {
        final MutableLiveData<Donation[]> finalResponse = new MutableLiveData<>();
        apiInterface.fetchAllDonation().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // setValue must run on the main thread, and Retrofit on Android delivers
                    // callbacks there unless another callback executor was configured. An empty
                    // body parses to null.
                    finalResponse.setValue(gson.fromJson(response.body(), Donation[].class));
                } else {
                    finalResponse.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                finalResponse.setValue(null);
            }
        });

        return finalResponse;
    }

    public MutableLiveData<OrgInfoResponse> fetchOrgInfo(String orgId) {
        final MutableLiveData<OrgInfoResponse> finalResponse = new MutableLiveData<>();
        apiInterface.fetchOrgInfo(orgId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Logs the raw body before parsing, so the server reply can be seen in logcat
                    // even when parsing yields null.
                    Log.d("Donation App Tag", "resp " + response.body());
                    finalResponse.setValue(gson.fromJson(response.body(), OrgInfoResponse.class));
                } else {
                    finalResponse.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                finalResponse.setValue(null);
            }
        });

        return finalResponse;
    }

    public MutableLiveData<Fund[]> fetchAllFund() {
        final MutableLiveData<Fund[]> finalResponse = new MutableLiveData<>();
        apiInterface.fetchAllFunds().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    finalResponse.setValue(gson.fromJson(response.body(), Fund[].class));
                } else {
                    finalResponse.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("Donation App Tag", "response : failed");
                finalResponse.setValue(null);
            }
        });

        return finalResponse;
    }

    public MutableLiveData<PaymentInitiatorResponse> fetchPaymentInitiator(PaymentInitiatorRequest paymentInitiatorRequest) {
        final MutableLiveData<PaymentInitiatorResponse> finalResponse = new MutableLiveData<>();
        // This Gson leaves the request's null fields out of the JSON, so only filled fields reach
        // the server.
        String jsonReq = gson.toJson(paymentInitiatorRequest);
        apiInterface.fetchPaymentInitiator(jsonReq).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    Log.d("Donation App Tag", "resp " + response.body());
                    finalResponse.setValue(gson.fromJson(response.body(), PaymentInitiatorResponse.class));
                } else {
                    finalResponse.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network errors and cancellations end here. The cause in t is discarded and only
                // null is published.
                finalResponse.setValue(null);
            }
        });

        return finalResponse;
    }
}
