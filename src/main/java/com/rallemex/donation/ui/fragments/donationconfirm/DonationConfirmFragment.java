/*
 * Shows the donation confirmation screen. It reads the organization, an optional project and the
 * amount from the host activity's intent, then fills the donor form, prefilling it from the
 * logged-in user when there is one. On confirm it validates the form and sends a
 * payment-initiation request through DonationConfirmViewModel. The anonymous checkbox drives both
 * the form state, through enableEditText and disableEditText, and what the request contains. A
 * non-null response replaces this screen with the payment web view, which gets the returned
 * redirect URL.
 */
package com.rallemex.donation.ui.fragments.donationconfirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.rallemex.donation.R;
import com.rallemex.donation.activity.PaymentActivity;
import com.rallemex.donation.model.organization.OrgInfoResponse;
import com.rallemex.donation.model.payment.PaymentInitiatorRequest;
import com.rallemex.donation.model.payment.PaymentInitiatorResponse;
import com.rallemex.donation.model.project.Project;
import com.rallemex.donation.ui.fragments.pg.PGWebViewFragment;
import com.rallemex.donation.util.AppPreferences;
import com.rallemex.donation.util.AppUtilities;
import com.rallemex.donation.util.PrefixEditText;

import java.util.Objects;

public class DonationConfirmFragment extends Fragment
        implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener {

    private DonationConfirmViewModel donationCnfViewModel;
    private OrgInfoResponse orgInfoResponse;
    /**
     * 1-based position in R.array.occupation, set from the dropdown or from the stored user
     * designation; 0 means none chosen, which is also what anonymous requests send.
     */
    private int occupation_id = 0;
    /**
     * Amount string from the intent; it is displayed with the taka sign and sent unchanged in the
     * request.
     */
    private String donation_amount = "";
    private Gson gson;

    @BindView(R.id.user_name)
    TextInputEditText user_name;
    @BindView(R.id.user_phone_num)
    PrefixEditText user_phone;
    @BindView(R.id.user_email)
    TextInputEditText user_email;
    @BindView(R.id.occupation)
    AutoCompleteTextView occupation;
    @BindView(R.id.user_info_layout)
    LinearLayout user_info_layout;

    // Input Layout
    @BindView(R.id.user_name_layout)
    TextInputLayout user_name_layout;
    @BindView(R.id.user_email_layout)
    TextInputLayout user_email_layout;
    @BindView(R.id.user_occupation_layout)
    TextInputLayout user_occ_layout;
    @BindView(R.id.user_phone_layout)
    TextInputLayout user_phone_layout;
    @BindView(R.id.anonimas)
    MaterialCheckBox anonimas;
    @BindView(R.id.org_name)
    TextView org_name;
    @BindView(R.id.org_logo)
    ImageView org_logo;
    @BindView(R.id.donation_amount)
    TextView view_donation_amount;
    /**
     * When non-null, its name, logo and id take precedence over the organization's.
     */
    Project projectInfo;

    public static DonationConfirmFragment newInstance(String title, String subtitle) {
        return new DonationConfirmFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_donation_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        donationCnfViewModel = ViewModelProviders.of(this).get(DonationConfirmViewModel.class);

        // Must run before any bound view is used below, since it fills the annotated fields from
        // view.
        ButterKnife.bind(this, view);
        gson = new Gson();

        AppPreferences preferences = AppPreferences.getInstance(getContext());

        // org_info is needed even when a project is given, because onClick always takes the
        // organization id from it.
        orgInfoResponse = gson.fromJson(Objects.requireNonNull(getActivity()).getIntent().getStringExtra("org_info"),
                OrgInfoResponse.class);

        donation_amount = getActivity().getIntent().getStringExtra("donation_amount");
        projectInfo = gson.fromJson(Objects.requireNonNull(getActivity()).getIntent().getStringExtra("project_info"),
                Project.class);

        view_donation_amount.setText(donation_amount + " ৳");
        if (projectInfo != null) {
            Glide.with(getContext()).load(projectInfo.getLogoUrl()).into(org_logo);

            // Language code "bn" selects the Bangla name; any other setting shows the default
            // name.
            if (preferences.getAppLanguage().equals("bn"))
                org_name.setText(projectInfo.getNameBn());
            else
                org_name.setText(projectInfo.getName());
        } else {
            Glide.with(getContext()).load(orgInfoResponse.getOrganization().getLogoUrl()).into(org_logo);

            if (preferences.getAppLanguage().equals("bn"))
                org_name.setText(orgInfoResponse.getOrganization().getNameBn());
            else
                org_name.setText(orgInfoResponse.getOrganization().getName());
        }


        occupation.setAdapter(getArrayAdapter());

        // If User is Logged In then show the User-Data.
        if (preferences.getAppLoggedInUser() != null) {
            user_name.setText(preferences.getAppLoggedInUser().getName());

            // Strip the '+88' country prefix, the phone field adds it itself.
            if (preferences.getAppLoggedInUser().getMobile().contains("+88"))
                user_phone.setText(preferences.getAppLoggedInUser().getMobile().replace("+88", ""));
            else
                user_phone.setText(preferences.getAppLoggedInUser().getMobile());

            user_email.setText(preferences.getAppLoggedInUser().getEmail());

            // Designation is stored 1-based, so 3 shows array entry 2. A 0 or too-large value
            // throws and leaves the field blank, yet occupation_id still takes the raw value
            // below.
            try {
                occupation.setText(getResources().getStringArray(R.array.occupation)
                        [preferences.getAppLoggedInUser().getDesignation() - 1], false);
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }

            occupation_id = preferences.getAppLoggedInUser().getDesignation();
        }

        occupation.setOnItemClickListener(this);

        anonimas.setOnCheckedChangeListener(this);

    }

    /**
     * List positions in this adapter line up with occupation_id minus one.
     */
    private ArrayAdapter<String> getArrayAdapter() {
        return new ArrayAdapter<>(Objects.requireNonNull(getContext()),
                R.layout.occupation_drop_down,
                getResources().getStringArray(R.array.occupation));
    }

    @OnClick(R.id.confirm_button)
    public void onClick(View view) {

        boolean isErrorCreated = false;

        // Clears errors from the previous attempt before revalidating; it re-enables fields only
        // while the anonymous box is unchecked.
        enableEditText();

        // Anonymous donors skip the name and email checks, since those values are overwritten
        // below.
        if (!anonimas.isChecked()) {
            // Validation check for Name.
            if (TextUtils.isEmpty(user_name.getText().toString())) {
                user_name_layout.setError(getString(R.string.req_field_err_msg));
                isErrorCreated = true;
            } else if (!user_name.getText().toString()
                    .matches("^[a-zA-Z]+[\\s]*[a-zA-Z]*[\\s]*[a-zA-Z]*")) {
                // The pattern must match the whole text: up to three runs of ASCII letters with
                // optional whitespace between them. "Jane Doe" passes, while "Jane Q. Doe" or a
                // name with digits fails.
                user_name_layout.setError(getString(R.string.valid_user_name_prompt));
                isErrorCreated = true;
            }

            //Validation check for Email.
            if (!AppUtilities.isValidEmail(user_email.getText().toString())
                    && !TextUtils.isEmpty(user_email.getText().toString())){
                // Email is optional: an empty field passes, and only a non-empty invalid address
                // raises this error.
                user_email_layout.setError(getString(R.string.valid_email_err_msg_optional));
                isErrorCreated = true;
            }
        }

        // Validation check for Phone.
        if (TextUtils.isEmpty(user_phone.getText().toString())
                || !AppUtilities.isValidPhoneNum(user_phone.getText().toString())) {
            // Phone is checked for every donor, anonymous or not, since the checkbox leaves that
            // field enabled.
            user_phone_layout.setError(getString(R.string.valid_phone_num_prompt));
            isErrorCreated = true;
        }

        if (isErrorCreated){
            Toast.makeText(getContext(), R.string.validation_error_prompt, Toast.LENGTH_LONG).show();
        } else {

            // The phone field holds the number without the country code, so "+88" is prepended
            // here. A stored "+8801..." mobile was stripped to "01..." on load and comes back as
            // "+8801...".
            PaymentInitiatorRequest initiatorRequest = new PaymentInitiatorRequest(
                    String.valueOf(occupation_id),
                    user_email.getText().toString(),
                    "+88" + user_phone.getText().toString(),
                    user_name.getText().toString(),
                    donation_amount,
                    anonimas.isChecked(),
                    orgInfoResponse.getOrganization().getId(),
                    null
            );

            // Anonymous requests override the form: a fixed name, an empty email and designation
            // "0", even if the form was prefilled.
            if (anonimas.isChecked()) {
                // Setting extra parameter.
                initiatorRequest.setCustName("Anonymous donor");
                initiatorRequest.setCustEmail("");
                initiatorRequest.setCustDesignation(String.valueOf(0));
            }

            // Only project donations get a project id; otherwise the null from the constructor
            // stays.
            if (projectInfo != null)
                initiatorRequest.setProjectId(projectInfo.getId());

            final AppUtilities.ViewDialog alert = new AppUtilities.ViewDialog(getActivity());
            // Shown before the request and hidden on the first response of any kind.
            alert.showDialog();

            // Observing with the view lifecycle owner stops delivery once this fragment's view is
            // destroyed.
            donationCnfViewModel.getPaymentInitiator(initiatorRequest).observe(getViewLifecycleOwner(), new Observer<PaymentInitiatorResponse>() {
                @Override
                public void onChanged(PaymentInitiatorResponse paymentInitiatorResponse) {

                    alert.hideDialog();

                    // A null response counts as failure and only shows a toast.
                    if (paymentInitiatorResponse != null) {


                        // The host must be a PaymentActivity, whose fragmentTransaction swaps in
                        // the web view.
                        PGWebViewFragment fragment;

                        // The Bangla name is passed whatever the app language is, taken from the
                        // project when present and otherwise from the organization.
                        if (projectInfo != null)
                            fragment = PGWebViewFragment.newInstance(paymentInitiatorResponse.getRedirect_url(), donation_amount, projectInfo.getNameBn());
                        else
                            fragment = PGWebViewFragment.newInstance(paymentInitiatorResponse.getRedirect_url(), donation_amount, orgInfoResponse.getOrganization().getNameBn());

                        ((PaymentActivity) getActivity()).fragmentTransaction(fragment);

                    } else {
                        Toast.makeText(getContext(), R.string.response_error, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking disables name, email and occupation but not phone, which stays required.
        if (isChecked) {
            disableEditText();
        } else {
            enableEditText();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Converts the 0-based list position to the 1-based id, so the first entry becomes 1.
        occupation_id = position + 1;
    }

    private void disableEditText() {
        // Errors are cleared first so stale messages are not left on disabled fields.
        user_email_layout.setError(null);
        user_phone_layout.setError(null);
        user_name_layout.setError(null);
        user_occ_layout.setError(null);
        user_email_layout.setEnabled(false);
        user_name_layout.setEnabled(false);
        user_occ_layout.setEnabled(false);
    }

    private void enableEditText() {
        user_email_layout.setError(null);
        user_phone_layout.setError(null);
        user_name_layout.setError(null);
        user_occ_layout.setError(null);
        if (!anonimas.isChecked()) {
            user_email_layout.setEnabled(true);
            user_name_layout.setEnabled(true);
            user_occ_layout.setEnabled(true);
        }
    }
}
