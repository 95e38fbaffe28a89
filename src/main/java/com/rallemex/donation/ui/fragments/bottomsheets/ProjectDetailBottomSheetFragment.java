/*
 * Shows a project's logo, name and description in a bottom sheet. newInstance stores the project
 * as a JSON string in the arguments. onViewCreated parses it with Gson into a Project, binds the
 * views and fills them in the language from AppPreferences. The view fields keep org_ names and
 * ids, which the project layout must also define. The exit button dismisses the sheet.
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
import com.rallemex.donation.model.project.Project;
import com.rallemex.donation.util.AppPreferences;

public class ProjectDetailBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Key under which newInstance saves the project JSON and onViewCreated reads it.
     */
    private static final String ARG_ITEM = "project";

    Project projectInfo;
    Gson gson;
    AppPreferences appPreferences;
    @BindView(R.id.org_logo)
    ImageView org_logo;
    @BindView(R.id.org_name)
    TextView org_name;
    @BindView(R.id.org_desc)
    TextView org_desc;



    public ProjectDetailBottomSheetFragment() {
    }

    @SuppressWarnings("unused")
    public static ProjectDetailBottomSheetFragment newInstance(String project) {
        final ProjectDetailBottomSheetFragment fragment = new ProjectDetailBottomSheetFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_ITEM, project);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_detail_bottom_sheet_list_dialog, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        gson = new Gson();
        final Bundle args = getArguments();
        // Unlike the organization sheet, the JSON maps straight onto Project, so the getters below
        // are called on it directly. Arguments must exist, which newInstance ensures.
        projectInfo = gson.fromJson(args.getString(ARG_ITEM), Project.class);
        appPreferences = AppPreferences.getInstance(getContext());
        // Assigns org_logo, org_name and org_desc, so it has to come before any of them is used.
        ButterKnife.bind(this, view);
        // Only "bn" selects the Bengali fields; every other language code gets the default name
        // and description.
        if (appPreferences.getAppLanguage().equals("bn")){
            org_name.setText(projectInfo.getNameBn());
            org_desc.setText(projectInfo.getDescriptionBn());
        } else {
            org_name.setText(projectInfo.getName());
            org_desc.setText(projectInfo.getDescription());
        }

        // Turns web addresses in the chosen description into links, so it has to follow setText.
        Linkify.addLinks(org_desc, Linkify.WEB_URLS);
        // The project's logo URL is loaded by Glide into org_logo asynchronously.
        Glide.with(getContext())
                .load(projectInfo.getLogoUrl())
                .into(org_logo);
    }

    /**
     * Dismisses the sheet for any click routed here.
     */
    @OnClick(R.id.exit_button)
    public void exit(View view){
        dismiss();
    }
}
