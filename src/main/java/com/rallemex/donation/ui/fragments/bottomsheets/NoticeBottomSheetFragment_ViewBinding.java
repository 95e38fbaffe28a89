/*
 * Binds NoticeBottomSheetFragment's exit button and notice text view, and routes exit clicks to
 * exit. unbind clears both and may run only once.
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

public class NoticeBottomSheetFragment_ViewBinding implements Unbinder {
  private NoticeBottomSheetFragment target;

  private View exitButtonView;

  @UiThread
  public NoticeBottomSheetFragment_ViewBinding(final NoticeBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // The exit button is both a field and a click target, so one lookup serves both, and castView
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'exit_button' and method 'exit'");
    target.exit_button = Utils.castView(view, R.id.exit_button, "field 'exit_button'", ImageView.class);
    exitButtonView = view;
    // Debounced, so rapid repeat taps don't call exit again right away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit(p0);
      }
    });
    target.noticeDescription = Utils.findRequiredViewAsType(source, R.id.notice_desc, "field 'noticeDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeBottomSheetFragment target = this.target;
    // Throws if an earlier unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exit_button = null;
    target.noticeDescription = null;

    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
