/*
 * Shows the logged-in user's profile and lets them edit and save the name, email and occupation.
 * onViewCreated starts with the form locked. It then asks the ViewModel for the profile by the
 * stored user id and fills the fields when the profile arrives. The checkbox unlocks or relocks
 * the form through enableEditText and disableEditText. A dropdown pick stores a 1-based
 * designation. updateProfile validates the fields, sends an update request and, on the success
 * code, writes the new values into the cached logged-in user.
 */
package com.rallemex.donation.ui.myprofile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.userinfo.UserInfo;
import com.rallemex.donation.model.userinfo.UserRegistration;
import com.rallemex.donation.model.userinfo.UserUpdateProfileRequest;
import com.rallemex.donation.util.AppConstants;
import com.rallemex.donation.util.AppPreferences;
import com.rallemex.donation.util.AppUtilities;
import com.rallemex.donation.util.PrefixEditText;

import java.util.Objects;

public class MyProfile extends Fragment implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener{
    private MyProfileViewModel myProfileViewModel;
    @BindView(R.id.user_name)
    TextInputEditText user_name;
    @BindView(R.id.user_email)
    TextInputEditText user_email;
    @BindView(R.id.user_occupation)
    AutoCompleteTextView user_occupation;
    @BindView(R.id.user_phone_num)
    PrefixEditText user_phone;
    @BindView(R.id.user_edit_profile)
    MaterialCheckBox user_edit_profile;
    @BindView(R.id.update_profile)
    Button update_profile;
    @BindView(R.id.user_name_layout)
    TextInputLayout user_name_layout;
    @BindView(R.id.user_email_layout)
    TextInputLayout user_email_layout;
    @BindView(R.id.user_occupation_layout)
    TextInputLayout user_occ_layout;
    @BindView(R.id.user_phone_layout)
    TextInputLayout user_phone_layout;

    /**
     * Holds the last profile the server returned; it stays null until the load succeeds.
     */
    UserRegistration userRegistration;
    AppPreferences appPreferences;
    /**
     * A 1-based index into the occupation array; 0 means no pick. Loading the profile sets it to the
     * server's designation, and picking an item from the dropdown changes it.
     */
    int designation_id = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_myprofile, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        myProfileViewModel = ViewModelProviders.of(this).get(MyProfileViewModel.class);
        ButterKnife.bind(this, view);

