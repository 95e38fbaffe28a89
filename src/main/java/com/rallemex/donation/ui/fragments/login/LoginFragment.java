/*
 * Log-in form that validates phone and password, sends a LoginRequest through the view model and,
 * on success, stores the returned user info in AppPreferences and goes back. The stored user is
 * what InvoiceFragment checks to skip the OTP step.
 */
package com.rallemex.donation.ui.fragments.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.model.login.LoginRequest;
import com.rallemex.donation.model.login.LoginResponse;
import com.rallemex.donation.util.AppConstants;
import com.rallemex.donation.util.AppPreferences;
import com.rallemex.donation.util.AppUtilities;
import com.rallemex.donation.util.PrefixEditText;

public class LoginFragment extends Fragment {


    private LoginViewModel loginViewModel;

    @BindView(R.id.user_phone_layout)
    TextInputLayout user_phone_layout;
    @BindView(R.id.user_phone_num)
    PrefixEditText user_phone;
    @BindView(R.id.user_password_layout)
    TextInputLayout user_password_layout;
    @BindView(R.id.user_password)
    TextInputEditText user_password;


    private AppPreferences appPreferences;


    /**
     * Takes no arguments and sets none, so it is the same as calling the constructor.
     */
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Views are bound before anything else; they are read only in the click handler.
        ButterKnife.bind(this,v);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        appPreferences = AppPreferences.getInstance(getContext());



    }



    @OnClick(R.id.attempt_login)
    public void attempt_Login(View v){
        // Works as a flag: 0 means every check passed and 1 means at least one failed.
        int errorCheckNum=0;
        clearErrors();
        /* Check On validation */
        if(TextUtils.isEmpty(user_phone.getText().toString()) || !AppUtilities.isValidPhoneNum(user_phone.getText().toString())) {
            errorCheckNum=1;
            user_phone_layout.setError(getString(R.string.valid_phone_num_prompt));
        }
        // Both checks always run, so an empty phone and an invalid password show both field
        // errors, then one toast, and no request is sent.
        if(TextUtils.isEmpty(user_password.getText().toString()) || !AppUtilities.isValidPassword(user_password.getText().toString())) {
            errorCheckNum=1;
            user_password_layout.setError(getString(R.string.valid_password_prompt));
        }
        /* Proceed depending on the validation */
        if(errorCheckNum==1){
            Toast.makeText(getContext(),R.string.validation_error_prompt,Toast.LENGTH_LONG).show();
        }else{
            // The phone gets the same "+88" prefix as the invoice screen; e.g. "1234" becomes
            // "+881234".
            LoginRequest loginRequest = new LoginRequest("+88"+user_phone.getText().toString(),
                    user_password.getText().toString(),false,null);
            /* Show Progress Bar & Fetch data Using Rest Api from Api Server*/
            AppUtilities.ViewDialog viewDialog = new AppUtilities.ViewDialog(getActivity());
            viewDialog.showDialog();
            loginViewModel.getUserLoginData(loginRequest).observe(getViewLifecycleOwner(), new Observer<LoginResponse>() {
                @Override
                public void onChanged(LoginResponse loginResponse) {
                    // A null response is a transport failure; the dialog is hidden on every path.
                    if(loginResponse!=null){
                        viewDialog.hideDialog();
                        // The auth-fail code is a refusal, and any other code but success an error.
                        if(loginResponse.getRespCode().equals(AppConstants.USER_AUTH_FAIL_CODE)){
                            Toast.makeText(getContext(),R.string.user_auth_failed_msg,Toast.LENGTH_LONG).show();
                        }else if(!loginResponse.getRespCode().equals(AppConstants.SUCCESS_CODE)){
                            Toast.makeText(getContext(),R.string.response_error,Toast.LENGTH_LONG).show();
                        }else{
                            /* Save user object in appPreferece */
                            appPreferences.setAppLoggedInUser(loginResponse.getUser_info());
                            Log.d("Donation App Tag","user inf"+loginResponse.getUser_info().toString());
                            Toast.makeText(getContext(),R.string.login_success,Toast.LENGTH_LONG).show();
                            // Leaves this screen through the activity's back handling instead of
                            // starting a new destination.
                            getActivity().onBackPressed();
                        }
                    }else{
                        viewDialog.hideDialog();
                        Toast.makeText(getContext(),R.string.response_error,Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Called before validation so fields that are now valid lose earlier error text.
     */
    private void clearErrors() {
        user_phone_layout.setError(null);
        user_password_layout.setError(null);

    }

}
