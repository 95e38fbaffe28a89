/*
 * Binds the organization detail sheet's logo, name and description views to the fragment's fields
 * and routes exit-button clicks to its exit method. unbind clears those fields and detaches the
 * listener, and it can be called only once.
 */
package com.rallemex.donation.ui.fragments.bottomsheets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.donation.R;

public class OrgDetailBottomSheetFragment_ViewBinding implements Unbinder {
  private OrgDetailBottomSheetFragment target;

  /**
   * Kept so unbind can remove the exit button's click listener.
   */
  private View view2131361940;

  @UiThread
  public OrgDetailBottomSheetFragment_ViewBinding(final OrgDetailBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.org_logo = Utils.findRequiredViewAsType(source, R.id.org_logo, "field 'org_logo'", ImageView.class);
    target.org_name = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'org_name'", TextView.class);
    target.org_desc = Utils.findRequiredViewAsType(source, R.id.org_desc, "field 'org_desc'", TextView.class);
    // The exit button has no field on the fragment, so its view is held only here; a missing id
    // makes this required lookup throw.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'exit'");
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgDetailBottomSheetFragment target = this.target;
    // A second unbind fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.org_logo = null;
    target.org_name = null;
    target.org_desc = null;

    // Detaching the listener drops the handler's reference to the fragment.
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
  }
}
