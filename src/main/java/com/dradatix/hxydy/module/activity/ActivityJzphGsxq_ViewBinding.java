/*
 * Binds ActivityJzphGsxq's sixteen view fields to views found under a root view, by default the
 * window's decor view, for ButterKnife.bind to use. Two of them, the back image and the "more"
 * row, get debouncing listeners that call the activity's onViewClicked. The other fourteen are
 * only looked up and cast. A missing view or a view of the wrong type throws during construction.
 * unbind nulls all sixteen fields, detaches both listeners and throws if it is called a second
 * time.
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

public class ActivityJzphGsxq_ViewBinding implements Unbinder {
    private ActivityJzphGsxq target;

    /**
     * These hold the two clickable views so that unbind can remove their listeners after the
     * activity's own fields are nulled.
     */
    private View view7f080317;
    private View view7f08021c;

    @UiThread
    public ActivityJzphGsxq_ViewBinding(ActivityJzphGsxq target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityJzphGsxq_ViewBinding(final ActivityJzphGsxq target, View source) {
        this.target = target;

        View view;
        // The untyped view is fetched first because it serves both the cast field and the
        // listener; the message names the method too, so a failure shows which click binding
        // needed it.
        view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
        target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
        view7f080317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling use the one-step lookup-and-cast, and nothing of theirs is
        // kept here.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        view7f08021c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rcIvIcon = Utils.findRequiredViewAsType(source, R.id.rcIv_icon, "field 'rcIvIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivXqjs = Utils.findRequiredViewAsType(source, R.id.iv_xqjs, "field 'ivXqjs'", ImageView.class);
        target.tvJsTop = Utils.findRequiredViewAsType(source, R.id.tv_js_top, "field 'tvJsTop'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvAddTop = Utils.findRequiredViewAsType(source, R.id.tv_add_top, "field 'tvAddTop'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.tvPhoneTop = Utils.findRequiredViewAsType(source, R.id.tv_phone_top, "field 'tvPhoneTop'", TextView.class);
        target.tvXq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tvXq'", TextView.class);
        target.ivXq = Utils.findRequiredViewAsType(source, R.id.iv_xq, "field 'ivXq'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityJzphGsxq target = this.target;
        // A second call stops here, since the first already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnLeftTop = null;
        target.tvName = null;
        target.tvJs = null;
        target.llMore = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.rcIvIcon = null;
        target.tvTitle = null;
        target.ivXqjs = null;
        target.tvJsTop = null;
        target.ivAdd = null;
        target.tvAddTop = null;
        target.ivPhone = null;
        target.tvPhoneTop = null;
        target.tvXq = null;
        target.ivXq = null;

        // Detaching the listeners stops them from calling onViewClicked on the activity after
        // unbind, and nulling the fields lets the views be released.
        view7f080317.setOnClickListener(null);
        view7f080317 = null;
        view7f08021c.setOnClickListener(null);
        view7f08021c = null;
    }
}
