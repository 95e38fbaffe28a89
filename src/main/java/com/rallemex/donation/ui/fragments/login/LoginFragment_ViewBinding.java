/*
 * Connects LoginFragment's phone and password fields and layouts to views under the given root and
 * routes log-in button clicks to attempt_Login. unbind clears them and the listener. Every lookup
 * is required, so a missing or wrongly typed view fails during binding.
 */
package com.rallemex.donation.ui.fragments.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.util.PrefixEditText;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept only so unbind can remove the click listener; the button has no field in the fragment.
   */
  private View view7f0a0056;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone_num, "field 'user_phone'", PrefixEditText.class);
    target.user_password = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'user_password'", TextInputEditText.class);
    target.user_phone_layout = Utils.findRequiredViewAsType(source, R.id.user_phone_layout, "field 'user_phone_layout'", TextInputLayout.class);
    target.user_password_layout = Utils.findRequiredViewAsType(source, R.id.user_password_layout, "field 'user_password_layout'", TextInputLayout.class);
    // Looked up for its click method alone, so the description names no field.
    view = Utils.findRequiredView(source, R.id.attempt_login, "method 'attempt_Login'");
    view7f0a0056 = view;
    // The debouncing listener ignores rapid repeat taps, which keeps one burst from sending
    // several login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attempt_Login(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_phone = null;
    target.user_password = null;
    target.user_phone_layout = null;
    target.user_password_layout = null;

    // Detaching the listener stops the button from keeping the fragment reachable.
    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
  }
}
