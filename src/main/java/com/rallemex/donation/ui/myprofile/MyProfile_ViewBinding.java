/*
 * Binds MyProfile's fields to its inflated layout for ButterKnife and wires the update button to
 * updateProfile. The constructor, reached through ButterKnife.bind, finds each view by id and
 * throws if any is missing or has the wrong type. It keeps the button view so unbind can later
 * detach its listener. unbind nulls every field, drops that listener and may run only once.
 */
package com.rallemex.donation.ui.myprofile;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.util.PrefixEditText;

public class MyProfile_ViewBinding implements Unbinder {
  private MyProfile target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View updateProfileView;

  @UiThread
  public MyProfile_ViewBinding(final MyProfile target, View source) {
    this.target = target;

    View view;
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextInputEditText.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone_num, "field 'user_phone'", PrefixEditText.class);
    target.user_email = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'user_email'", TextInputEditText.class);
    target.user_occupation = Utils.findRequiredViewAsType(source, R.id.user_occupation, "field 'user_occupation'", AutoCompleteTextView.class);
    target.user_edit_profile = Utils.findRequiredViewAsType(source, R.id.user_edit_profile, "field 'user_edit_profile'", MaterialCheckBox.class);
    // Found as a plain View first because the same view is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.update_profile, "field 'update_profile' and method 'updateProfile'");
    target.update_profile = Utils.castView(view, R.id.update_profile, "field 'update_profile'", Button.class);
    updateProfileView = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so one tap does not send two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateProfile(clickedView);
      }
    });
    target.user_name_layout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'user_name_layout'", TextInputLayout.class);
    target.user_email_layout = Utils.findRequiredViewAsType(source, R.id.user_email_layout, "field 'user_email_layout'", TextInputLayout.class);
    target.user_occ_layout = Utils.findRequiredViewAsType(source, R.id.user_occupation_layout, "field 'user_occ_layout'", TextInputLayout.class);
    target.user_phone_layout = Utils.findRequiredViewAsType(source, R.id.user_phone_layout, "field 'user_phone_layout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    MyProfile target = this.target;
    // The target is cleared first, so a repeated unbind throws here rather than touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.user_phone = null;
    target.user_email = null;
    target.user_occupation = null;
    target.user_edit_profile = null;
    target.update_profile = null;
    target.user_name_layout = null;
    target.user_email_layout = null;
    target.user_occ_layout = null;
    target.user_phone_layout = null;

    // Removing the listener releases the anonymous class's hold on the fragment, which otherwise
    // stays reachable through the button.
    updateProfileView.setOnClickListener(null);
    updateProfileView = null;
  }
}
