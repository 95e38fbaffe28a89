/*
 * Single-method callback that reports a tapped item view and its position.
 */
package com.rallemex.donation.interfaces;

import android.view.View;

public interface DonationAdapterItemClickListener {
    void onDonationItemClick(View view, int position);
}
