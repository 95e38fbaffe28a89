/*
 * Shows every donation from the repository in a grid and opens a detail screen for the tapped one.
 * onViewCreated binds the view and builds one list that both the adapter and the LiveData observer
 * use. Each non-null array the observer gets is added to that list, then the adapter is told to
 * redraw and the host activity's first tab title gets the new count. Clicks come back through
 * onDonationItemClick with an adapter position, which is used as an index into the same list.
 */
package com.rallemex.donation.ui.fragments.tabs.donationlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.donation.R;
import com.rallemex.donation.activity.AllDonationFundActivity;
import com.rallemex.donation.activity.DonationDetailActivity;
import com.rallemex.donation.interfaces.DonationAdapterItemClickListener;
import com.rallemex.donation.model.donation.Donation;
import com.rallemex.donation.util.AppUtilities;
import com.rallemex.donation.viewadapters.DonationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host must be AllDonationFundActivity, because the observer casts getActivity() to it; any
 * other host throws ClassCastException on the first non-null emission.
 */
public class DonationListFragment extends Fragment implements DonationAdapterItemClickListener {

    private DonationListViewModel donationListViewModel;

    private DonationAdapter donationAdapter;
    @BindView(R.id.donation_list_view)
    RecyclerView donationListView;

    /**
     * Owned here and read by both the adapter and onDonationItemClick; it is created empty again
     * each time the view is created.
     */
    private List<Donation> donationList;


    public DonationListFragment() {
        // Required empty public constructor
    }


    public static DonationListFragment newInstance(String param1, String param2) {
        return new DonationListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_donation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Scoped to this fragment, so the same ViewModel comes back after a configuration change,
        // but getAllDonation is still called again for every new view.
        donationListViewModel = ViewModelProviders.of(this).get(DonationListViewModel.class);

        donationList = new ArrayList<>();
        // The adapter shares this list, so changes to donationList show up after
        // notifyDataSetChanged.
        donationAdapter = new DonationAdapter(donationList, getContext(), this::onDonationItemClick);
        donationListView = view.findViewById(R.id.donation_list_view);

        AppUtilities.generateGridRecycleView(getContext(), donationListView);
        //for grid view
        donationListView.setAdapter(donationAdapter);

        donationListViewModel.getAllDonation().observe(getViewLifecycleOwner(), new Observer<Donation[]>() {
            @Override
            public void onChanged(Donation[] donations) {
                if (donations != null) {
                    // Each array is added to what the list already holds, so the size grows by the
                    // array's length; for example, 5 donations arriving on an empty list set tab
                    // 0's count to 5.
                    donationList.addAll(Arrays.asList(donations));
                    donationAdapter.notifyDataSetChanged();
                    ((AllDonationFundActivity) getActivity()).setTabTitle(0, donationList.size());
                }

            }
        });
    }


    @Override
    public void onDonationItemClick(View view, int position) {

        // The position must still match donationList's order, because it is used directly as the
        // index; the chosen donation's id is sent under the "org_id" extra.
        Intent i = new Intent(getContext(), DonationDetailActivity.class);
        i.putExtra("org_id", donationList.get(position).getId());
        startActivity(i);

    }
}
