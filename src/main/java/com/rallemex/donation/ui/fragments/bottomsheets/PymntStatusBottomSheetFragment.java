/*
 * Shows the outcome of a payment in a bottom sheet. newInstance stores the status, amount and
 * organization text in the arguments. onViewCreated binds the three text views and copies those
 * strings into them, adding a currency sign after the amount. The exit button dismisses the sheet.
 */
package com.rallemex.donation.ui.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rallemex.donation.R;

public class PymntStatusBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * The three keys link the strings newInstance writes to the ones onViewCreated reads.
     */
    private static final String ARG_STATUS = "PAYMENT_STATUS";
    private static final String ARG_AMOUNT = "PAYMENT_AMOUNT";
    private static final String ARG_ORG = "PAYMENT_ORG";

    @BindView(R.id.donation_status)
    TextView paymentDonationStatus;
    @BindView(R.id.donation_amount)
    TextView paymentDonationAmount;
    @BindView(R.id.donation_org)
    TextView paymentDonationOrg;


    public PymntStatusBottomSheetFragment() {
    }

    @SuppressWarnings("unused")
    public static PymntStatusBottomSheetFragment newInstance(String status, String amount, String org) {
        final PymntStatusBottomSheetFragment fragment = new PymntStatusBottomSheetFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString(ARG_AMOUNT, amount);
        args.putString(ARG_ORG, org);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_status_bottom_sheet, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first so the three text views are assigned before setText runs.
        ButterKnife.bind(this, view);
        // Assumes arguments were set by newInstance, since there is no null check.
        final Bundle args = getArguments();
        paymentDonationStatus.setText(args.getString(ARG_STATUS));
        // Adds the taka sign after the amount: "500" becomes "500 ৳", while a missing amount
        // prints as "null ৳" because of string concatenation.
        paymentDonationAmount.setText(args.getString(ARG_AMOUNT) + " ৳");
        paymentDonationOrg.setText(args.getString(ARG_ORG));
    }

    /**
     * Closes the sheet; the tapped view is not used.
     */
    @OnClick(R.id.exit_button)
    public void exit(View view){
        dismiss();
    }
}
