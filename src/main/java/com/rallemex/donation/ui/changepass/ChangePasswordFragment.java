/*
 * Screen for changing the logged-in user's password. Views are bound in onViewCreated, and the
 * ViewModel and preferences are fetched in onActivityCreated, so all are ready before a tap on the
 * change button reaches changePass. changePass checks the three fields and marks every bad one at
 * once. Only when all three pass does it send the old password, the new password and the stored
 * user id through the ViewModel. A progress dialog covers the wait for the LiveData reply, and a
 * toast then reports the outcome.
 */
package com.rallemex.donation.ui.changepass;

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
import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.userinfo.UserPassChangeRequest;
import com.rallemex.donation.util.AppConstants;
import com.rallemex.donation.util.AppPreferences;
import com.rallemex.donation.util.AppUtilities;

public class ChangePasswordFragment extends Fragment {

    private ChangePasswordViewModel mViewModel;

    private AppPreferences appPreferences;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_password, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the ViewModel and its repository survive configuration
        // changes while the fragment lives.
        mViewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);

        appPreferences = AppPreferences.getInstance(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Fills the @BindView fields and hooks the change button to changePass; the fields stay
        // null until this runs.
        ButterKnife.bind(this, view);
    }

    /**
     * Binding TextInputEditText and TextInputLayouts.
     */
    @BindView(R.id.user_old_password)
    TextInputEditText user_old_password;
    @BindView(R.id.user_password)
    TextInputEditText user_password;
    @BindView(R.id.user_confirm_password)
    TextInputEditText user_confirm_password;

    @BindView(R.id.user_old_password_layout)
    TextInputLayout user_old_password_layout;
    @BindView(R.id.user_password_layout)
    TextInputLayout user_password_layout;
    @BindView(R.id.user_confirm_password_layout)
    TextInputLayout user_confirm_password_layout;

    @OnClick(R.id.change_password)
    public void changePass(View view) {
        // Errors from an earlier attempt are cleared first, so only problems with the current
        // input stay shown.
        clearErrors();
        // The checks below don't return early, so every failing field gets its own error in one
        // pass.
        boolean hasError = false;

        // The old password must be non-empty and must pass the same rule as the new one.
        if (TextUtils.isEmpty(user_old_password.getText().toString()) ||
                !AppUtilities.isValidPassword(user_old_password.getText().toString())) {
            hasError = true;
            user_old_password_layout.setError(getString(R.string.valid_password_prompt));
        }

        if (TextUtils.isEmpty(user_password.getText().toString()) ||
                !AppUtilities.isValidPassword(user_password.getText().toString())) {
            hasError = true;
            user_password_layout.setError(getString(R.string.valid_password_prompt));

        }

        // Requires an exact match. For example, new password abc123 with confirmation abc124 sets
        // the mismatch error and makes hasError true; the validation toast then shows and no
        // request is sent.
        if (!user_password.getText().toString().equals(user_confirm_password.getText().toString())) {
            hasError = true;
            user_confirm_password_layout.setError(getString(R.string.user_password_confirm_prompt));
        }

        if (hasError) {
            Toast.makeText(getContext(), R.string.validation_error_prompt, Toast.LENGTH_LONG).show();
        } else {
            // The user id comes from the stored logged-in user, so this screen assumes a user is
            // saved in preferences.
            UserPassChangeRequest userPassChangeRequest = new UserPassChangeRequest(
                    user_old_password.getText().toString(),
                    user_password.getText().toString(),
                    appPreferences.getAppLoggedInUser().getUser_id()
            );

            AppUtilities.ViewDialog progressDialog = new AppUtilities.ViewDialog(getActivity());
            progressDialog.showDialog();
            // Observed with the view lifecycle owner, so the callback stops when the view is
            // destroyed; each tap adds an observer to a new LiveData from the ViewModel.
            mViewModel.changePass(userPassChangeRequest).observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
                @Override
                public void onChanged(BaseResponse baseResponse) {
                    // Hidden before either toast, whatever the outcome.
                    progressDialog.hideDialog();

                    // Only a failed call (null) and the explicit fail code count as failure. Any
                    // other code shows the success message.
                    if (baseResponse == null || baseResponse.getRespCode().equals(AppConstants.PASS_CHANGE_FAIL_CODE)) {
                        Toast.makeText(getContext(), R.string.response_error, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), R.string.pass_reset_success_msg, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

    /**
     * Helper Function to remove error messages.
     */
    private void clearErrors() {
        // Null removes the error text from each layout.
        user_old_password_layout.setError(null);
        user_password_layout.setError(null);
        user_confirm_password_layout.setError(null);
    }
}
