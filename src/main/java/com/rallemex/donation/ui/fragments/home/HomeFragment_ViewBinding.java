/*
 * Assigns HomeFragment's three RecyclerView fields from the inflated layout by their ids. unbind
 * nulls them again and may be called only once.
 */
package com.rallemex.donation.ui.fragments.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.donation.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field if the id is missing from
    // the layout or is not a RecyclerView.
    target.donationListView = Utils.findRequiredViewAsType(source, R.id.donation_grid_list_view, "field 'donationListView'", RecyclerView.class);
    target.fundListView = Utils.findRequiredViewAsType(source, R.id.fund_horizontal_list_view, "field 'fundListView'", RecyclerView.class);
    target.noticeListView = Utils.findRequiredViewAsType(source, R.id.notice_horizontal_list_view, "field 'noticeListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donationListView = null;
    target.fundListView = null;
    target.noticeListView = null;
  }
}
