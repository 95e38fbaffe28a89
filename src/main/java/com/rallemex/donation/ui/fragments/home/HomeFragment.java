/*
 * Shows the home screen as three lists (a donation grid, a horizontal fund row and a horizontal
 * notice row), all filled from a single login response. It builds a LoginRequest from the stored
 * user, or from blank values when no user is stored. It observes UserViewModel.getUserLoginData
 * and appends each non-empty array from the response to its list before notifying the adapter. A
 * notice tap opens a bottom sheet with the text in the app language. A donation tap opens
 * DonationDetailActivity with the organisation id. A fund tap does nothing.
 */
package com.rallemex.donation.ui.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.donation.R;
import com.rallemex.donation.activity.DonationDetailActivity;
import com.rallemex.donation.interfaces.DonationAdapterItemClickListener;
import com.rallemex.donation.interfaces.FundAdapterItemClickListener;
import com.rallemex.donation.interfaces.NoticeAdapterItemClickListener;
import com.rallemex.donation.model.donation.Donation;
import com.rallemex.donation.model.fund.Fund;
import com.rallemex.donation.model.login.LoginRequest;
import com.rallemex.donation.model.login.LoginResponse;
import com.rallemex.donation.model.notice.Notice;
import com.rallemex.donation.ui.fragments.bottomsheets.NoticeBottomSheetFragment;
import com.rallemex.donation.util.AppConstants;
import com.rallemex.donation.util.AppPreferences;
import com.rallemex.donation.util.AppUtilities;
import com.rallemex.donation.viewadapters.DonationAdapter;
import com.rallemex.donation.viewadapters.FundAdapter;
import com.rallemex.donation.viewadapters.NoticeAdapter;
import com.rallemex.donation.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends Fragment implements NoticeAdapterItemClickListener, DonationAdapterItemClickListener, FundAdapterItemClickListener {

    /**
     * Read in onViewCreated and used again in onNoticeItemClick for the language check.
     */
    AppPreferences appPreferences;


    private UserViewModel userViewModel;
    /**
     * Starts as an empty LoginResponse and is replaced by each non-null response the observer
     * receives.
     */
    private LoginResponse loginResponse;
    private LoginRequest loginRequest;


    @BindView(R.id.donation_grid_list_view)
    RecyclerView donationListView;

    @BindView(R.id.fund_horizontal_list_view)
    RecyclerView fundListView;

    @BindView(R.id.notice_horizontal_list_view)
    RecyclerView noticeListView;

    private DonationAdapter donationAdapter;
    private FundAdapter fundAdapter;
    private NoticeAdapter noticeAdapter;
    /**
     * The fragment appends to these lists and then notifies the adapter that was built with each
     * one. Click handlers index them by the adapter position.
     */
    private List<Donation> donationList;
    private List<Fund> fundList;
    private List<Notice> noticeList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d("Donation App Tag", "    savedInstanceState " + savedInstanceState);
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Donation App Tag", "    savedInstanceState " + savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d("Donation App Tag", "    savedInstanceState " + savedInstanceState);
        ButterKnife.bind(this, view);

        appPreferences = AppPreferences.getInstance(getContext());

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        // The stored user's mobile, password and id go into the request. Without a stored user,
        // the mobile and password are empty strings and the id is null.
        if (appPreferences.getAppLoggedInUser() != null) {
            loginRequest = new LoginRequest(appPreferences.getAppLoggedInUser().getMobile(), appPreferences.getAppLoggedInUser().getPassword(), true, appPreferences.getAppLoggedInUser().getUser_id());
        } else {
            loginRequest = new LoginRequest("", "", true, null);
        }

        loginResponse = new LoginResponse();




        donationList = new ArrayList<>();
        donationAdapter = new DonationAdapter(donationList, getContext(), this::onDonationItemClick);
        // Each RecyclerView gets its layout from AppUtilities before its adapter is attached: a
        // grid for donations, horizontal rows for funds and notices.
        AppUtilities.generateGridRecycleView(getContext(), donationListView);
        donationListView.setAdapter(donationAdapter);

        fundList = new ArrayList<>();
        fundAdapter = new FundAdapter(fundList, getContext(), this::onFundItemClick);
        AppUtilities.generateHorizontalRecycleView(getContext(), fundListView);
        fundListView.setAdapter(fundAdapter);

        noticeList = new ArrayList<>();
        noticeAdapter = new NoticeAdapter(noticeList, getContext(), this::onNoticeItemClick);
        AppUtilities.generateHorizontalRecycleView(getContext(), noticeListView);
        noticeListView.setAdapter(noticeAdapter);


        // Observing with getViewLifecycleOwner stops updates once the view is destroyed, so the
        // bound RecyclerViews are not touched afterwards.
        userViewModel.getUserLoginData(loginRequest).observe(getViewLifecycleOwner(), new Observer<LoginResponse>() {
            @Override
            public void onChanged(LoginResponse loginResponse) {

                if (loginResponse != null) {

                    HomeFragment.this.loginResponse = loginResponse;
                    // A null or empty array is skipped and leaves its list as it was. Otherwise
                    // the items are appended with addAll rather than replacing what the list
                    // holds.
                    if (HomeFragment.this.loginResponse.getRelief_orgs() != null && HomeFragment.this.loginResponse.getRelief_orgs().length > 0) {
                        donationList.addAll(Arrays.asList(HomeFragment.this.loginResponse.getRelief_orgs()));
                        donationAdapter.notifyDataSetChanged();
                    }

                    if (HomeFragment.this.loginResponse.getFund_orgs() != null && HomeFragment.this.loginResponse.getFund_orgs().length > 0) {
                        fundList.addAll(Arrays.asList(HomeFragment.this.loginResponse.getFund_orgs()));
                        fundAdapter.notifyDataSetChanged();
                    }

                    if (HomeFragment.this.loginResponse.getNotices() != null && HomeFragment.this.loginResponse.getNotices().length > 0) {
                        noticeList.addAll(Arrays.asList(HomeFragment.this.loginResponse.getNotices()));
                        noticeAdapter.notifyDataSetChanged();
                    }

                    // The about-us value is handed to AppConstants.setAboutUs only when it is not
                    // null.
                    if(HomeFragment.this.loginResponse.getAboutUs() != null) {
                        AppConstants.setAboutUs(HomeFragment.this.loginResponse.getAboutUs());
                    }

                } else {
                    Toast.makeText(getContext(), R.string.response_error, Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    @Override
    public void onNoticeItemClick(View itemView, int position) {
        String description = null;
        // The language code "bn" (Bengali) selects getDescriptionBn. Any other code uses the
        // default description.
        if (appPreferences.getAppLanguage().equals("bn")) {
            description = noticeList.get(position).getDescriptionBn();
        } else {
            description = noticeList.get(position).getDescription();
        }

        NoticeBottomSheetFragment bottomSheetFragment = NoticeBottomSheetFragment.newInstance(description);
        // The sheet is shown with the activity's fragment manager rather than this fragment's
        // child manager.
        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), bottomSheetFragment.getTag());

    }

    /**
     * Fund items are clickable through the adapter, but this handler does nothing.
     */
    @Override
    public void onFundItemClick(View itemView, int position) {

    }

    @Override
    public void onDonationItemClick(View itemView, int position) {

        Intent details = new Intent(getContext(), DonationDetailActivity.class);
        // The clicked donation's id goes under the "org_id" key for DonationDetailActivity to
        // read.
        details.putExtra("org_id", donationList.get(position).getId());
        startActivity(details);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Donation App Tag", "    On destroy");
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // A fixed string is stored under "website", and onViewStateRestored reads it back from
            // the same key.
            outState.putString("website", "Inducesmile");
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            String nameKey = savedInstanceState.getString("website");
        }
    }

}
