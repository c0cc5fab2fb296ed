/*
 * Connects ActivityOrderFormDetails to its layout: four fields are filled by id lookups, and the
 * back icon and trace row get click listeners that pass the clicked view to onViewClicked. This
 * object also keeps the two clickable views, so unbind can detach their listeners after it clears
 * the activity's fields. Each lookup throws if the view is missing or has the wrong type, and the
 * exception names the field and method.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityOrderFormDetails_ViewBinding implements Unbinder {
    private ActivityOrderFormDetails target;

    /**
     * Kept apart from the activity's fields so unbind can still reach these views after nulling
     * those fields.
     */
    private View returnLeftTopView;
    private View llOrderformTraceView;

    public ActivityOrderFormDetails_ViewBinding(ActivityOrderFormDetails target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityOrderFormDetails_ViewBinding(final ActivityOrderFormDetails target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
        target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
        returnLeftTopView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so one double tap
        // does not open two trace screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Bound as a plain View, so no cast is done.
        target.viewWire = Utils.findRequiredView(source, R.id.view_wire, "field 'viewWire'");
        view = Utils.findRequiredView(source, R.id.ll_orderform_trace, "field 'llOrderformTrace' and method 'onViewClicked'");
        target.llOrderformTrace = Utils.castView(view, R.id.ll_orderform_trace, "field 'llOrderformTrace'", LinearLayout.class);
        llOrderformTraceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityOrderFormDetails target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnLeftTop = null;
        target.tvTitle = null;
        target.viewWire = null;
        target.llOrderformTrace = null;

        returnLeftTopView.setOnClickListener(null);
        returnLeftTopView = null;
        llOrderformTraceView.setOnClickListener(null);
        llOrderformTraceView = null;
    }
}
