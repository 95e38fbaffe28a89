/*
 * Thin ViewModel that passes the registration flow's requests to UserDataRepository and returns
 * its LiveData unchanged. Each instance owns one repository, created in the constructor.
 */
package com.rallemex.donation.ui.fragments.registration;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.userinfo.UserRegistration;
import com.rallemex.donation.repository.UserDataRepository;

public class RegistrationViewModel extends ViewModel {

    private UserDataRepository userDataRepository;

    public RegistrationViewModel() {
        userDataRepository = new UserDataRepository();

    }

    public LiveData<UserRegistration> getRegistered(UserRegistration userRegistration) {
        // Logs the request object's toString before the call is made.
        Log.d("Donation App Tag",userRegistration.toString());
        return userDataRepository.fetchUserRegistration(userRegistration);
    }

    public LiveData<BaseResponse> getMobileNumberVerified(String mobileNumber) {
        return userDataRepository.fetchUserMobileNumVerification(mobileNumber);
    }


    public LiveData<BaseResponse> getOtp(String mobileNumber) {
        return userDataRepository.fetchOTP(mobileNumber);

    }


    public LiveData<BaseResponse> matchOtp(String otpVal) {

        return userDataRepository.matchOTP(otpVal);

    }
}
