package com.rallemex.donation.tabsadapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rallemex.donation.R;
import com.rallemex.donation.ui.fragments.tabs.donationlist.DonationListFragment;
import com.rallemex.donation.ui.fragments.tabs.fund.FundListFragment;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by page position. Page 1 starts blank until the fund list relabels its tab.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_blank};
    private final Context mContext;

    public SectionsPagerAdapter(Activity context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * FragmentPagerAdapter keeps fragments it has created, so this runs once per page, not on
     * every swipe.
     */
    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        if (position == 1) return new FundListFragment();
        return new DonationListFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Show 2 total pages.
        return 2;
    }
}
