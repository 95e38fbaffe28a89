/*
 * Connects the project detail sheet's logo, name and description views to the fragment and sends
 * exit-button clicks to its exit method. unbind undoes the wiring and may be called only once,
 * since it clears target.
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

public class ProjectDetailBottomSheetFragment_ViewBinding implements Unbinder {
  private ProjectDetailBottomSheetFragment target;

  /**
   * Stored only so unbind can later clear the exit button's listener.
   */
  private View view2131361940;

  @UiThread
  public ProjectDetailBottomSheetFragment_ViewBinding(
      final ProjectDetailBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    // These lookups use the org_ ids, so the project layout has to declare views with those ids
    // and types or binding throws.
    target.org_logo = Utils.findRequiredViewAsType(source, R.id.org_logo, "field 'org_logo'", ImageView.class);
    target.org_name = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'org_name'", TextView.class);
    target.org_desc = Utils.findRequiredViewAsType(source, R.id.org_desc, "field 'org_desc'", TextView.class);
    // The exit button is bound only for its click, not to a fragment field.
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
    ProjectDetailBottomSheetFragment target = this.target;
    // Once target is cleared, calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.org_logo = null;
    target.org_name = null;
    target.org_desc = null;

    // The listener is removed so the button stops holding the handler and its fragment.
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
  }
}
