package com.rallemex.donation.ui.fragments.invoice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.donation.DonationHistory;
import com.rallemex.donation.repository.UserDataRepository;

import java.util.List;

/**
 * Pass-through to UserDataRepository. Nothing is cached here, so every call goes to the
 * repository.
 */
public class InvoiceViewModel extends ViewModel {

    private UserDataRepository userDataRepository;

    public InvoiceViewModel() {
        userDataRepository = new UserDataRepository();
    }

    /**
     * The caller supplies the full number with its prefix; nothing is added here.
     */
    public LiveData<BaseResponse> getOtp(String phoneNum){
        MutableLiveData<BaseResponse> userOTPData= new MutableLiveData<>();
        userOTPData = userDataRepository.fetchOTP(phoneNum);
        return userOTPData;
    }

    public LiveData<BaseResponse> matchOtp(String otp){
        MutableLiveData<BaseResponse> userOTPData= new MutableLiveData<>();
        userOTPData = userDataRepository.matchOTP(otp);
        return userOTPData;
    }
    public LiveData<List<DonationHistory>> getDonarsHistory(String user){
        MutableLiveData<List<DonationHistory>> userDonationData= new MutableLiveData<>();
        userDonationData = userDataRepository.fetchDonarHistory(user);
        return userDonationData;
    }
}
