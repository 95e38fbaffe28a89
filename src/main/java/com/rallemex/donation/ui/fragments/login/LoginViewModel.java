/*
 * Forwards login requests to a UserDataRepository it creates itself and returns the resulting
 * LiveData unchanged.
 */
package com.rallemex.donation.ui.fragments.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.login.LoginRequest;
import com.rallemex.donation.model.login.LoginResponse;
import com.rallemex.donation.repository.UserDataRepository;

public class LoginViewModel extends ViewModel {

    private UserDataRepository userDataRepository;

    /**
     * The no-argument constructor is what the default ViewModelProviders factory requires.
     */
    public LoginViewModel() {
        userDataRepository = new UserDataRepository();
    }

    public LiveData<LoginResponse> getUserLoginData(LoginRequest loginRequest){
        return userDataRepository.fetchLoginData(loginRequest);
    }

}
