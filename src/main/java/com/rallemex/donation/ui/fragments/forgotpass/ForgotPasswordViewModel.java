/*
 * Forwards the forgot-password screen's three server calls to a UserDataRepository it creates
 * itself. Each method passes its argument straight through and returns the repository's LiveData,
 * which the fragment then observes.
 */
package com.rallemex.donation.ui.fragments.forgotpass;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.resetpass.ResetPassRequest;
import com.rallemex.donation.repository.UserDataRepository;

public class ForgotPasswordViewModel extends ViewModel {

    /**
     * Created in the constructor and used by every method, so all calls from one fragment go
     * through the same repository instance.
     */
    private UserDataRepository userDataRepository;

    public ForgotPasswordViewModel() {
        userDataRepository = new UserDataRepository();
    }

    /**
     * Expects the number with its country prefix already added, since the fragment builds the
     * "+88" string.
     */
    public LiveData<BaseResponse> getMobileNumberVerified(String mobileNumber) {
        return userDataRepository.fetchUserMobileNumVerification(mobileNumber);
    }

    public LiveData<BaseResponse> getOtp(String mobileNumber) {
        return userDataRepository.fetchOTP(mobileNumber);
    }

    public LiveData<BaseResponse> resetPassword(ResetPassRequest request) {
        return userDataRepository.resetPassword(request);
    }

}
