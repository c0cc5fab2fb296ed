/*
 * Binds an ActivityJjyy's banner and five clickable views to views found under a root view, by
 * default the window's decor view. Each of the five gets a debouncing listener, and all five lead
 * to the same onViewClicked, which must tell them apart by view id. The banner gets no listener. A
 * missing view or a view of the wrong type throws during construction. unbind clears the six
 * activity fields, detaches the five listeners and throws if called again.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.youth.banner.Banner;

public class ActivityJjyy_ViewBinding implements Unbinder {
    private ActivityJjyy target;

    /**
     * One field per clickable view, kept only so unbind can remove its listener; the banner needs
     * none because no listener is attached to it.
     */
    private View view7f080212;
    private View view7f080257;
    private View view7f0801b7;
    private View view7f0801c8;
    private View view7f08025e;

    @UiThread
    public ActivityJjyy_ViewBinding(ActivityJjyy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityJjyy_ViewBinding(final ActivityJjyy target, View source) {
        this.target = target;

        View view;
        // The banner is only looked up and cast, since no click handling is bound to it.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The message names both the field and the method, so a failure report tells which binding
        // needed the missing view.
        view = Utils.findRequiredView(source, R.id.ll_jzph, "field 'llJzph' and method 'onViewClicked'");
        target.llJzph = Utils.castView(view, R.id.ll_jzph, "field 'llJzph'", LinearLayout.class);
        view7f080212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wm, "field 'llWm' and method 'onViewClicked'");
        target.llWm = Utils.castView(view, R.id.ll_wm, "field 'llWm'", LinearLayout.class);
        view7f080257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_return_left_top, "field 'ivReturnLeftTop' and method 'onViewClicked'");
        target.ivReturnLeftTop = Utils.castView(view, R.id.iv_return_left_top, "field 'ivReturnLeftTop'", ImageView.class);
        view7f0801b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jjyy_return, "field 'jjyyReturn' and method 'onViewClicked'");
        target.jjyyReturn = Utils.castView(view, R.id.jjyy_return, "field 'jjyyReturn'", TextView.class);
        view7f0801c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yl, "field 'llYl' and method 'onViewClicked'");
        target.llYl = Utils.castView(view, R.id.ll_yl, "field 'llYl'", LinearLayout.class);
        view7f08025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityJjyy target = this.target;
        // Guards against a second unbind: target was nulled by the first, so nothing is cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.llJzph = null;
        target.llWm = null;
        target.ivReturnLeftTop = null;
        target.jjyyReturn = null;
        target.llYl = null;

        // Listeners are cleared on the stored views rather than through the activity fields,
        // because those fields were nulled just above.
        view7f080212.setOnClickListener(null);
        view7f080212 = null;
        view7f080257.setOnClickListener(null);
        view7f080257 = null;
        view7f0801b7.setOnClickListener(null);
        view7f0801b7 = null;
        view7f0801c8.setOnClickListener(null);
        view7f0801c8 = null;
        view7f08025e.setOnClickListener(null);
        view7f08025e = null;
    }
}
