/*
 * Shows a user's donation history in a list, reached either straight from a stored logged-in
 * user's mobile number or after confirming a typed phone number by OTP. If AppPreferences holds a
 * user, the phone form is hidden and history loads at once. Otherwise sendOtp validates the
 * number, requests an OTP through the view model, and opens a non-cancelable confirmation sheet
 * whose dismissal callback decides whether to load history for the typed number. Both loaders
 * append into the single list the adapter holds and refresh the count label. Tapping a row sends
 * that entry as JSON to a detail sheet.
 */
package com.rallemex.donation.ui.fragments.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.rallemex.donation.R;
import com.rallemex.donation.interfaces.DonationHistoryAdapterItemClickListener;
import com.rallemex.donation.interfaces.OnOtpDialogDismissed;
import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.model.donation.DonationHistory;
import com.rallemex.donation.ui.fragments.bottomsheets.InvoiceDetailBottomSheetFragment;
import com.rallemex.donation.ui.fragments.bottomsheets.OTPCnfBottomSheetFragment;
import com.rallemex.donation.util.AppPreferences;
import com.rallemex.donation.util.AppUtilities;
import com.rallemex.donation.util.PrefixEditText;
import com.rallemex.donation.viewadapters.DonationHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the OTP sheet's dismissal listener and the adapter's row-click listener, so both
 * callbacks come back into this instance and its shared list.
 */
public class InvoiceFragment extends Fragment implements OnOtpDialogDismissed, DonationHistoryAdapterItemClickListener {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it outlives view recreation
     * but not the fragment.
     */
    private InvoiceViewModel invoiceViewModel;
    /**
     * These view fields are filled by ButterKnife.bind in onViewCreated and are null before that
     * call.
     */
    @BindView(R.id.user_phone_layout)
    TextInputLayout user_phone_layout;
    @BindView(R.id.user_phone_num)
    PrefixEditText user_phone;
    @BindView(R.id.next_stage_otp)
    Button next_stage_otp;
    @BindView(R.id.donation_history_list_view)
    RecyclerView donationHistoryListView;
    @BindView(R.id.invoice_num)
    TextView invoice_num;

    private DonationHistoryAdapter donationHistoryAdapter;
    /**
     * Only ever appended to and never reassigned, because the adapter keeps this exact reference.
     */
    private List<DonationHistory> donationHistoryList;
    AppPreferences appPreferences;
    Gson gson;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invoice, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // The view model, the bound views and the adapter must all exist before the logged-in
        // branch below calls loadHistory, which uses every one of them.
        invoiceViewModel = ViewModelProviders.of(this).get(InvoiceViewModel.class);

        /* Initiate Support Variables*/
        ButterKnife.bind(this,v);
        gson = new Gson();

        /* Initialize donation history RecyclerView */
        donationHistoryList = new ArrayList<>();
        // The adapter keeps this same list, so later addAll plus notifyDataSetChanged is enough
        // to refresh the screen.
        donationHistoryAdapter = new DonationHistoryAdapter(donationHistoryList,getContext(),this);
        AppUtilities.generateVerticalRecycleView(getContext(),donationHistoryListView);
        donationHistoryListView.setAdapter(donationHistoryAdapter);