        appPreferences = AppPreferences.getInstance(getContext());
        user_occupation.setAdapter(getArrayAdapter());
        // Dropdown picks update designation_id through onItemClick.
        user_occupation.setOnItemClickListener(this::onItemClick);
        //check if it is editable or note
        user_edit_profile.setOnCheckedChangeListener(this);
        // The checkbox starts unchecked, so setChecked(false) fires no listener; disableEditText
        // is called directly to lock the form.
        user_edit_profile.setChecked(false);
        disableEditText();
        //loading profile data
        loadProfileData();


    }


    //Loading profile details from server
    private  void loadProfileData(){
        AppUtilities.ViewDialog pDialog = new AppUtilities.ViewDialog(getActivity());
        // The dialog is hidden in both branches of the observer, so it stays up until the load
        // result arrives.
        pDialog.showDialog();
        myProfileViewModel.getUserProfile(appPreferences.getAppLoggedInUser().getUser_id()).observe(getViewLifecycleOwner(),
                new Observer<UserRegistration>() {
                    @Override
                    public void onChanged(UserRegistration sponsorInfo) {
                        pDialog.hideDialog();
                        if (sponsorInfo != null){
                            userRegistration = sponsorInfo;
                        user_name.setText(userRegistration.getName());
                        user_email.setText(userRegistration.getEmail());

                            // Every "+88" in the number is removed before display; for example
                            // "+88012" shows as "012". A null or unprefixed number is shown as it
                            // is.
                            if (userRegistration.getMobile() != null &&userRegistration.getMobile().contains("+88")){
                                user_phone.setText(userRegistration.getMobile().replace("+88", ""));
                            }else
                               user_phone.setText(userRegistration.getMobile());

                            // Stored even when the lookup below fails, so saving without a new
                            // pick sends the server's value back unchanged.
                            designation_id = userRegistration.getDesignation();
                            try {
                                // Designation 3 shows the item at index 2. A designation of 0, or
                                // one past the array's end, throws from the array-backed list and
                                // is caught, leaving the field as it was. Passing false stops this
                                // setText from filtering the dropdown.
                                user_occupation.setText(getArrayAdapter().getItem(userRegistration.getDesignation()-1).toString(), false);
                            }catch (ArrayIndexOutOfBoundsException exception){

                            }

                        }else{
                            pDialog.hideDialog();
                            Toast.makeText(getContext(), R.string.response_error,
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }
    /**
     * Builds a new adapter over the occupation string array on each call; requireNonNull throws if
     * the fragment has no context, such as after it is detached.
     */
    private ArrayAdapter<String> getArrayAdapter(){
        String occupationArray[] = getResources().getStringArray(R.array.occupation);
        return new ArrayAdapter<>(
                Objects.requireNonNull(getContext()), R.layout.occupation_drop_down, occupationArray);
    }

    @OnClick(R.id.update_profile)
    public void updateProfile(View view){
        // Called first to clear every error left from an earlier attempt before the fields are
        // checked again; it unlocks the fields only while the checkbox is checked.
        enableEditText();
        boolean formHasErrors = false;

        if (TextUtils.isEmpty(user_name.getText().toString())) {
            user_name_layout.setError(getString(R.string.req_field_err_msg));
            formHasErrors = true;
        } else if (!user_name.getText().toString().matches("^[a-zA-Z]+[\\s]*[a-zA-Z]*[\\s]*[a-zA-Z]*")) {
            user_name_layout.setError(getString(R.string.valid_user_name_prompt));
            formHasErrors = true;
        }
        //optional field
        if (!AppUtilities.isValidEmail(user_email.getText().toString()) && !TextUtils.isEmpty(user_email.getText().toString())) {
            user_email_layout.setError(getString(R.string.valid_email_err_msg_optional));
            formHasErrors = true;
        }
        if (formHasErrors){
            Toast.makeText(getContext(), R.string.validation_error_prompt, Toast.LENGTH_LONG).show();
        }else{
            AppUtilities.ViewDialog pDialog = new AppUtilities.ViewDialog(getActivity());
            pDialog.showDialog();
            // The request carries the current designation_id, email, name and the stored user id,
            // with null in the two other positions.
            UserUpdateProfileRequest updateRequest = new UserUpdateProfileRequest(designation_id, user_email.getText().toString(),
                    user_name.getText().toString(), null, null, appPreferences.getAppLoggedInUser().getUser_id());

            myProfileViewModel.updateUserProfile(updateRequest).observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {

                @Override
                public void onChanged(BaseResponse baseResponse) {
                    pDialog.hideDialog();

                    // A failed call emits null, which is shown as an error like any code but success.
                    if (baseResponse != null && baseResponse.getRespCode().equals(AppConstants.SUCCESS_CODE)){
                        //update user object
                        UserInfo userInfo = appPreferences.getAppLoggedInUser();
                        userInfo.setName(user_name.getText().toString());
                        userInfo.setEmail(user_email.getText().toString());
                        userInfo.setDesignation(designation_id);
                        appPreferences.setAppLoggedInUser(userInfo);

                        Toast.makeText(getContext(), R.string.profile_updated_success,
                                Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getContext(), R.string.response_error,
                                Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }


    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The 0-based position becomes the 1-based id: picking the third item stores 3, matching
        // the -1 applied when loading.
        designation_id = position+1;
    }

    /**
     * Clears all four error messages, but enables the layouts and the update button only while the
     * checkbox is checked.
     */
    private void enableEditText(){
        user_email_layout.setError(null);
        user_phone_layout.setError(null);
        user_name_layout.setError(null);
        user_occ_layout.setError(null);
        if (user_edit_profile.isChecked()) {
            user_email_layout.setEnabled(true);
             user_name_layout.setEnabled(true);
            user_occ_layout.setEnabled(true);
            update_profile.setEnabled(true);
        }


    }

    /**
     * The phone layout's error is left as it is here, unlike in enableEditText.
     */
    private void disableEditText(){
        user_email_layout.setError(null);
        user_name_layout.setError(null);
        user_occ_layout.setError(null);

        user_email_layout.setEnabled(false);
        user_name_layout.setEnabled(false);
        user_occ_layout.setEnabled(false);
        update_profile.setEnabled(false);


    }

    /**
     * Registered as the checkbox listener in onViewCreated; each toggle switches the form between
     * editable and read-only.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //check mark
        if (isChecked) {
            enableEditText();
        } else {
            disableEditText();
        }

    }
}
