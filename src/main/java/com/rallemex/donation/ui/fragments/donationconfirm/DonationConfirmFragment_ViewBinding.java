/*
 * Connects DonationConfirmFragment to its layout. The constructor looks up each bound view by id,
 * checks its type, stores it in the fragment's field and routes confirm-button clicks to onClick.
 * unbind undoes this and may run only once. The button is kept in view7f0a0070 so that its
 * listener can be removed later.
 */
package com.rallemex.donation.ui.fragments.donationconfirm;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.util.PrefixEditText;

public class DonationConfirmFragment_ViewBinding implements Unbinder {
  private DonationConfirmFragment target;

  private View view7f0a0070;

  public DonationConfirmFragment_ViewBinding(final DonationConfirmFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another type; the
    // quoted text names the field in that error.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextInputEditText.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone_num, "field 'user_phone'", PrefixEditText.class);
    target.user_email = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'user_email'", TextInputEditText.class);
    target.occupation = Utils.findRequiredViewAsType(source, R.id.occupation, "field 'occupation'", AutoCompleteTextView.class);
    target.user_info_layout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'user_info_layout'", LinearLayout.class);
    target.user_name_layout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'user_name_layout'", TextInputLayout.class);
    target.user_email_layout = Utils.findRequiredViewAsType(source, R.id.user_email_layout, "field 'user_email_layout'", TextInputLayout.class);
    target.user_occ_layout = Utils.findRequiredViewAsType(source, R.id.user_occupation_layout, "field 'user_occ_layout'", TextInputLayout.class);
    target.user_phone_layout = Utils.findRequiredViewAsType(source, R.id.user_phone_layout, "field 'user_phone_layout'", TextInputLayout.class);
    target.anonimas = Utils.findRequiredViewAsType(source, R.id.anonimas, "field 'anonimas'", MaterialCheckBox.class);
    target.org_name = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'org_name'", TextView.class);
    target.org_logo = Utils.findRequiredViewAsType(source, R.id.org_logo, "field 'org_logo'", ImageView.class);
    target.view_donation_amount = Utils.findRequiredViewAsType(source, R.id.donation_amount, "field 'view_donation_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
    view7f0a0070 = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DonationConfirmFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are being destroyed.
    target.user_name = null;
    target.user_phone = null;
    target.user_email = null;
    target.occupation = null;
    target.user_info_layout = null;
    target.user_name_layout = null;
    target.user_email_layout = null;
    target.user_occ_layout = null;
    target.user_phone_layout = null;
    target.anonimas = null;
    target.org_name = null;
    target.org_logo = null;
    target.view_donation_amount = null;

    // Removing the listener stops the button from holding the fragment through the anonymous
    // callback.
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
  }
}
