/*
 * Binds the two views of ActivityJjyySqfw, assigns them to its fields and routes a debounced click
 * from each to onViewClicked. The views are kept in private fields so that unbind can detach their
 * listeners. unbind works once and throws IllegalStateException on any later call.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityJjyySqfw_ViewBinding implements Unbinder {
    private ActivityJjyySqfw target;

    private View view7f080317;
    private View view7f080509;

    public ActivityJjyySqfw_ViewBinding(ActivityJjyySqfw target) {
        // Uses the decor view as the search root, so views anywhere in the content layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityJjyySqfw_ViewBinding(final ActivityJjyySqfw target, View source) {
        this.target = target;

        View view;
        // A missing return_left_top id, or a view that is not an ImageView, fails immediately with
        // a message naming returnLeftTop.
        view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
        target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
        view7f080317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view7f080509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityJjyySqfw target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as released before the fields are cleared.
        this.target = null;

        target.returnLeftTop = null;
        target.tvTitle = null;

        // Detaching the listeners drops their references to the activity.
        view7f080317.setOnClickListener(null);
        view7f080317 = null;
        view7f080509.setOnClickListener(null);
        view7f080509 = null;
    }
}
