/*
 * Connects ActivityIntegralStrategy to its layout: the constructor finds the progress bar and
 * label by id and stores them in the activity's fields, and sends clicks on the buy button to
 * onViewClicked through a debounced listener. unbind reverses both steps and works only once; a
 * second call throws IllegalStateException.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityIntegralStrategy_ViewBinding implements Unbinder {
    private ActivityIntegralStrategy target;

    private View viewBtnBuy;

    /**
     * Lookups start at the window's decor view and every one is required, so the content view must
     * already be in place or binding throws.
     */
    public ActivityIntegralStrategy_ViewBinding(ActivityIntegralStrategy target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityIntegralStrategy_ViewBinding(final ActivityIntegralStrategy target, View source) {
        this.target = target;

        View view;
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onViewClicked'");
        // The buy button has no field in the activity, so this reference is the only way unbind
        // can reach it to detach the listener.
        viewBtnBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityIntegralStrategy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbProgress = null;
        target.tvProgress = null;

        viewBtnBuy.setOnClickListener(null);
        viewBtnBuy = null;
    }
}
