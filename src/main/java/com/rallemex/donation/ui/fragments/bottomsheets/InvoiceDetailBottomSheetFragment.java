/*
 * Bottom sheet showing the receipt for one donation. newInstance stores the donation as a JSON
 * string in the arguments. onViewCreated parses it back into a DonationHistory and fills the
 * views, using the saved app language to choose Bengali or default names. The exit button only
 * dismisses the sheet.
 */
package com.rallemex.donation.ui.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.rallemex.donation.R;
import com.rallemex.donation.model.donation.DonationHistory;
import com.rallemex.donation.util.AppPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InvoiceDetailBottomSheetFragment extends BottomSheetDialogFragment {
    @BindView(R.id.org_logo)
    ImageView org_logo;
    @BindView(R.id.org_name)
    TextView org_name;
    @BindView(R.id.donation_amount)
    TextView org_donate_amount;
    @BindView(R.id.org_donate_date)
    TextView org_donate_date;

    @BindView(R.id.donar_name)
    TextView donar_name;
    @BindView(R.id.donar_phone)
    TextView donar_phone;


    private static final String ARG_ITEM = "invoice";
    Gson gson;
    DonationHistory donation;
    AppPreferences appPreferences;

    public InvoiceDetailBottomSheetFragment() {

    }

    /**
     * Callers pass the donation already serialized to JSON, and it must parse as a DonationHistory
     * when the view is created.
     */
    public static InvoiceDetailBottomSheetFragment newInstance(String invoice) {
        InvoiceDetailBottomSheetFragment fragment = new InvoiceDetailBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ITEM, invoice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invoice_detail_bottom_sheet_list_dialog,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        gson = new Gson();
        Bundle b = getArguments();
        // The arguments are required, so the sheet must be built through newInstance.
        donation = gson.fromJson(b.getString(ARG_ITEM), DonationHistory.class);
        appPreferences = AppPreferences.getInstance(this.getContext());
        // Binding comes before any setText below, because the view fields are empty until then.
        ButterKnife.bind(this, view);

        // With a project id the project's name is shown, otherwise the organization's; in both
        // cases the stored language bn selects the Bengali field, and any other value selects the
        // default one.
        if (donation.getProjectId() != null) {
            if (appPreferences.getAppLanguage().equals("bn")) {
                org_name.setText(donation.getProjectNameBn());
            } else {
                org_name.setText(donation.getProjectName());
            }
        } else {
            if (appPreferences.getAppLanguage().equals("bn")) {
                org_name.setText(donation.getOrgNameBn());

            } else {
                org_name.setText(donation.getOrgName());
            }
        }
        donar_name.setText(donation.getName());
        donar_phone.setText(donation.getMobile());
        // The amount is shown as stored, followed by a space and the currency sign.
        org_donate_amount.setText(donation.getAmount() + " \u09F3");

        try {
            // Converts an insert time in yyyy-MM-dd'T'HH:mm:ss.SSS form to day, full month name,
            // year and time, dropping the milliseconds; the month name follows the device's
            // default locale.
            Date donateDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(donation.getInsertTime());
            String donateDateStr = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss").format(donateDate);
            org_donate_date.setText(donateDateStr);
        } catch (ParseException ignored) {
            // Show the raw value when the date can't be parsed
            org_donate_date.setText(donation.getInsertTime());
        }

        // The placeholder stands in while the logo loads, and centerInside scales the image to fit
        // whole within the view.
        Glide.with(this.getContext()).load(donation.getLogoUrl())
                .centerInside()
                .placeholder(R.drawable.app_logo_place_holder)
                .into(org_logo);

    }

    @OnClick(R.id.exit_button)
    public void exit(View view) {
        this.dismiss();
    }

}
