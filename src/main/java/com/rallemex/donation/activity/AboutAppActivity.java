/*
 * Shows the app's about text in a single text view, taking the Bengali description when the stored
 * app language is "bn" and the default description otherwise. The action bar gets an up arrow that
 * acts like the back button. ButterKnife binds the views before the preferences are read, so the
 * text view exists when the text is written.
 */
package com.rallemex.donation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.donation.R;
import com.rallemex.donation.util.AppConstants;
import com.rallemex.donation.util.AppPreferences;

public class AboutAppActivity extends AppCompatActivity {
    @BindView(R.id.about_app)
    TextView aboutUs;
    private AppPreferences appPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);
        ButterKnife.bind(this);
        appPreferences = AppPreferences.getInstance(this);

        // If the language or the about text cannot be read, the exception is dropped and the view
        // keeps whatever text the layout gave it.
        try {
            if (appPreferences.getAppLanguage().equals("bn")) {
                aboutUs.setText(AppConstants.getAboutUs().getDescriptionBn());
            } else aboutUs.setText(AppConstants.getAboutUs().getDescription());
        } catch (Exception ignore) {

        }
        ActionBar actionbar = getSupportActionBar();
        setActionBarStyle(actionbar, getResources().getString(R.string.title_about_app));
    }

    private void setActionBarStyle(ActionBar actionbar, String title) {
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setElevation(0.0f);
        actionbar.setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        int id = item.getItemId();
        // The home id is the up arrow that setActionBarStyle turns on, and returning true marks
        // the click as handled.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
