/*
 * Shows one organization and its projects, and runs the amount step that comes before payment. The
 * org id from the intent goes to OrgViewModel, and the observed response fills in the name
 * (Bengali or default, by stored language), the logo and the project list shown by ProjectAdapter.
 * Tapping donate on a project records it as selectedProject and expands a bottom sheet where the
 * user types or picks an amount. goToNextPaymentPage then hands the org response, the project and
 * the amount to PaymentActivity. Back collapses an open sheet before it leaves the screen.
 */
package com.rallemex.donation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.rallemex.donation.R;
import com.rallemex.donation.interfaces.ProjectAdapterItemClickListener;
import com.rallemex.donation.model.organization.OrgInfoResponse;
import com.rallemex.donation.model.project.Project;
import com.rallemex.donation.ui.fragments.bottomsheets.OrgDetailBottomSheetFragment;
import com.rallemex.donation.ui.fragments.bottomsheets.ProjectDetailBottomSheetFragment;
import com.rallemex.donation.util.AppPreferences;
import com.rallemex.donation.util.AppUtilities;
import com.rallemex.donation.viewadapters.ProjectAdapter;
import com.rallemex.donation.viewmodel.OrgViewModel;

import java.util.ArrayList;
import java.util.List;

public class DonationDetailActivity extends AppCompatActivity implements ProjectAdapterItemClickListener {

