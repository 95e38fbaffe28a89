package com.rallemex.donation.viewmodel;

import com.rallemex.donation.ui.fragments.login.LoginViewModel;

/**
 * The home screen's name for LoginViewModel: getUserLoginData sends the login (or skip-login)
 * request through the same repository.
 */
public class UserViewModel extends LoginViewModel {
}
