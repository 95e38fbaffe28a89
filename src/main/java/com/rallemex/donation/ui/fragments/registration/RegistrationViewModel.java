package com.rallemex.donation.ui.fragments.registration;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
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
        MutableLiveData<UserRegistration> userRegistrationMutableLiveData = new MutableLiveData<>();

        Log.d("Donation App Tag",userRegistration.toString());
        return userDataRepository.fetchUserRegistration(userRegistration);
    }

    public LiveData<BaseResponse> getMobileNumberVerified(String panaNumVal) {
        MutableLiveData<BaseResponse> baseResponseMutableLiveData = new MutableLiveData<>();

        return userDataRepository.fetchUserMobileNumVerification(panaNumVal);
    }


    public LiveData<BaseResponse> getOtp(String panaNumVal) {
        MutableLiveData<BaseResponse> mutableLiveData = new MutableLiveData<>();

        return userDataRepository.fetchOTP(panaNumVal);

    }


    public LiveData<BaseResponse> matchOtp(String otpVal) {

        MutableLiveData<BaseResponse> mutableLiveData = new MutableLiveData<>();

        return userDataRepository.matchOTP(otpVal);

    }
}
