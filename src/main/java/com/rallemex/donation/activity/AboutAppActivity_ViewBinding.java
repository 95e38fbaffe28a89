/*
 * Binds the about activity's text view and releases it again. The one-argument constructor binds
 * from the window's decor view, and unbind clears the field so the activity no longer holds the
 * view.
 */
package com.rallemex.donation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallemex.donation.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
    private AboutAppActivity target;

    @UiThread
    public AboutAppActivity_ViewBinding(AboutAppActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutAppActivity_ViewBinding(AboutAppActivity target, View source) {
        this.target = target;

        target.aboutUs = Utils.findRequiredViewAsType(source, R.id.about_app, "field 'aboutUs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutAppActivity target = this.target;
        // The first call nulls target, so any later call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aboutUs = null;
    }
}
