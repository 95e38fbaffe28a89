/*
 * Binds the detail activity's views and the exit button's click handler from a source view, and
 * undoes all of it in unbind. Each required lookup fails with a message naming the field or method
 * when the view is missing or of another type. The exit button view is kept in a field so unbind
 * can remove its listener.
 */
package com.rallemex.donation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.rallemex.donation.R;

public class DonationDetailActivity_ViewBinding implements Unbinder {
    private DonationDetailActivity target;

    /**
     * This field is held only so unbind can detach the exit button's click listener.
     */
    private View view7f0a0094;

    @UiThread
    public DonationDetailActivity_ViewBinding(DonationDetailActivity target) {
        // Binding from the decor view searches the whole window content for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DonationDetailActivity_ViewBinding(final DonationDetailActivity target, View source) {
        this.target = target;

        View view;
        target.org_logo = Utils.findRequiredViewAsType(source, R.id.org_logo, "field 'org_logo'", ImageView.class);
        target.org_name = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'org_name'", TextView.class);
        target.projectListView = Utils.findRequiredViewAsType(source, R.id.org_projects_list_view, "field 'projectListView'", RecyclerView.class);
        target.paymentLayoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.payment_amount_bottom_sheet, "field 'paymentLayoutBottomSheet'", LinearLayout.class);
        target.projects = Utils.findRequiredViewAsType(source, R.id.included_projects, "field 'projects'", LinearLayout.class);
        target.project_num = Utils.findRequiredViewAsType(source, R.id.included_projects_num, "field 'project_num'", TextView.class);
        target.donation_amount = Utils.findRequiredViewAsType(source, R.id.donation_amount, "field 'donation_amount'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.exit_button, "method 'exit'");
        view7f0a0094 = view;
        // The debouncing listener filters rapid repeated clicks, then forwards the click to the
        // activity's exit method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.exit(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DonationDetailActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.org_logo = null;
        target.org_name = null;
        target.projectListView = null;
        target.paymentLayoutBottomSheet = null;
        target.projects = null;
        target.project_num = null;
        target.donation_amount = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0a0094.setOnClickListener(null);
        view7f0a0094 = null;
    }
}
