/*
 * Shows every fund from the repository in a grid on the tab beside the donations. onViewCreated
 * binds the views and shares one list between the adapter and the LiveData observer. On each
 * non-null array the observer adds the funds, redraws and writes the count into tab 1 of the host
 * activity. Item clicks arrive at onFundItemClick, which takes no action.
 */
package com.rallemex.donation.ui.fragments.tabs.fund;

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
import com.rallemex.donation.interfaces.FundAdapterItemClickListener;
import com.rallemex.donation.model.fund.Fund;
import com.rallemex.donation.util.AppUtilities;
import com.rallemex.donation.viewadapters.FundAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FundListFragment extends Fragment implements FundAdapterItemClickListener {
    private FundListViewModel fundListViewModel;

    private FundAdapter fundAdapter;
    @BindView(R.id.fund_list_view)
    RecyclerView fundListView;

    private List<Fund> fundList;

    public FundListFragment() {
        // Required empty public constructor
    }


    /**
     * param1 is stored in the fragment's arguments under "ARG_PARAM1", which the system keeps when
     * it recreates the fragment.
     */
    public static FundListFragment newInstance(String param1, String param2) {
        FundListFragment fragment = new FundListFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fund_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        ButterKnife.bind(this, view);
        fundListViewModel = ViewModelProviders.of(this).get(FundListViewModel.class);
        // The adapter is handed this same list object, so it sees every addAll made below.
        fundList = new ArrayList<>();
        // The adapter shares this list, so appending to fundList and notifying is enough to
        // refresh it.
        fundAdapter = new FundAdapter(fundList, getContext(), this);


        AppUtilities.generateGridRecycleView(getContext(), fundListView);

        //for grid view
        fundListView.setAdapter(fundAdapter);

        fundListViewModel.getAllFund().observe(getViewLifecycleOwner(), new Observer<Fund[]>() {
            @Override
            public void onChanged(Fund[] funds) {

                // An empty array leaves the list as it is, but the tab title is still set to the
                // current size.
                if (funds != null) {
                    fundList.addAll(Arrays.asList(funds));
                    fundAdapter.notifyDataSetChanged();
                    ((AllDonationFundActivity) getActivity()).setTabTitle(1, fundList.size());

                }


            }
        });

    }


    @Override
    public void onFundItemClick(View view, int position) {
    }
}
