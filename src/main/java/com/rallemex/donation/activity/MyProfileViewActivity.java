/*
 * Sets up the profile screen: it inflates the layout, makes the action bar flat with an up arrow
 * and the profile title, and maps that arrow to the back action.
 */
package com.rallemex.donation.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.rallemex.donation.R;

/**
 * The logged-in user's profile with the password change below it; the layout holds both
 * fragments.
 */
public class MyProfileViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_view);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setElevation(0.0f);
        actionbar.setTitle(R.string.title_my_profile);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up arrow reports; every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
