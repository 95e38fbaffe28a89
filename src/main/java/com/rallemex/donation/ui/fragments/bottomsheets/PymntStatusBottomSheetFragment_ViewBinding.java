/*
 * Binds the payment status sheet's status, amount and organization text views to the fragment. It
 * also routes exit-button clicks to the fragment's exit method. unbind clears the fields and the
 * listener, and a second call throws.
 */
package com.rallemex.donation.ui.fragments.bottomsheets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.donation.R;

public class PymntStatusBottomSheetFragment_ViewBinding implements Unbinder {
  private PymntStatusBottomSheetFragment target;

  /**
   * Retained only so unbind can detach the exit button's listener.
   */
  private View view2131361940;

  @UiThread
  public PymntStatusBottomSheetFragment_ViewBinding(final PymntStatusBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if its id is absent from the inflated layout
    // or has the wrong view type.
    target.paymentDonationStatus = Utils.findRequiredViewAsType(source, R.id.donation_status, "field 'paymentDonationStatus'", TextView.class);
    target.paymentDonationAmount = Utils.findRequiredViewAsType(source, R.id.donation_amount, "field 'paymentDonationAmount'", TextView.class);
    target.paymentDonationOrg = Utils.findRequiredViewAsType(source, R.id.donation_org, "field 'paymentDonationOrg'", TextView.class);
    // The exit button is bound for its click handler alone, with no matching field on the
    // fragment.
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
    PymntStatusBottomSheetFragment target = this.target;
    // target is set to null just after this check, so repeating unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentDonationStatus = null;
    target.paymentDonationAmount = null;
    target.paymentDonationOrg = null;

    // Clearing the listener breaks the handler's link back to the fragment.
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
  }
}
