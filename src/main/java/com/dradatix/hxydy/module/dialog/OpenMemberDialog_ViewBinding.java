/*
 * Binds OpenMemberDialog's title, price and RadioGroup views and sends debounced clicks on the pay
 * button to onViewClicked. The one-argument constructor looks under the dialog window's decor
 * view, and the other looks under a given root. Each required lookup throws if its id is absent,
 * and the typed lookups also throw on a type mismatch. unbind nulls the three fields, removes the
 * pay listener and throws if it is run twice.
 */
package com.dradatix.hxydy.module.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class OpenMemberDialog_ViewBinding implements Unbinder {
    private OpenMemberDialog target;

    /**
     * Stored only so that unbind can detach the listener.
     */
    private View viewBtnPay;

    public OpenMemberDialog_ViewBinding(OpenMemberDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpenMemberDialog_ViewBinding(final OpenMemberDialog target, View source) {
        this.target = target;

        View view;
        target.tvOpenTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_title, "field 'tvOpenTitle'", TextView.class);
        target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
        target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OpenMemberDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat unbind fail the null check above.
        this.target = null;

        target.tvOpenTitle = null;
        target.tvOpenPrice = null;
        target.rgPayType = null;

        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
    }
}
