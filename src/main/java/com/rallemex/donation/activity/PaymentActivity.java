package com.rallemex.donation.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.rallemex.donation.R;
import com.rallemex.donation.ui.fragments.donationconfirm.DonationConfirmFragment;

/**
 * Payment screen. It opens on DonationConfirmFragment, which reads the "org_info", "project_info"
 * and "donation_amount" extras, and then shows the payment gateway page.
 */
public class PaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setElevation(0.0f);
        actionbar.setTitle(R.string.title_payment);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.payment_container, new DonationConfirmFragment())
                    .commit();
        }
    }

    /**
     * Shows the given fragment in place of the current one; back returns to the confirm step.
     */
    public void fragmentTransaction(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.payment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Takes the gateway page away, so the status sheet stands over the confirm step.
     */
    public void showPaymentStatus() {
        getSupportFragmentManager().popBackStack();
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
