/*
 * Binds DonationListFragment to its inflated layout for ButterKnife. The constructor, reached
 * through ButterKnife.bind, finds the RecyclerView by id and stores it in the fragment's
 * package-private field, throwing if the view is missing or has another type. unbind clears that
 * field and may run only once.
 */
package com.rallemex.donation.ui.fragments.tabs.donationlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.donation.R;

public class DonationListFragment_ViewBinding implements Unbinder {
  private DonationListFragment target;

  @UiThread
  public DonationListFragment_ViewBinding(DonationListFragment target, View source) {
    this.target = target;

    target.donationListView = Utils.findRequiredViewAsType(source, R.id.donation_list_view, "field 'donationListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DonationListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donationListView = null;
  }
}
