/*
 * Registration form that validates input locally, then makes three server calls before an account
 * is created. register checks every field, asks whether the mobile number is already taken,
 * requests an OTP and shows OTPCnfBottomSheetFragment. The sheet reports back through dismissed,
 * and only a true result runs registerOnOtpMatched, which reads the form again and submits it.
 * designation_id is the one value kept between these calls, and it comes from the occupation
 * dropdown. Every server call goes through RegistrationViewModel and is observed with the view
 * lifecycle owner.
 */
package com.rallemex.donation.ui.fragments.registration;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.interfaces.OnOtpDialogDismissed;
import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.userinfo.UserRegistration;
import com.rallemex.donation.ui.fragments.bottomsheets.OTPCnfBottomSheetFragment;
import com.rallemex.donation.util.AppConstants;
import com.rallemex.donation.util.AppUtilities;
import com.rallemex.donation.util.PrefixEditText;

import java.util.Objects;

public class RegistrationFragment extends Fragment implements AdapterView.OnItemClickListener , OnOtpDialogDismissed {

    @BindView(R.id.user_name) TextInputEditText user_name;

    @BindView(R.id.user_phone_num) PrefixEditText user_phone;

    @BindView(R.id.user_email) TextInputEditText user_email;

    @BindView(R.id.user_password) TextInputEditText user_password;

    @BindView(R.id.user_confirm_password) TextInputEditText user_confirm_password;

    @BindView(R.id.user_occupation) AutoCompleteTextView user_occupation;

    @BindView(R.id.user_name_layout) TextInputLayout user_name_layout;

    @BindView(R.id.user_email_layout) TextInputLayout user_email_layout;

    @BindView(R.id.user_occupation_layout) TextInputLayout user_occ_layout;

    @BindView(R.id.user_phone_layout) TextInputLayout user_phone_layout;

    @BindView(R.id.user_password_layout) TextInputLayout user_password_layout;

    @BindView(R.id.user_confirm_password_layout) TextInputLayout user_confirm_password_layout;


    private RegistrationViewModel registrationViewModel;

    /**
     * Sent as the designation when the user never picks an occupation; onItemClick overwrites it
     * otherwise.
     */
    int designation_id = 17;

    public static RegistrationFragment newInstance() {
        return new RegistrationFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_registration, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same ViewModel and its repository come back after a
        // configuration change.
        registrationViewModel = ViewModelProviders.of(this).get(RegistrationViewModel.class);

        ButterKnife.bind(this,view);

        user_occupation.setAdapter(getArrayAdapter());
        // The method reference forwards to onItemClick, the same as passing this.
        user_occupation.setOnItemClickListener(this::onItemClick);

    }


    //Returns String Array Adapter of Designation OR Occupation
    private ArrayAdapter<String> getArrayAdapter() {

        // Dropdown entries come from the occupation string array in its order, so an entry's index
        // decides designation_id.
        return new ArrayAdapter<>(Objects.requireNonNull(getContext()),R.layout.occupation_drop_down,
                getResources().getStringArray(R.array.occupation));
    }

