/*
 * Binds the withdrawal confirmation screen: the amount text view goes into a field of
 * ActivityWithdrawHandle, and the finish button routes a debounced click to its onViewClicked().
 * unbind() nulls the field, removes the button's listener and throws if called twice.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityWithdrawHandle_ViewBinding implements Unbinder {
    private ActivityWithdrawHandle target;

    /**
     * Holds the finish button so that unbind() can remove its listener. The activity has no field
     * for this view.
     */
    private View viewBtnFinish;

    public ActivityWithdrawHandle_ViewBinding(ActivityWithdrawHandle target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityWithdrawHandle_ViewBinding(final ActivityWithdrawHandle target, View source) {
        this.target = target;

        View view;
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // The button is only found, never cast, because just its click is bound.
        view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
        viewBtnFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The no-argument handler is called, so the tapped view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityWithdrawHandle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;

        // Removing the listener drops its reference to the activity.
        viewBtnFinish.setOnClickListener(null);
        viewBtnFinish = null;
    }
}
