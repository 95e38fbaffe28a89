/*
 * Binds FundListFragment to its inflated layout for ButterKnife. The constructor, reached through
 * ButterKnife.bind, finds the RecyclerView by id and assigns it to the fragment's field, throwing
 * if the view is missing or has another type. unbind clears it once and throws on a repeat call.
 */
package com.rallemex.donation.ui.fragments.tabs.fund;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.donation.R;

public class FundListFragment_ViewBinding implements Unbinder {
  private FundListFragment target;

  @UiThread
  public FundListFragment_ViewBinding(FundListFragment target, View source) {
    this.target = target;

    target.fundListView = Utils.findRequiredViewAsType(source, R.id.fund_list_view, "field 'fundListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FundListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a second unbind fails at the check above.
    this.target = null;

    target.fundListView = null;
  }
}
