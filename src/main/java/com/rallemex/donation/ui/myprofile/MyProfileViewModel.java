/*
 * Passes profile requests from the profile screen to a user repository owned by this ViewModel.
 * Each method returns the repository's LiveData directly, and the fragment observes that result.
 * Nothing is cached here, so every call reaches the repository again.
 */
package com.rallemex.donation.ui.myprofile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.userinfo.UserRegistration;
import com.rallemex.donation.model.userinfo.UserUpdateProfileRequest;
import com.rallemex.donation.repository.UserDataRepository;

public class MyProfileViewModel extends ViewModel {

    private UserDataRepository userDataRepository = new UserDataRepository();

    public LiveData<UserRegistration> getUserProfile(String userId){
        return userDataRepository.fetchUserProfile(userId);
    }

    /**
     * The fragment observes the returned LiveData for one BaseResponse and treats a null value as
     * a failure.
     */
    public LiveData<BaseResponse> updateUserProfile(UserUpdateProfileRequest userUpdateProfile){

        return userDataRepository.updateUserProfile(userUpdateProfile);
    }
}
