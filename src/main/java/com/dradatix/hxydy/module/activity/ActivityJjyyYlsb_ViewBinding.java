/*
 * Binds an ActivityJjyyYlsb's view fields to views found under a root view and sends clicks on two
 * of them to the activity's onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root, and the two-argument one does the
 * lookups, throwing if a required view is missing or has the wrong type. The two clickable views
 * are also kept here so that unbind can detach their listeners. unbind clears the activity's
 * fields and may run only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityJjyyYlsb_ViewBinding implements Unbinder {
    private ActivityJjyyYlsb target;

    /**
     * Both are the same views stored in ivReturnLeftTop and jjyyReturn, held here only so unbind
     * can remove their click listeners.
     */
    private View view7f0801b7;
    private View view7f0801c8;

    @UiThread
    public ActivityJjyyYlsb_ViewBinding(ActivityJjyyYlsb target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityJjyyYlsb_ViewBinding(final ActivityJjyyYlsb target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
        // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the
        // untyped view at hand for the field below and the listener.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityJjyyYlsb target = this.target;
        // The first call set target to null, so a second call stops here before touching any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvView = null;
        target.mSrlRefreshlayout = null;
        target.ivReturnLeftTop = null;
        target.jjyyReturn = null;

        view7f0801b7.setOnClickListener(null);
        view7f0801b7 = null;
        view7f0801c8.setOnClickListener(null);
        view7f0801c8 = null;
    }
}
