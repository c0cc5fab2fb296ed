/*
 * Binds the phone field, the code field, the next button and the send-code button of
 * ActivityPayPwdUpdate. Taps on either button go to the single onViewClicked, which branches on
 * the view id. Both clickable views are kept here, so unbind can take their listeners off after
 * the activity's fields are nulled.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityPayPwdUpdate_ViewBinding implements Unbinder {
    private ActivityPayPwdUpdate target;

    /**
     * Separate references are needed because unbind nulls the activity's own copies first.
     */
    private View rcRlNextView;
    private View tvCodeView;

    public ActivityPayPwdUpdate_ViewBinding(ActivityPayPwdUpdate target) {
        // The window's decor view is the search root, so the content layout must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityPayPwdUpdate_ViewBinding(final ActivityPayPwdUpdate target, View source) {
        this.target = target;

        View view;
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.etAuthNum = Utils.findRequiredViewAsType(source, R.id.et_auth_num, "field 'etAuthNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rcRl_next, "field 'rcRlNext' and method 'onViewClicked'");
        // The rcRl_next view is cast to TextView, so a layout that uses another view type there
        // fails at bind time with an exception naming the field.
        target.rcRlNext = Utils.castView(view, R.id.rcRl_next, "field 'rcRlNext'", TextView.class);
        rcRlNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        // Each button gets a debouncing listener, so quick repeat taps on send-code are dropped
        // before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityPayPwdUpdate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneNum = null;
        target.etAuthNum = null;
        target.rcRlNext = null;
        target.tvCode = null;

        rcRlNextView.setOnClickListener(null);
        rcRlNextView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
    }
}
