/*
 * Bottom sheet where the user types the OTP into a pin view and confirms it with the server
 * through BottomSheetViewModel. A progress dialog covers the wait. A rejected code keeps the sheet
 * open and toasts the server's message, so the user can try again. Closing with the exit button
 * dismisses the sheet without calling the callback.
 */
package com.rallemex.donation.ui.fragments.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rallemex.donation.R;
import com.rallemex.donation.interfaces.OnOtpDialogDismissed;
import com.rallemex.donation.model.base.BaseResponse;
import com.rallemex.donation.util.AppUtilities;

import xyz.farhanfarooqui.pinview.PinView;

/**
 * Sheet for entering an OTP. On a "Success" reply it closes and reports to the callback given to
 * newInstance, or after a restore to the fragment that shows it.
 */
public class OTPCnfBottomSheetFragment extends BottomSheetDialogFragment {
    @BindView(R.id.pinview)
    PinView pinview;

    @BindView(R.id.exit_button)
    ImageView exitButton;

    private BottomSheetViewModel bottomSheetViewModel;
    /**
     * The callback given to newInstance. A sheet that the system recreates has none and reports to
     * the fragment that shows it in its child fragment manager, which each caller is.
     */
    private OnOtpDialogDismissed onDialogDismissed;

    public OTPCnfBottomSheetFragment() {
    }

    /**
     * The callback lives only in a field, not in the arguments, so it is lost when the system
     * recreates the sheet.
     */
    public static OTPCnfBottomSheetFragment newInstance(OnOtpDialogDismissed dialogDismissed) {
        OTPCnfBottomSheetFragment fragment = new OTPCnfBottomSheetFragment();
        fragment.onDialogDismissed = dialogDismissed;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (onDialogDismissed == null) {
            // The cast assumes that the parent fragment implements OnOtpDialogDismissed.
            onDialogDismissed = (OnOtpDialogDismissed) getParentFragment();
        }
        // Scoped to this sheet, so every confirm tap shares it while the sheet lives.
        bottomSheetViewModel = ViewModelProviders.of(this).get(BottomSheetViewModel.class);

        View view = inflater.inflate(R.layout.fragment_otp_confirm_bottom_sheet_dialog,
                container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.confirm_button)
    public void confirmOtp(View view) {
        AppUtilities.ViewDialog progressDialog = new AppUtilities.ViewDialog(getActivity());
        progressDialog.showDialog();

        // getPin gives the digits typed so far, and the server decides whether they match.
        bottomSheetViewModel.matchOtp(pinview.getPin()).observe(getViewLifecycleOwner(), new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    // Only the exact, case-sensitive message Success counts as a match; the
                    // response code is not checked.
                    if (baseResponse.getRespMsg().equals("Success") ) {
                        progressDialog.hideDialog();

                        // Dismisses the sheet first and then reports true, so the caller acts
                        // after the sheet has started closing.
                        OTPCnfBottomSheetFragment.this.dismiss();
                        onDialogDismissed.dismissed(true);
                    } else {
                        progressDialog.hideDialog();
                        // Shows the server's own message text, so whatever it says about the
                        // failure reaches the user.
                        Toast.makeText(OTPCnfBottomSheetFragment.this.getContext(), baseResponse.getRespMsg(),
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


    }

    @OnClick(R.id.exit_button)
    public void exit(View view) {
        // Closes without calling onDialogDismissed, so the caller is not notified.
        this.dismiss();
    }
}