    @OnClick(R.id.register)
    public void register(View view) {

        Log.d("Donation App Tag", "  designation " + designation_id);

        boolean error_flag = false;

        // Removes errors left by an earlier attempt so that only faults in the current input are
        // shown.
        clearErrors();

        //Validations
        if(TextUtils.isEmpty(user_name.getText().toString())){
            // The checks do not return early: each failing field gets its own error, so the user
            // sees every problem at once before the single toast.
            user_name_layout.setError(getString(R.string.req_field_err_msg));
            error_flag = true;
        }

        // An empty value is rejected before AppUtilities is consulted; the phone and password
        // checks follow the same pattern.
        if(TextUtils.isEmpty(user_email.getText().toString()) || !AppUtilities.isValidEmail(user_email.getText().toString())){
            user_email_layout.setError(getString(R.string.valid_email_err_msg));
            error_flag = true;
        }

        if(TextUtils.isEmpty(user_phone.getText().toString()) || !AppUtilities.isValidPhoneNum(user_phone.getText().toString())){
            user_phone_layout.setError(getString(R.string.valid_phone_num_prompt));
            error_flag = true;
        }

        if (TextUtils.isEmpty(user_password.getText().toString()) ||  !AppUtilities.isValidPassword(user_password.getText().toString())) {
            user_password_layout.setError(getString(R.string.valid_password_prompt));
            error_flag = true;
        }

        // Uses exact string comparison. If both password fields are empty, this check passes and
        // the password check above supplies the error.
        if(!user_password.getText().toString().equals(user_confirm_password.getText().toString())) {
            user_confirm_password_layout.setError(getString(R.string.user_password_confirm_prompt));
            error_flag = true;
        }

        if(error_flag) {

            Toast.makeText(getContext(),R.string.validation_error_prompt,Toast.LENGTH_LONG).show();

        } else {

            // The number is sent with "+88" in front of the typed digits, so "1712345678" becomes
            // "+881712345678". The OTP request and the registration add the same prefix.
            LiveData<BaseResponse> baseResponseLiveData =
                    registrationViewModel.getMobileNumberVerified("+88" +user_phone.getText().toString());

            baseResponseLiveData.observe(getViewLifecycleOwner(), baseResponse -> {

                if(baseResponse != null) {

                    // Any response code other than MOBILE_VERIFY_FAIL_CODE lets the flow continue;
                    // that code is reported as an already registered number. A null response is
                    // treated as a failed call.
                    if(!baseResponse.getRespCode().equals(AppConstants.MOBILE_VERIFY_FAIL_CODE)) {


                        AppUtilities.ViewDialog viewDialog = new AppUtilities.ViewDialog(getActivity());

                        // The progress dialog is hidden in both branches of the OTP observer, so
                        // every response ends the wait.
                        viewDialog.showDialog();

                        LiveData<BaseResponse> baseResponseOTPLiveData =
                                registrationViewModel.getOtp("+88"+user_phone.getText().toString());

                        baseResponseOTPLiveData.observe(getViewLifecycleOwner(), otpResponse -> {

                            if(otpResponse != null) {

                                viewDialog.hideDialog();

                                // Made non-cancelable so back presses and outside taps do not
                                // close it. dismissed receives the result the sheet reports. The
                                // child fragment manager ties the sheet to this fragment.
                                OTPCnfBottomSheetFragment bottomSheetDialog = OTPCnfBottomSheetFragment.newInstance(this::dismissed);
                                bottomSheetDialog.setCancelable(false);
                                bottomSheetDialog.show(getChildFragmentManager(), "bottomSheetFragment");

                            } else {
                                viewDialog.hideDialog();
                                Toast.makeText(getContext(),R.string.response_error,Toast.LENGTH_LONG).show();
                            }

                        });

                    } else {

                        Toast.makeText(getContext(),R.string.mob_exists_validation_error,Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(getContext(),R.string.response_error,Toast.LENGTH_LONG).show();
                }

            });

        }


    }

    /**
     * Resets the five layouts that register can mark with errors.
     */
    private void clearErrors(){

        user_email_layout.setError(null);
        user_phone_layout.setError(null);
        user_name_layout.setError(null);
        user_password_layout.setError(null);
        user_confirm_password_layout.setError(null);
    }

    /**
     * Called after a successful registration so that the form is blank for the next entry.
     */
    private void clearEditText() {
        user_email.setText("");
        user_phone.setText("");
        user_name.setText("");
        user_password.setText("");
        user_confirm_password.setText("");
        user_occupation.setText("");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions start at zero, so the first occupation gives 1 and the third gives 3.
        designation_id = position + 1;
    }

    @Override
    public void dismissed(boolean result) {

        // A false result leaves the form as it is and sends nothing.
        if(result) {
            registerOnOtpMatched();
        }

    }

    public void registerOnOtpMatched() {

        // Field values are read now, not when the OTP was requested, so the phone sent is whatever
        // the form holds once the sheet closes. The last five constructor arguments are null.
        UserRegistration userRegistration = new UserRegistration(designation_id, user_email.getText().toString(),
                "+88" + user_phone.getText().toString(), user_name.getText().toString(),
                user_password.getText().toString(),
                null, null,
                null,null, null);


        AppUtilities.ViewDialog viewDialog = new AppUtilities.ViewDialog(getActivity());

        // Shown before the request and hidden in both branches of the observer.
        viewDialog.showDialog();
        //API call
        LiveData<UserRegistration> userRegistrationLiveData = registrationViewModel.getRegistered(userRegistration);
        userRegistrationLiveData.observe(getViewLifecycleOwner(), userRegBean -> {

            if(userRegBean != null) {
                viewDialog.hideDialog();
                // The form is cleared only on a non-null result; a null result keeps what was
                // typed so the user can retry.
                clearEditText();
                Toast.makeText(getContext(),R.string.registration_completed,Toast.LENGTH_LONG).show();

            } else {
                viewDialog.hideDialog();
                Toast.makeText(getContext(),R.string.response_error,Toast.LENGTH_LONG).show();

            }

        });

    }
}
