/*
 * Binds ChangePasswordFragment's fields to the views in its layout and routes clicks on the change
 * button to changePass. The constructor looks up each required view and stores it on the target.
 * unbind reverses this and may run only once, after which the target and the button are released.
 */
package com.rallemex.donation.ui.changepass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View changePasswordView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the layout lacks the id or the view has a
    // different type.
    target.user_old_password = Utils.findRequiredViewAsType(source, R.id.user_old_password, "field 'user_old_password'", TextInputEditText.class);
    target.user_password = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'user_password'", TextInputEditText.class);
    target.user_confirm_password = Utils.findRequiredViewAsType(source, R.id.user_confirm_password, "field 'user_confirm_password'", TextInputEditText.class);
    target.user_old_password_layout = Utils.findRequiredViewAsType(source, R.id.user_old_password_layout, "field 'user_old_password_layout'", TextInputLayout.class);
    target.user_password_layout = Utils.findRequiredViewAsType(source, R.id.user_password_layout, "field 'user_password_layout'", TextInputLayout.class);
    target.user_confirm_password_layout = Utils.findRequiredViewAsType(source, R.id.user_confirm_password_layout, "field 'user_confirm_password_layout'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.change_password, "method 'changePass'");
    // Kept so that unbind can detach the listener from this same view.
    changePasswordView = view;
    // Debounced, so a quick second tap doesn't start a second password change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePass(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its view is gone.
    target.user_old_password = null;
    target.user_password = null;
    target.user_confirm_password = null;
    target.user_old_password_layout = null;
    target.user_password_layout = null;
    target.user_confirm_password_layout = null;

    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
