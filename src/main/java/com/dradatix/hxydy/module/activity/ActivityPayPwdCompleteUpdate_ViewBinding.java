/*
 * Binds the two password fields and the complete button of ActivityPayPwdCompleteUpdate, and
 * passes each button tap with the clicked view to its onViewClicked. A missing or wrongly typed
 * view causes an exception naming the field.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityPayPwdCompleteUpdate_ViewBinding implements Unbinder {
    private ActivityPayPwdCompleteUpdate target;

    /**
     * Held so unbind can detach the button's listener once the activity's fields are nulled.
     */
    private View tvCompleteView;

    public ActivityPayPwdCompleteUpdate_ViewBinding(ActivityPayPwdCompleteUpdate target) {
        // Uses the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityPayPwdCompleteUpdate_ViewBinding(final ActivityPayPwdCompleteUpdate target, View source) {
        this.target = target;

        View view;
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etPwdOk = Utils.findRequiredViewAsType(source, R.id.et_pwd_ok, "field 'etPwdOk'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        // Rapid repeat taps are filtered, which limits duplicate password update requests from one
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityPayPwdCompleteUpdate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPwd = null;
        target.etPwdOk = null;
        target.tvComplete = null;

        // Removing the listener releases the activity reference captured by the anonymous class.
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
