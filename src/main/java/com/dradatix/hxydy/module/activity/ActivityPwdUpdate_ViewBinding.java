/*
 * Wires ActivityPwdUpdate to its layout. The constructor looks up the complete button and the two
 * password fields under a root view and stores them into the activity's fields. It routes button
 * clicks to onViewClicked through a debouncing listener. unbind reverses this by clearing the
 * fields and the listener, and it may be called only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityPwdUpdate_ViewBinding implements Unbinder {
    private ActivityPwdUpdate target;

    private View tvCompleteView;

    public ActivityPwdUpdate_ViewBinding(ActivityPwdUpdate target) {
        // With no explicit root, lookups run against the window's decor view, so the activity's
        // content must be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityPwdUpdate_ViewBinding(final ActivityPwdUpdate target, View source) {
        this.target = target;

        View view;
        // A missing id fails here, and the description names the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etPwdOk = Utils.findRequiredViewAsType(source, R.id.et_pwd_ok, "field 'etPwdOk'", EditText.class);
    }

    @Override
    public void unbind() {
        ActivityPwdUpdate target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvComplete = null;
        target.etPwd = null;
        target.etPwdOk = null;

        // Removing the listener drops the view's reference to the activity held by the anonymous
        // listener class.
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
