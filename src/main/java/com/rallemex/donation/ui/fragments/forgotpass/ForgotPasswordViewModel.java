package com.rallemex.donation.ui.fragments.forgotpass;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.resetpass.ResetPassRequest;
import com.rallemex.donation.repository.UserDataRepository;

public class ForgotPasswordViewModel extends ViewModel {

    private UserDataRepository userDataRepository;

    public ForgotPasswordViewModel() {
        userDataRepository = new UserDataRepository();
    }

    public LiveData<BaseResponse> getMobileNumberVerified(String mobileNumber) {
        LiveData<BaseResponse> data = new MutableLiveData<>();
        data = userDataRepository.fetchUserMobileNumVerification(mobileNumber);
        return data;
    }

    public LiveData<BaseResponse> getOtp(String mobileNumber) {
        LiveData<BaseResponse> data = new MutableLiveData<>();
        data = userDataRepository.fetchOTP(mobileNumber);
        return data;
    }

    public LiveData<BaseResponse> resetPassword(ResetPassRequest request) {
        LiveData<BaseResponse> data = new MutableLiveData<>();
        data = userDataRepository.resetPassword(request);
        return data;
    }

}
