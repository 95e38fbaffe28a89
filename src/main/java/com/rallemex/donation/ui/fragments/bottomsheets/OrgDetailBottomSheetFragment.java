/*
 * Shows an organization's logo, name and description in a bottom sheet. A caller passes the
 * organization to newInstance as a JSON string, which is kept in the fragment's arguments.
 * onViewCreated parses it into an OrgInfoResponse with Gson, binds the views, then fills them in
 * the app language read from AppPreferences. Tapping the exit button dismisses the sheet.
 */
package com.rallemex.donation.ui.fragments.bottomsheets;

import android.os.Bundle;
import android.text.util.Linkify;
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
import com.rallemex.donation.model.organization.OrgInfoResponse;
import com.rallemex.donation.util.AppPreferences;

public class OrgDetailBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Bundle key shared by newInstance, which writes the JSON, and onViewCreated, which reads it
     * back.
     */
    private static final String ARG_ITEM = "org";

    OrgInfoResponse orgInfoResponse;
    Gson gson;
    AppPreferences appPreferences;
    @BindView(R.id.org_logo)
    ImageView org_logo;
    @BindView(R.id.org_name)
    TextView org_name;
    @BindView(R.id.org_desc)
    TextView org_desc;



    public OrgDetailBottomSheetFragment() {
    }

    @SuppressWarnings("unused")
    public static OrgDetailBottomSheetFragment newInstance(String org) {
        final OrgDetailBottomSheetFragment fragment = new OrgDetailBottomSheetFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_ITEM, org);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_org_detail_bottom_sheet_list_dialog, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        gson = new Gson();
        final Bundle args = getArguments();
        // getArguments is used without a null check, so the fragment has to be created through
        // newInstance.
        orgInfoResponse = gson.fromJson(args.getString(ARG_ITEM), OrgInfoResponse.class);
        appPreferences = AppPreferences.getInstance(getContext());
        // Must run before the setText calls, since binding is what assigns org_name, org_desc and
        // org_logo.
        ButterKnife.bind(this, view);
        // Only the exact code "bn" picks the Bengali name and description; any other value, such
        // as "en", uses the default fields.
        if (appPreferences.getAppLanguage().equals("bn")){
            org_name.setText(orgInfoResponse.getOrganization().getNameBn());
            org_desc.setText(orgInfoResponse.getOrganization().getDescriptionBn());
        } else {
            org_name.setText(orgInfoResponse.getOrganization().getName());
            org_desc.setText(orgInfoResponse.getOrganization().getDescription());
        }

        // Runs after the description is set, so web addresses in whichever language text was
        // chosen become tappable links.
        Linkify.addLinks(org_desc, Linkify.WEB_URLS);
        // Glide fetches the logo URL and fills org_logo when the image arrives.
        Glide.with(getContext())
                .load(orgInfoResponse.getOrganization().getLogoUrl())
                .into(org_logo);
    }

    /**
     * Closes the sheet; the clicked view is not consulted.
     */
    @OnClick(R.id.exit_button)
    public void exit(View view){
        dismiss();
    }
}
