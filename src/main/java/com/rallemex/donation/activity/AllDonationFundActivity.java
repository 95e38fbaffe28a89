/*
 * Hosts a two-tab pager of donation funds. A SectionsPagerAdapter feeds the ViewPager, the
 * TabLayout is linked to it, and the action bar gets an up arrow and a small custom logo view.
 * Pages can later call setTabTitle to show how many items a tab holds.
 */
package com.rallemex.donation.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.tabsadapter.SectionsPagerAdapter;

public class AllDonationFundActivity extends AppCompatActivity {
    /**
     * These are the string resources for the tab labels, indexed by tab position, so setTabTitle
     * only accepts positions 0 and 1.
     */
    private static final int[] TAB_TITLES = {R.string.tab_text_1, R.string.tab_text_2};
    TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_donation_fund);

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        tabs = findViewById(R.id.tabs);
        // setupWithViewPager creates the tabs from the adapter, so tabs must be assigned here
        // before anything calls setTabTitle.
        tabs.setupWithViewPager(viewPager);
        ActionBar actionbar = getSupportActionBar();
        setActionBarStyle(actionbar, getResources().getString(R.string.title_activity_all_donation_fund));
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
        // handle arrow click here
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces a tab label with its base title followed by a count. For example, number 1 and size
     * 4 give the second title followed by "(4)". A number outside TAB_TITLES throws.
     */
    public void setTabTitle(int number, int size) {
        tabs.getTabAt(number).setText(getResources().getString(TAB_TITLES[number]) + "(" + size + ")");

    }
}
