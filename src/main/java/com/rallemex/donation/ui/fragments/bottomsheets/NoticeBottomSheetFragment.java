/*
 * Bottom sheet that shows a notice text passed to newInstance through its arguments, and closes
 * when the exit button is tapped.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rallemex.donation.R;

public class NoticeBottomSheetFragment extends BottomSheetDialogFragment {
    private static final String ARG_NOTICE_DESC = "NOTICE_DESC";

    @BindView(R.id.exit_button)
    ImageView exit_button;

    @BindView(R.id.notice_desc)
    TextView noticeDescription;

    public NoticeBottomSheetFragment() {
    }

    /**
     * The text travels in the arguments bundle, so it is restored when the system recreates the
     * sheet.
     */
    public static NoticeBottomSheetFragment newInstance(String noticeDesc) {
        NoticeBottomSheetFragment fragment = new NoticeBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NOTICE_DESC, noticeDesc);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice_view_bottom_sheet_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding must come before setText, and the arguments must exist, so the sheet has to be
        // created through newInstance.
        ButterKnife.bind(this, view);
        Bundle b = getArguments();

        // A missing key gives null, which leaves the text view empty.
        noticeDescription.setText(b.getString(ARG_NOTICE_DESC));
    }

    @OnClick(R.id.exit_button)
    public void exit(View view) {
        // Closes the sheet; nothing is reported back.
        this.dismiss();
    }
}
