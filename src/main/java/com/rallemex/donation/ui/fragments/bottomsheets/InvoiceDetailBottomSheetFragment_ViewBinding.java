/*
 * Connects InvoiceDetailBottomSheetFragment's six display fields to their views and routes clicks
 * on the exit button to exit. unbind undoes this and may run only once.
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

public class InvoiceDetailBottomSheetFragment_ViewBinding implements Unbinder {
  private InvoiceDetailBottomSheetFragment target;

  private View exitButtonView;

  @UiThread
  public InvoiceDetailBottomSheetFragment_ViewBinding(final InvoiceDetailBottomSheetFragment target,
      View source) {
    this.target = target;

    target.org_logo = Utils.findRequiredViewAsType(source, R.id.org_logo, "field 'org_logo'", ImageView.class);
    target.org_name = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'org_name'", TextView.class);
    // The field name and the view id differ here: org_donate_amount is bound to donation_amount.
    target.org_donate_amount = Utils.findRequiredViewAsType(source, R.id.donation_amount, "field 'org_donate_amount'", TextView.class);
    target.org_donate_date = Utils.findRequiredViewAsType(source, R.id.org_donate_date, "field 'org_donate_date'", TextView.class);
    target.donar_name = Utils.findRequiredViewAsType(source, R.id.donar_name, "field 'donar_name'", TextView.class);
    target.donar_phone = Utils.findRequiredViewAsType(source, R.id.donar_phone, "field 'donar_phone'", TextView.class);
    View view;
    // The exit button has no field in the fragment, so its view is kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'exit'");
    exitButtonView = view;
    // Debounced, so rapid repeat taps don't call exit again right away.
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
    InvoiceDetailBottomSheetFragment target = this.target;
    // Throws on a second unbind, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views, so the fragment no longer refers to them once unbound.
    target.org_logo = null;
    target.org_name = null;
    target.org_donate_amount = null;
    target.org_donate_date = null;
    target.donar_name = null;
    target.donar_phone = null;

    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
