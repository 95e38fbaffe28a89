/*
 * Wraps the user account calls (token, login, one-time code, registration, profile, password and
 * donation history) as asynchronous Retrofit calls that each return a fresh MutableLiveData.
 * Request objects are serialized to JSON strings with the shared Gson, while plain ids, numbers
 * and codes are passed as they are. Each reply body arrives as a string and is parsed into the
 * return type. On an unsuccessful status or a failed call the LiveData receives null. Nothing here
 * enforces an order between calls, such as matching a code before registering.
 */
package com.rallemex.donation.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.donation.DonationHistory;
import com.rallemex.donation.model.getToken.TokenRequest;
import com.rallemex.donation.model.getToken.TokenResponse;
import com.rallemex.donation.model.login.LoginRequest;
import com.rallemex.donation.model.login.LoginResponse;
import com.rallemex.donation.model.resetpass.ResetPassRequest;
import com.rallemex.donation.model.userinfo.UserPassChangeRequest;
import com.rallemex.donation.model.userinfo.UserRegistration;
import com.rallemex.donation.model.userinfo.UserUpdateProfileRequest;
import com.rallemex.donation.rest.ApiInterface;
import com.rallemex.donation.util.AppUtilities;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDataRepository {


    /**
     * Taken from AppUtilities when the repository is built, and shared by all methods of this
     * instance.
     */
    private ApiInterface apiInterface = AppUtilities.getAPIInterface();
    /**
     * Used both to write request bodies and to read replies; with default settings, null request
     * fields are omitted.
     */
    private Gson gson = new GsonBuilder().create();

    /**
     * Sends the token request as JSON and publishes the parsed TokenResponse, or null if the
     * status is not successful or the call fails.
     */
    public MutableLiveData<TokenResponse> fetchToken(TokenRequest tokenRequest) {

        // Starts empty, so an observer attached now is not called until the callback sets a value.
        final MutableLiveData<TokenResponse> finalResponse = new MutableLiveData<>();
        String jsonReq = gson.toJson(tokenRequest);
        apiInterface.fetchToken(jsonReq).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    finalResponse.setValue(gson.fromJson(response.body(), TokenResponse.class));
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

    /**
     * Same flow as fetchToken, used for login: a JSON body goes out, a LoginResponse comes back,
     * and any failure gives null.
     */
    public MutableLiveData<LoginResponse> fetchLoginData(LoginRequest loginRequest) {
        final MutableLiveData<LoginResponse> finalResponse = new MutableLiveData<>();
        String jsonReq = gson.toJson(loginRequest);
        apiInterface.fetchLoginData(jsonReq).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    finalResponse.setValue(gson.fromJson(response.body(), LoginResponse.class));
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

    /**
     * Passes the mobile number as a plain string, not as JSON; the reply is read as a
     * BaseResponse.
     */
    public MutableLiveData<BaseResponse> fetchOTP(String mobileNumber) {
        final MutableLiveData<BaseResponse> finalResponse = new MutableLiveData<>();
        apiInterface.fetchOTP(mobileNumber).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // An empty successful body parses to null, which looks the same to the
                    // observer as a failure.
                    finalResponse.setValue(gson.fromJson(response.body(), BaseResponse.class));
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

    /**
     * Sends only the code itself. Nothing in this call ties it to a number, so any link to an
     * earlier fetchOTP is left to the server.
     */
    public MutableLiveData<BaseResponse> matchOTP(String otp) {

        final MutableLiveData<BaseResponse> finalResponse = new MutableLiveData<>();
        apiInterface.matchOTP(otp).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    finalResponse.setValue(gson.fromJson(response.body(), BaseResponse.class));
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

    /**
     * The user id is sent as given; a null or blank id is not checked here.
     */
    public MutableLiveData<List<DonationHistory>> fetchDonarHistory(String user_id) {
        final MutableLiveData<List<DonationHistory>> finalResponse = new MutableLiveData<>();
        apiInterface.fetchDonationHistory(user_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // String.valueOf prints null for a missing body.
                    Log.d("Donation App Tag", String.valueOf(response.body()));
                    // Arrays.asList wraps the parsed array in a fixed-size list. Elements can be
                    // replaced, but add or remove throws UnsupportedOperationException. An empty
                    // body parses to null and, as a failed call does, gives null.
                    DonationHistory[] histories = gson.fromJson(response.body(), DonationHistory[].class);
                    finalResponse.setValue(histories == null ? null : Arrays.asList(histories));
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

    /**
     * Sends and receives the same UserRegistration type: the object is written as JSON, and the
     * reply body is parsed into a new UserRegistration, not into the one passed in.
     */
    public MutableLiveData<UserRegistration> fetchUserRegistration(UserRegistration userRegistration) {
        final MutableLiveData<UserRegistration> finalResponse = new MutableLiveData<>();
        String jsonReq = gson.toJson(userRegistration);
        apiInterface.fetchUserRegistration(jsonReq).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    finalResponse.setValue(gson.fromJson(response.body(), UserRegistration.class));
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

    /**
     * Reuses UserRegistration as the profile shape, parsed from the reply for the given user id.
     */
    public MutableLiveData<UserRegistration> fetchUserProfile(String user_id) {
        final MutableLiveData<UserRegistration> finalResponse = new MutableLiveData<>();
        apiInterface.fetchUserProfile(user_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    finalResponse.setValue(gson.fromJson(response.body(), UserRegistration.class));
                } else {
                    finalResponse.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                finalResponse.setValue(null);
            }
        });
        // As in the other methods, the returned LiveData holds nothing until the call completes.
        return finalResponse;
    }

    /**
     * The result is a BaseResponse whose contents decide the check; this method only separates a
     * parsed reply from null.
     */
    public MutableLiveData<BaseResponse> fetchUserMobileNumVerification(String mobileNumber) {
        final MutableLiveData<BaseResponse> finalResponse = new MutableLiveData<>();
        apiInterface.fetchUserMobileNumVerification(mobileNumber).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    finalResponse.setValue(gson.fromJson(response.body(), BaseResponse.class));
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

    /**
     * Serializes the reset request to JSON. A successful HTTP status with a body that reports an
     * error still arrives as a BaseResponse, not as null.
     */
    public MutableLiveData<BaseResponse> resetPassword(ResetPassRequest resetPassRequest) {
        final MutableLiveData<BaseResponse> finalResponse = new MutableLiveData<>();
        String jsonReq = gson.toJson(resetPassRequest);
        apiInterface.resetPassword(jsonReq).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    finalResponse.setValue(gson.fromJson(response.body(), BaseResponse.class));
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

    /**
     * The profile update goes out as JSON; request fields left null are omitted and so are not
     * sent to the server at all.
     */
    public MutableLiveData<BaseResponse> updateUserProfile(UserUpdateProfileRequest userUpdateProfileRequest) {
        final MutableLiveData<BaseResponse> finalResponse = new MutableLiveData<>();
        String jsonProfile = gson.toJson(userUpdateProfileRequest);
        apiInterface.updateProfile(jsonProfile).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    finalResponse.setValue(gson.fromJson(response.body(), BaseResponse.class));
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

    /**
     * Same pattern for a password change: the request is written as JSON, and the BaseResponse or
     * null is published.
     */
    public MutableLiveData<BaseResponse> changePassword(UserPassChangeRequest userPassChangeRequest) {
        final MutableLiveData<BaseResponse> finalResponse = new MutableLiveData<>();
        String jsonChangePass = gson.toJson(userPassChangeRequest);
        apiInterface.changePassword(jsonChangePass).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    finalResponse.setValue(gson.fromJson(response.body(), BaseResponse.class));
                } else {
                    finalResponse.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // As in every method, the failure cause is dropped here, so callers cannot show a
                // network-specific message.
                finalResponse.setValue(null);
            }
        });

        return finalResponse;
    }
}