        /* SharedPreferences User Object*/
        appPreferences = AppPreferences.getInstance(getContext());
        // The stored user's mobile is passed as it is, with no "+88" added, unlike the
        // typed-number paths.
        if(appPreferences.getAppLoggedInUser()!=null) {
            user_phone_layout.setVisibility(View.GONE);
            next_stage_otp.setVisibility(View.GONE);
            Log.d("Donation App Tag",appPreferences.getAppLoggedInUser().toString());
            loadHistory(appPreferences.getAppLoggedInUser().getMobile());
        }

    }

    /**
     * Clears the previous error first, so a corrected retry no longer shows a stale message. An
     * empty or invalid number only sets the error and sends no request.
     */
    @OnClick(R.id.next_stage_otp)
    public void sendOtp(View v){
        user_phone_layout.setError(null);
        if(TextUtils.isEmpty(user_phone.getText().toString()) || !AppUtilities.isValidPhoneNum(user_phone.getText().toString())) {
            user_phone_layout.setError(getString(R.string.valid_phone_num_prompt));
        }else{
            AppUtilities.ViewDialog viewDialog= new AppUtilities.ViewDialog(getActivity());
            viewDialog.showDialog();
            // The prefix is joined to the typed text, so "1234" is sent as "+881234". The observer
            // is tied to the view lifecycle and stops when the view is destroyed.
            invoiceViewModel.getOtp("+88" + user_phone.getText().toString()).observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
                @Override
                public void onChanged(BaseResponse baseResponse) {
                    // A null response counts as failure; the progress dialog is hidden in both
                    // branches.
                    if(baseResponse!=null){
                        viewDialog.hideDialog();
                        OTPCnfBottomSheetFragment otpBottomSheetFragment =
                                OTPCnfBottomSheetFragment.newInstance(InvoiceFragment.this::dismissed);
                        // Non-cancelable, so back or an outside tap cannot close it; it closes
                        // through its own flow, which reports back via dismissed.
                        otpBottomSheetFragment.setCancelable(false);
                        otpBottomSheetFragment.show(getChildFragmentManager(),
                                "bottomSheetFragment");
                    }else{
                        viewDialog.hideDialog();
                        Toast.makeText(getContext(),R.string.response_error,Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

   /**
    * Used after OTP confirmation. It rebuilds the number from the input field with the "+88"
    * prefix, and on success hides the phone form, which is still visible on this path.
    */
   public void loadHistory(){
       AppUtilities.ViewDialog viewDialog= new AppUtilities.ViewDialog(getActivity());
       viewDialog.showDialog();
       invoiceViewModel.getDonarsHistory("+88" + user_phone.getText().toString()).observe(getViewLifecycleOwner(), new Observer<List<DonationHistory>>() {
           @Override
           public void onChanged(List<DonationHistory> donationHistories) {
               if(donationHistories!=null){
                   user_phone_layout.setVisibility(View.GONE);
                   next_stage_otp.setVisibility(View.GONE);
                   donationHistoryList.addAll(donationHistories);
                   donationHistoryAdapter.notifyDataSetChanged();
                   // The count is the full list size after appending, so 3 loaded entries show the
                   // invoice_displayed text followed by "(3)".
                   invoice_num.setText(getContext().getResources().getString(R.string.invoice_displayed)+"("+donationHistoryList.size()+")");
                   viewDialog.hideDialog();
               }else{
                   viewDialog.hideDialog();
                   Toast.makeText(getContext(),R.string.response_error,Toast.LENGTH_SHORT).show();
               }
           }
       });
   }
   /**
    * Called from onViewCreated for a stored user, whose form was already hidden there, so this
    * loader leaves visibility alone.
    */
   public void loadHistory(String mobile){
       AppUtilities.ViewDialog viewDialog= new AppUtilities.ViewDialog(getActivity());
       viewDialog.showDialog();
       invoiceViewModel.getDonarsHistory(mobile).observe(getViewLifecycleOwner(), new Observer<List<DonationHistory>>() {
           @Override
           public void onChanged(List<DonationHistory> donationHistories) {
               if(donationHistories!=null){
                   donationHistoryList.addAll(donationHistories);
                   donationHistoryAdapter.notifyDataSetChanged();
                   invoice_num.setText(getContext().getResources().getString(R.string.invoice_displayed)+"("+donationHistoryList.size()+")");
                   viewDialog.hideDialog();
               }else{
                   viewDialog.hideDialog();
                   Toast.makeText(getContext(),R.string.response_error,Toast.LENGTH_SHORT).show();
               }
           }
       });
   }

    /**
     * Loads only when isFetched is true; false leaves the phone form in place for another try.
     */
    @Override
    public void dismissed(boolean isFetched) {
        if(isFetched){
            loadHistory();
        }
    }

    /**
     * Position indexes the same list the adapter displays. The entry is serialized with Gson, and
     * the sheet is shown on the activity's fragment manager rather than the child manager the OTP
     * sheet uses.
     */
    @Override
    public void onDonationHistoryItemClick(View v, int position) {
        InvoiceDetailBottomSheetFragment invoiceDetailBottomSheetFragment =
                InvoiceDetailBottomSheetFragment.newInstance(gson.toJson(donationHistoryList.get(position)));

        invoiceDetailBottomSheetFragment.show(getActivity().getSupportFragmentManager(),
                invoiceDetailBottomSheetFragment.getTag());
    }
}
