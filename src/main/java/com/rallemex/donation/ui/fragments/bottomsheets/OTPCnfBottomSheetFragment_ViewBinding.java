/*
 * Wires the OTP confirmation sheet's views into its fragment and routes its button clicks. The
 * constructor assigns the pinview and exitButton fields and sends exit-button clicks to exit and
 * confirm-button clicks to confirmOtp. unbind reverses all of this and works only once.
 */
package com.rallemex.donation.ui.fragments.bottomsheets;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.donation.R;

import xyz.farhanfarooqui.pinview.PinView;

public class OTPCnfBottomSheetFragment_ViewBinding implements Unbinder {
  private OTPCnfBottomSheetFragment target;

  /**
   * Held so unbind can detach the exit button's click listener.
   */
  private View view2131361940;

  private View view2131361904;

  @UiThread
  public OTPCnfBottomSheetFragment_ViewBinding(final OTPCnfBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", PinView.class);
    // One lookup serves both the exitButton field and the exit click handler, because the message
    // names both; a required lookup throws, naming that field and method, when the id is missing.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'exitButton' and method 'exit'");
    target.exitButton = Utils.castView(view, R.id.exit_button, "field 'exitButton'", ImageView.class);
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit(p0);
      }
    });
    // The confirm button has no field on the fragment, so this reference exists only for unbind.
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirmOtp'");
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOtp(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPCnfBottomSheetFragment target = this.target;
    // target is cleared next, so any second unbind fails here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinview = null;
    target.exitButton = null;

    // Removing the listeners drops the anonymous handlers' hold on the fragment.
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
  }
}
