/*
 * Looks up three views by id under one root view and writes them into MainActivity's fields, then
 * sets those fields back to null on unbind. The lookups happen in the constructor, so the
 * activity's layout must already be set when the binding is built. The target reference is what
 * lets unbind run once and fail on any later call.
 */
package com.rallemex.donation.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.rallemex.donation.R;

/**
 * Binds the bottom bar, the drawer and the side navigation onto the activity; unbind clears them.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the window's top view, so every id in the activity's content view can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, and the
        // quoted field name goes into that failure's message.
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.sideNavigationView = Utils.findRequiredViewAsType(source, R.id.side_nav_view, "field 'sideNavigationView'", NavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // After the first unbind the target is null, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigationView = null;
        target.drawer = null;
        target.sideNavigationView = null;
    }
}
