/*
 * Binds ActivityRecharge's amount field and its two lists from the root view and wires the
 * recharge button to the no-argument onViewClicked(), which takes no view because there is only
 * one click target. unbind nulls the fields, removes the button listener and throws if it is
 * called again.
 */
package com.dradatix.hxydy.module.activity.recharge;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityRecharge_ViewBinding implements Unbinder {
    private ActivityRecharge target;

    private View viewBtnRecharge;

    public ActivityRecharge_ViewBinding(ActivityRecharge target) {
        // The decor view is the search root, so this must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityRecharge_ViewBinding(final ActivityRecharge target, View source) {
        this.target = target;

        View view;
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
        target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
        // Found as a plain View because only its click is bound and the activity has no field for
        // the button.
        view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
        viewBtnRecharge = view;
        // Debouncing keeps a quick double tap from creating two recharge orders.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityRecharge target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMoney = null;
        target.rvMoney = null;
        target.rvPayType = null;

        // Detaching the listener drops the button's reference to the activity.
        viewBtnRecharge.setOnClickListener(null);
        viewBtnRecharge = null;
    }
}
