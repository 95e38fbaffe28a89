/*
 * Passes the fragment's requests through to a UserDataRepository the view model creates itself,
 * returning each repository LiveData unchanged. It has no state beyond that repository.
 */
package com.rallemex.donation.ui.fragments.invoice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.donation.DonationHistory;
import com.rallemex.donation.repository.UserDataRepository;

import java.util.List;

public class InvoiceViewModel extends ViewModel {

    private UserDataRepository userDataRepository;

    /**
     * The no-argument constructor lets ViewModelProviders' default factory build this class.
     */
    public InvoiceViewModel() {
        userDataRepository = new UserDataRepository();
    }

    public LiveData<BaseResponse> getOtp(String phoneNum){
        return userDataRepository.fetchOTP(phoneNum);
    }

    public LiveData<BaseResponse> matchOtp(String otp){
        return userDataRepository.matchOTP(otp);
    }
    public LiveData<List<DonationHistory>> getDonarsHistory(String user){
        return userDataRepository.fetchDonarHistory(user);
    }
}
