/*
 * Forwards OTP requests for a mobile number, and OTP checks, to a repository this ViewModel owns,
 * and returns each reply as LiveData for the bottom sheets to observe.
 */
package com.rallemex.donation.ui.fragments.bottomsheets;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.repository.UserDataRepository;

public class BottomSheetViewModel extends ViewModel {
    private UserDataRepository userDataRepository = new UserDataRepository();

    public LiveData<BaseResponse> getOtp(String userMobileNum) {
        return userDataRepository.fetchOTP(userMobileNum);
    }

    public LiveData<BaseResponse> matchOtp(String OTP) {
        return userDataRepository.matchOTP(OTP);
    }
}
