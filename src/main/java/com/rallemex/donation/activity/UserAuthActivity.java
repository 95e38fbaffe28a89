/*
 * Puts the three auth forms in a swipeable pager with one tab per page, and gives the action bar a
 * flat up arrow that acts as back. The pager's anonymous adapter builds each page's fragment by
 * position and takes the page titles from TAB_TITLES, so the array and getItem must list the pages
 * in the same order.
 */
package com.rallemex.donation.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.ui.fragments.forgotpass.ForgotPasswordFragment;
import com.rallemex.donation.ui.fragments.login.LoginFragment;
import com.rallemex.donation.ui.fragments.registration.RegistrationFragment;

/**
 * Login, registration and password reset, one tab each. A successful login leaves the screen with
 * a back press.
 */
public class UserAuthActivity extends AppCompatActivity {

    /**
     * Each index is a page position: 0 login, 1 registration, 2 forgot password. The array's
     * length sets the page count.
     */
    private static final int[] TAB_TITLES = {R.string.title_login, R.string.title_registration, R.string.title_forgot_password};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_auth);

        ViewPager viewPager = findViewById(R.id.view_pager);
        // With this behaviour only the shown page's fragment is resumed. The pager still creates
        // the neighbouring page, so registration exists while login is on screen.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 1) return RegistrationFragment.newInstance();
                if (position == 2) return ForgotPasswordFragment.newInstance();
                // Any position other than 1 and 2 falls through to login, which covers position 0.
                return LoginFragment.newInstance();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }
        });
        TabLayout tabs = findViewById(R.id.tabs);
        // Builds one tab per page from getPageTitle and keeps the selected tab and the current
        // page in step.
        tabs.setupWithViewPager(viewPager);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setElevation(0.0f);
        actionbar.setTitle(R.string.title_user_auth);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
