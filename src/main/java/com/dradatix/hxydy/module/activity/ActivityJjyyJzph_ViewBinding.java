/*
 * Connects ActivityJjyyJzph to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and gives the four clickable views a debounced listener that
 * forwards to onViewClicked. Each clickable view is also kept in a private field so that unbind
 * can detach its listener. unbind clears the activity's fields and these listeners, and it works
 * only once; a second call throws IllegalStateException.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityJjyyJzph_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks the bindings as
     * already released.
     */
    private ActivityJjyyJzph target;

    /**
     * Holds the view behind rlPeihu so that unbind can remove its listener; the next three fields
     * do the same for rlBaomu, ivReturnLeftTop and jjyyReturn.
     */
    private View view7f080330;
    private View view7f080321;
    private View view7f0801b7;
    private View view7f0801c8;

    public ActivityJjyyJzph_ViewBinding(ActivityJjyyJzph target) {
        // The activity form binds against the window's decor view, so any view in the content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityJjyyJzph_ViewBinding(final ActivityJjyyJzph target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view has another type, so a layout change surfaces at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field, and
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.rl_peihu, "field 'rlPeihu' and method 'onViewClicked'");
        target.rlPeihu = Utils.castView(view, R.id.rl_peihu, "field 'rlPeihu'", RelativeLayout.class);
        view7f080330 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_baomu, "field 'rlBaomu' and method 'onViewClicked'");
        target.rlBaomu = Utils.castView(view, R.id.rl_baomu, "field 'rlBaomu'", RelativeLayout.class);
        view7f080321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPeihu = Utils.findRequiredViewAsType(source, R.id.tv_peihu, "field 'tvPeihu'", TextView.class);
        target.tvBaomu = Utils.findRequiredViewAsType(source, R.id.tv_baomu, "field 'tvBaomu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_return_left_top, "field 'ivReturnLeftTop' and method 'onViewClicked'");
        target.ivReturnLeftTop = Utils.castView(view, R.id.iv_return_left_top, "field 'ivReturnLeftTop'", ImageView.class);
        view7f0801b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jjyy_return, "field 'jjyyReturn' and method 'onViewClicked'");
        target.jjyyReturn = Utils.castView(view, R.id.jjyy_return, "field 'jjyyReturn'", TextView.class);
        view7f0801c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityJjyyJzph target = this.target;
        // Throwing here makes a second unbind visible instead of letting it repeat silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlPeihu = null;
        target.rlBaomu = null;
        target.tvPeihu = null;
        target.tvBaomu = null;
        target.ivReturnLeftTop = null;
        target.jjyyReturn = null;

        // Listeners are removed so the views no longer hold references to the activity through the
        // anonymous listeners.
        view7f080330.setOnClickListener(null);
        view7f080330 = null;
        view7f080321.setOnClickListener(null);
        view7f080321 = null;
        view7f0801b7.setOnClickListener(null);
        view7f0801b7 = null;
        view7f0801c8.setOnClickListener(null);
        view7f0801c8 = null;
    }
}
