/*
 * Passes a password change request to a repository that this ViewModel creates and owns, and
 * returns the repository's LiveData reply, which the fragment observes for the response code.
 */
package com.rallemex.donation.ui.changepass;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.userinfo.UserPassChangeRequest;
import com.rallemex.donation.repository.UserDataRepository;

public class ChangePasswordViewModel extends ViewModel {
    private UserDataRepository userDataRepository = new UserDataRepository();

    public LiveData<BaseResponse> changePass(UserPassChangeRequest userPassChangeRequest) {
        return userDataRepository.changePassword(userPassChangeRequest);
    }
}
