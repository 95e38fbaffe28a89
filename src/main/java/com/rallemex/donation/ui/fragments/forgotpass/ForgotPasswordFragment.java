/*
 * Runs a password reset for a phone number in three server steps, all through
 * ForgotPasswordViewModel and each observed as LiveData tied to the view lifecycle. First it
 * checks the entered fields. Then it sends a verification request for the number, and on the
 * expected code it requests an OTP and shows a non-cancelable OTP bottom sheet. Only when that
 * sheet reports a verified OTP through dismissed does resetPassword send the number and new
 * password. Every request prefixes the typed number with "+88", and a progress dialog covers each
 * network wait.
 */
package com.rallemex.donation.ui.fragments.forgotpass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.interfaces.OnOtpDialogDismissed;
import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.resetpass.ResetPassRequest;
import com.rallemex.donation.ui.fragments.bottomsheets.OTPCnfBottomSheetFragment;
import com.rallemex.donation.util.AppConstants;
import com.rallemex.donation.util.AppUtilities;
import com.rallemex.donation.util.PrefixEditText;

/**
 * OnOtpDialogDismissed is what lets the OTP bottom sheet hand its result back through dismissed.
 */
public class ForgotPasswordFragment extends Fragment implements OnOtpDialogDismissed {

    /**
     * Assigned in onViewCreated, so it is null before the view exists and must not be used
     * earlier.
     */
    private ForgotPasswordViewModel mViewModel;

    /**
     * These fields are package-private so ForgotPasswordFragment_ViewBinding can assign them when
     * ButterKnife.bind runs in onViewCreated.
     */
    @BindView(R.id.user_phone_num)
    PrefixEditText user_phone;
    @BindView(R.id.user_password)
    TextInputEditText user_password;
    @BindView(R.id.user_confirm_password)
    TextInputEditText user_confirm_password;

    @BindView(R.id.user_phone_layout)
    TextInputLayout user_phone_layout;
    @BindView(R.id.user_confirm_password_layout)
    TextInputLayout user_confirm_password_layout;
    @BindView(R.id.user_password_layout)
    TextInputLayout user_password_layout;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before any click handler reads the fields, otherwise the view
        // fields are still null.
        ButterKnife.bind(this, view);
        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance
        // comes back after a configuration change.
        mViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);

    }

    @OnClick(R.id.attempt_pass_reset)
    public void attemptPassReset(View view) {

        // Old errors are cleared first, so only the failures from this attempt stay on screen.
        clearErrors();
        // The flag gathers results instead of returning early, so all three fields can show their
        // errors from a single tap.
        boolean error = false;

        if (TextUtils.isEmpty(user_phone.getText().toString()) || !AppUtilities.isValidPhoneNum(user_phone.getText().toString())) {
            user_phone_layout.setError(getString(R.string.valid_phone_num_prompt));
            error = true;
        }

        if (TextUtils.isEmpty(user_password.getText().toString()) || !AppUtilities.isValidPassword(user_password.getText().toString())) {
            user_password_layout.setError(getString(R.string.valid_password_prompt));
            error = true;
        }

        // This check runs even when the password itself failed, and two empty fields count as
        // equal here, so only the check above catches an empty password.
        if (!user_password.getText().toString().equals(user_confirm_password.getText().toString())) {
            user_confirm_password_layout.setError(getString(R.string.user_password_confirm_prompt));
            error = true;
        }


        if (error) {
            Toast.makeText(getContext(), R.string.validation_error_prompt, Toast.LENGTH_LONG).show();
        } else {

            // The fixed "+88" prefix goes in front of the typed digits; for example, typing
            // 1712345678 sends "+881712345678".
            mViewModel.getMobileNumberVerified("+88"+user_phone.getText().toString()).observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
                @Override
                public void onChanged(BaseResponse baseResponse) {
                    if (baseResponse != null) {
                        // Only a response code equal to AppConstants.MOBILE_VERIFY_FAIL_CODE moves
                        // on to the OTP step. Any other code shows the not-registered toast, and a
                        // null response shows the generic error.
                        if (baseResponse.getRespCode().equals(AppConstants.MOBILE_VERIFY_FAIL_CODE)) {
                            final AppUtilities.ViewDialog viewDialog = new AppUtilities.ViewDialog(getActivity());
                            viewDialog.showDialog();
                            mViewModel.getOtp("+88"+user_phone.getText().toString()).observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
                                @Override
                                public void onChanged(BaseResponse baseResponse) {
                                    if (baseResponse != null) {
                                        // The sheet gets dismissed as its callback and cannot be
                                        // cancelled by back or an outside touch, so the flow only
                                        // goes on through that callback.
                                        OTPCnfBottomSheetFragment bottomSheetFragment = OTPCnfBottomSheetFragment.newInstance(ForgotPasswordFragment.this::dismissed);
                                        bottomSheetFragment.setCancelable(false);
                                        bottomSheetFragment.show(getChildFragmentManager(), "bottomSheetFragment");
                                        viewDialog.hideDialog();
                                    } else {
                                        viewDialog.hideDialog();
                                        Toast.makeText(getContext(), R.string.response_error, Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(getContext(), R.string.mob_not_registered_exists_validation_error, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), R.string.response_error, Toast.LENGTH_LONG).show();
                    }
                }
            });


        }
    }


    @Override
    public void dismissed(boolean isOtpVerified) {
        // An unverified OTP ends the flow here with no request and no message.
        if (!isOtpVerified) {
            return;
        }
        resetPassword();
    }


    private void resetPassword() {
        // The number and password are read again from the fields at this moment, not taken from
        // the values checked in attemptPassReset.
        ResetPassRequest request = new ResetPassRequest("+88"+user_phone.getText().toString(), user_password.getText().toString());

        final AppUtilities.ViewDialog viewDialog = new AppUtilities.ViewDialog(getActivity());
        viewDialog.showDialog();
        mViewModel.resetPassword(request).observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // The dialog is hidden before the outcome is checked, so it closes on success, on
                // failure and on a null response.
                viewDialog.hideDialog();
                if (baseResponse != null) {
                    // Any code other than PASS_RESET_FAIL_CODE counts as success and clears the
                    // form. The fail code shows the server's own message.
                    if (!baseResponse.getRespCode().equals(AppConstants.PASS_RESET_FAIL_CODE)) {
                        clearEditText();
                        Toast.makeText(getContext(), R.string.pass_reset_success_msg, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), baseResponse.getRespMsg(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getContext(), R.string.response_error, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Setting the error to null removes the error text from each TextInputLayout.
     */
    private void clearErrors() {
        user_phone_layout.setError(null);
        user_password_layout.setError(null);
        user_confirm_password_layout.setError(null);
    }

    private void clearEditText() {
        user_phone.setText("");
        user_password.setText("");
        user_confirm_password.setText("");
    }
}
