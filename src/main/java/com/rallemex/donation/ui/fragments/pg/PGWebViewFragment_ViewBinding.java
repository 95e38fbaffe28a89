/*
 * Generated ButterKnife binder that looks up the WebView by id when PGWebViewFragment calls
 * ButterKnife.bind, and throws if the layout lacks that view.
 */
package com.rallemex.donation.ui.fragments.pg;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.donation.R;

public class PGWebViewFragment_ViewBinding implements Unbinder {
  private PGWebViewFragment target;

  @UiThread
  public PGWebViewFragment_ViewBinding(PGWebViewFragment target, View source) {
    this.target = target;

    target.pg_webview = Utils.findRequiredViewAsType(source, R.id.pg_webview, "field 'pg_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PGWebViewFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pg_webview = null;
  }
}