    @BindView(R.id.org_logo)
    ImageView org_logo;
    @BindView(R.id.org_name)
    TextView org_name;
    @BindView(R.id.org_projects_list_view)
    RecyclerView projectListView;
    @BindView(R.id.payment_amount_bottom_sheet)
    LinearLayout paymentLayoutBottomSheet;
    @BindView(R.id.included_projects)
    LinearLayout projects;
    @BindView(R.id.included_projects_num)
    TextView project_num;
    @BindView(R.id.donation_amount)
    TextInputEditText donation_amount;
    private OrgViewModel orgListViewModel;
    private List<Project> projectList;
    private BottomSheetBehavior paymentSheetBehavior;
    private ProjectAdapter projectAdapter;
    private OrgInfoResponse orgInfoResponse;
    Gson gson;
    AppPreferences appPreferences;
    Project selectedProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation_detail);
        ButterKnife.bind(this);
        ActionBar actionbar = getSupportActionBar();
        setActionBarStyle(actionbar, getResources().getString(R.string.title_donation_detail));
        // The sheet behavior is taken after ButterKnife binding, because paymentLayoutBottomSheet
        // is null before that.
        paymentSheetBehavior = BottomSheetBehavior.from(paymentLayoutBottomSheet);
        gson = new Gson();
        appPreferences = AppPreferences.getInstance(this);
        orgListViewModel = ViewModelProviders.of(this).get(OrgViewModel.class);
        // Without an "org_id" extra nothing is loaded and orgInfoResponse stays null, so the
        // payment and detail actions do nothing.
        String orgId = getIntent().getStringExtra("org_id");
        projectList = new ArrayList<>();
        // The adapter holds the same list instance that the observer fills later, so adding to
        // projectList and calling notifyDataSetChanged is enough to refresh the view.
        projectAdapter = new ProjectAdapter(projectList, this, this);
        AppUtilities.generateVerticalRecycleView(this, projectListView);
        projectListView.setAdapter(projectAdapter);

        if (orgId != null) {
            orgListViewModel.getOrgInfo(orgId).observe(this, new Observer<OrgInfoResponse>() {
                @Override
                public void onChanged(OrgInfoResponse orgInfoResponses) {
                    // A null response is skipped, and any data already shown stays on screen.
                    if (orgInfoResponses != null) {
                        orgInfoResponse = orgInfoResponses;
                        if (appPreferences.getAppLanguage().equals("bn"))
                            org_name.setText(orgInfoResponse.getOrganization().getNameBn());
                        else org_name.setText(orgInfoResponse.getOrganization().getName());
                        Glide.with(DonationDetailActivity.this).load(orgInfoResponse.getOrganization().getLogoUrl()).into(org_logo);
                        if (orgInfoResponse.getProjects() != null) {
                            projects.setVisibility(View.VISIBLE);
                            // Projects are appended, so each emission adds its projects to
                            // whatever the list already holds.
                            projectList.addAll(orgInfoResponse.getProjects());
                            projectAdapter.notifyDataSetChanged();
                            // The label is the prompt followed by the count. For example, 3
                            // projects give the prompt followed by " (3) ".
                            project_num.setText(getText(R.string.project_num_prompt) + " (" + orgInfoResponse.getProjects().size() + ") ");
                        }
                    }
                }
            });
        }
    }

    private void setActionBarStyle(ActionBar actionbar, String title) {

        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setElevation(0.0f);
        actionbar.setTitle(title);
        actionbar.setDisplayShowCustomEnabled(true);
        actionbar.setCustomView(R.layout.custom_toolbar_logo_small);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing until the org data has loaded. An empty amount field shows an error and the
     * screen stays put. Otherwise the org and project go as Gson JSON, and the amount goes as the
     * raw field text. The sheet is collapsed after PaymentActivity starts, so it is closed when
     * the user comes back.
     */
    public void goToNextPaymentPage(View view) {
        if (orgInfoResponse != null) {
            if (TextUtils.isEmpty(donation_amount.getText())) {
                donation_amount.setError("Donation Amount Cannot be empty");
                return;
            } else {
                Intent paymentIntent = new Intent(this, PaymentActivity.class);
                paymentIntent.putExtra("org_info", gson.toJson(orgInfoResponse));
                paymentIntent.putExtra("project_info", gson.toJson(selectedProject));
                paymentIntent.putExtra("donation_amount", donation_amount.getText().toString());
                startActivity(paymentIntent);
                shouldCloseBottomSheet();
            }
        }
    }

    /**
     * The preset buttons only fill the field, and goToNextPaymentPage reads the amount later.
     */
    public void setThousand(View view) {
        donation_amount.setText("1000");
    }

    public void setFiveHun(View view) {
        donation_amount.setText("500");
    }

    public void setHundred(View view) {
        donation_amount.setText("100");
    }

    public void setFifty(View view) {
        donation_amount.setText("50");
    }

    /**
     * Opens the amount sheet. onProjectItemClick calls this after it sets selectedProject.
     */
    public void donate(View view) {
        paymentSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @OnClick(R.id.exit_button)
    public void exit(View view) {
        shouldCloseBottomSheet();
    }

    /**
     * When the sheet is expanded, back only collapses it and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        boolean bottomExtended = shouldCloseBottomSheet();
        if (!bottomExtended)
            super.onBackPressed();
    }

    /**
     * Collapses the sheet only when it is fully expanded, and reports whether it did.
     * onBackPressed uses that result to decide whether the press was consumed.
     */
    public boolean shouldCloseBottomSheet() {
        if (paymentSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            paymentSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }

    public void goToDetail(View view) {
        if (orgInfoResponse != null) {
            OrgDetailBottomSheetFragment orgDetailBottomSheetFragment = OrgDetailBottomSheetFragment.newInstance(gson.toJson(orgInfoResponse));
            orgDetailBottomSheetFragment.show(getSupportFragmentManager(), orgDetailBottomSheetFragment.getTag());
        }

    }

    /**
     * ProjectAdapter passes the clicked child view. Its id decides between donating to the project
     * at that position and showing that project's details in a bottom sheet built from its JSON.
     */
    @Override
    public void onProjectItemClick(View view, int position) {
        if (view.getId() == R.id.org_donate) {
            selectedProject = projectList.get(position);
            donate(view);
        } else if (view.getId() == R.id.org_details) {
            ProjectDetailBottomSheetFragment dbs = ProjectDetailBottomSheetFragment.newInstance(gson.toJson(projectList.get(position)));
            dbs.show(getSupportFragmentManager(), dbs.getTag());
        }
    }

    /**
     * Clearing the choice on each resume means that coming back from PaymentActivity needs a fresh
     * project pick from the list.
     */
    @Override
    protected void onResume() {
        selectedProject =null;
        super.onResume();


    }
}
