/*
 * Connects ForgotPasswordFragment to its layout. It assigns the six field views, and it routes
 * clicks on the reset button through a debouncing listener to attemptPassReset. unbind reverses
 * this: it nulls the fields and detaches the listener. It may be called only once.
 */
package com.rallemex.donation.ui.fragments.forgotpass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.util.PrefixEditText;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * The reset button is kept here so that unbind can remove the click listener it set.
   */
  private View view7f0a0057;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that names the field if the id is missing from
    // the layout or has another type.
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone_num, "field 'user_phone'", PrefixEditText.class);
    target.user_password = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'user_password'", TextInputEditText.class);
    target.user_confirm_password = Utils.findRequiredViewAsType(source, R.id.user_confirm_password, "field 'user_confirm_password'", TextInputEditText.class);
    target.user_phone_layout = Utils.findRequiredViewAsType(source, R.id.user_phone_layout, "field 'user_phone_layout'", TextInputLayout.class);
    target.user_confirm_password_layout = Utils.findRequiredViewAsType(source, R.id.user_confirm_password_layout, "field 'user_confirm_password_layout'", TextInputLayout.class);
    target.user_password_layout = Utils.findRequiredViewAsType(source, R.id.user_password_layout, "field 'user_password_layout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.attempt_pass_reset, "method 'attemptPassReset'");
    view7f0a0057 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from starting
    // two reset attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.attemptPassReset(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to the destroyed view hierarchy.
    target.user_phone = null;
    target.user_password = null;
    target.user_confirm_password = null;
    target.user_phone_layout = null;
    target.user_confirm_password_layout = null;
    target.user_password_layout = null;

    // The listener is removed so the button no longer refers to this binding or its target.
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
  }
}
