/*
 * Generated ButterKnife binder for RegistrationFragment. The constructor finds each annotated view
 * by id, casts it to the field's type and stores it on the fragment, then connects the register
 * button to the fragment's register method. unbind reverses this, so the fragment holds no views
 * after its view is gone.
 */
package com.rallemex.donation.ui.fragments.registration;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.util.PrefixEditText;

public class RegistrationFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that to detect a repeat call.
   */
  private RegistrationFragment target;

  /**
   * Kept so that unbind can remove the click listener set below.
   */
  private View registerView;

  @UiThread
  public RegistrationFragment_ViewBinding(RegistrationFragment target, View source) {
    this.target = target;

    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextInputEditText.class);
    // The id and the field name differ here: user_phone_num fills user_phone, and further down
    // user_occupation_layout fills user_occ_layout.
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone_num, "field 'user_phone'", PrefixEditText.class);
    target.user_email = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'user_email'", TextInputEditText.class);
    target.user_password = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'user_password'", TextInputEditText.class);
    target.user_confirm_password = Utils.findRequiredViewAsType(source, R.id.user_confirm_password, "field 'user_confirm_password'", TextInputEditText.class);
    target.user_occupation = Utils.findRequiredViewAsType(source, R.id.user_occupation, "field 'user_occupation'", AutoCompleteTextView.class);
    target.user_name_layout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'user_name_layout'", TextInputLayout.class);
    target.user_email_layout = Utils.findRequiredViewAsType(source, R.id.user_email_layout, "field 'user_email_layout'", TextInputLayout.class);
    target.user_occ_layout = Utils.findRequiredViewAsType(source, R.id.user_occupation_layout, "field 'user_occ_layout'", TextInputLayout.class);
    target.user_phone_layout = Utils.findRequiredViewAsType(source, R.id.user_phone_layout, "field 'user_phone_layout'", TextInputLayout.class);
    target.user_password_layout = Utils.findRequiredViewAsType(source, R.id.user_password_layout, "field 'user_password_layout'", TextInputLayout.class);
    target.user_confirm_password_layout = Utils.findRequiredViewAsType(source, R.id.user_confirm_password_layout, "field 'user_confirm_password_layout'", TextInputLayout.class);
    View view;
    // The button is needed only for its listener, so it is looked up as a plain View and not
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.register, "method 'register'");
    registerView = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main thread,
    // so a quick double tap calls register once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.user_phone = null;
    target.user_email = null;
    target.user_password = null;
    target.user_confirm_password = null;
    target.user_occupation = null;
    target.user_name_layout = null;
    target.user_email_layout = null;
    target.user_occ_layout = null;
    target.user_phone_layout = null;
    target.user_password_layout = null;
    target.user_confirm_password_layout = null;

    // Removing the listener stops the button from keeping the fragment reachable through the
    // anonymous class after unbinding.
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
