/*
 * Main screen that applies the stored language before inflating the layout and connects the bottom
 * navigation to the navigation graph. It fills the side drawer header with the logged-in user's
 * name and phone. Menu items from both navigation views go through onOptionsItemSelected, which
 * opens the about screen, the profile, the language switch or the drawer, and then lets the nav
 * controller handle destinations. Changing the language switch or logging out saves the new state
 * in AppPreferences and restarts the activity with its own intent, so the layout is rebuilt.
 */
package com.rallemex.donation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.rallemex.donation.R;
import com.rallemex.donation.util.AppPreferences;
import com.rallemex.donation.util.AppUtilities;

public class MainActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.nav_view)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.side_nav_view)
    NavigationView sideNavigationView;

    private AppPreferences appPreferences;
    private NavController navController;
    private TextView user_name, user_phone_num;
    private Button authButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = AppPreferences.getInstance(this);
        // The locale is set before setContentView so that the inflated strings use the chosen
        // language.
        AppUtilities.setLocale(this, appPreferences.getAppLanguage());
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(bottomNavigationView, navController);

        // The header views live in the drawer's first header rather than in the bound layout, so
        // they are looked up by hand.
        user_name = sideNavigationView.getHeaderView(0).findViewById(R.id.user_name);
        user_phone_num = sideNavigationView.getHeaderView(0).findViewById(R.id.user_phone_num);
        authButton = sideNavigationView.getHeaderView(0).findViewById(R.id.auth_button);
        authButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotAuthPage(v);
            }
        });


        // The toggle ties the action bar's drawer indicator to the drawer, and syncState makes the
        // indicator match the drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, R.string.open, R.string.close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // The switch is built in code and becomes the language item's action view: checked means
        // English, unchecked means Bengali. It is checked before the listener is attached, so this
        // first setChecked does not trigger a restart.
        Switch languageSwitch = new Switch(this);
        if (appPreferences.getAppLanguage().equals("en")) {
            languageSwitch.setChecked(true);
        }

        sideNavigationView.getMenu().findItem(R.id.nav_language).setActionView(languageSwitch);


        languageSwitch.setOnCheckedChangeListener(this::onCheckedChanged);

        // Both navigation views share onOptionsItemSelected as their handler.
        bottomNavigationView.setOnNavigationItemSelectedListener(this::onOptionsItemSelected);
        sideNavigationView.setNavigationItemSelectedListener(this::onOptionsItemSelected);

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (appPreferences == null) {
            appPreferences = AppPreferences.getInstance(this);
        }

        // The header labels change only when a user is stored; otherwise they keep the layout
        // text. A null pointer while reading the user's fields is swallowed.
        if (appPreferences.getAppLoggedInUser() != null) {
            try {
                user_name.setText(appPreferences.getAppLoggedInUser().getName());
                user_phone_num.setText(appPreferences.getAppLoggedInUser().getMobile());
                authButton.setText(R.string.logout);
            } catch (NullPointerException same) {

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;

        // ret is never set to true, so the result comes from the base class or from NavigationUI
        // navigating to a destination with the same item id.
        switch (item.getItemId()) {

            case R.id.nav_about_app:
                startActivity(new Intent(this, AboutAppActivity.class));
                break;
            case R.id.nav_profile:
                if (appPreferences.getAppLoggedInUser() != null)
                    gotoProfilePage();
                else
                    Toast.makeText(this, R.string.login_first_prompt, Toast.LENGTH_SHORT).show();
                break;
            case R.id.nav_language:
                // Toggling the switch fires onCheckedChanged, which saves the other language and
                // restarts the activity.
                Switch switch_button = (Switch) item.getActionView();
                switch_button.toggle();
                break;
            case R.id.navigation_settings:
                drawer.openDrawer(GravityCompat.END);
                break;
        }

        // The result is true if the base class handled the item or the navigation succeeded.
        return super.onOptionsItemSelected(item) || NavigationUI.onNavDestinationSelected(item, navController) || ret;

    }


    private void gotoProfilePage() {
        startActivity(new Intent(this, MyProfileViewActivity.class));
    }

    /**
     * For example, switching off stores "bn", applies that locale, then finishes and relaunches
     * the same intent so the screen is redrawn in Bengali.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            appPreferences.setLanguage("en");
        } else {
            appPreferences.setLanguage("bn");
        }

        AppUtilities.setLocale(this, appPreferences.getAppLanguage());
        Intent intent = getIntent();
        finish();
        startActivity(intent);

    }

    public void goToDetail(View view) {
        startActivity(new Intent(this, AllDonationFundActivity.class));
    }

    /**
     * With no stored user this opens the login screen. Otherwise it clears the stored user and
     * restarts the activity, because onResume only writes the header when a user exists and would
     * leave the old name in place.
     */
    public void gotAuthPage(View view) {
        if (appPreferences.getAppLoggedInUser() == null) {
            startActivity(new Intent(this, UserAuthActivity.class));
        } else {
            appPreferences.setAppLoggedInUser(null);
            Toast.makeText(this, R.string.log_out_msg, Toast.LENGTH_SHORT).show();
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    public void gotoAboutPage(View view) {
        startActivity(new Intent(this, AboutAppActivity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
