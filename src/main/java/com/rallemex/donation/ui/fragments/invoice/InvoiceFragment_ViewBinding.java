/*
 * Connects InvoiceFragment's annotated fields to views found under the given root and routes OTP
 * button clicks to sendOtp. unbind undoes this. Each lookup is required, so a missing view or one
 * of the wrong type fails while binding rather than later.
 */
package com.rallemex.donation.ui.fragments.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.rallemex.donation.R;
import com.rallemex.donation.util.PrefixEditText;

public class InvoiceFragment_ViewBinding implements Unbinder {
  private InvoiceFragment target;

  /**
   * Holds the clickable button so unbind can detach its listener.
   */
  private View view7f0a00ed;

  public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
    this.target = target;

    View view;
    target.user_phone_layout = Utils.findRequiredViewAsType(source, R.id.user_phone_layout, "field 'user_phone_layout'", TextInputLayout.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone_num, "field 'user_phone'", PrefixEditText.class);
    // One lookup serves both the field and the click method, which is why its description names
    // both.
    view = Utils.findRequiredView(source, R.id.next_stage_otp, "field 'next_stage_otp' and method 'sendOtp'");
    target.next_stage_otp = Utils.castView(view, R.id.next_stage_otp, "field 'next_stage_otp'", Button.class);
    view7f0a00ed = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so one burst
    // of taps triggers sendOtp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendOtp(p0);
      }
    });
    target.invoice_num = Utils.findRequiredViewAsType(source, R.id.invoice_num, "field 'invoice_num'", TextView.class);
    target.donationHistoryListView = Utils.findRequiredViewAsType(source, R.id.donation_history_list_view, "field 'donationHistoryListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoiceFragment target = this.target;
    // Unbinding is one-shot; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_phone_layout = null;
    target.user_phone = null;
    target.next_stage_otp = null;
    target.invoice_num = null;
    target.donationHistoryListView = null;

    // Removing the listener drops the button's reference to the fragment.
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
  }
}
