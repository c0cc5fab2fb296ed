/*
 * Binds ActivityMyYueCz's back button, title and next-step layout from a root view into its
 * fields. The back button and the next-step layout also get debounced listeners that call
 * onViewClicked(View). unbind clears the three fields and both listeners once; a second call
 * throws IllegalStateException.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.gcssloop.widget.RCRelativeLayout;

public class ActivityMyYueCz_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is caught.
     */
    private ActivityMyYueCz target;

    /**
     * Kept so unbind can detach the listeners after the activity's fields are nulled.
     */
    private View viewReturnLeftTop;
    private View viewRcRlNext;

    /**
     * Searches from the decor view, so setContentView must already have run; ActivityMyYueCz's
     * onCreate binds only after setting its layout.
     */
    public ActivityMyYueCz_ViewBinding(ActivityMyYueCz target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityMyYueCz_ViewBinding(final ActivityMyYueCz target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
        target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
        viewReturnLeftTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, and onViewClicked switches on its id to choose between
                // finishing and moving on to the payment warning.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // RCRelativeLayout comes from a widget library, and castView fails binding if the layout
        // declares a different type under this id.
        view = Utils.findRequiredView(source, R.id.rcRl_next, "field 'rcRlNext' and method 'onViewClicked'");
        target.rcRlNext = Utils.castView(view, R.id.rcRl_next, "field 'rcRlNext'", RCRelativeLayout.class);
        viewRcRlNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityMyYueCz target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnLeftTop = null;
        target.tvTitle = null;
        target.rcRlNext = null;

        // Listeners are removed through the saved views because the activity's fields were cleared
        // just above.
        viewReturnLeftTop.setOnClickListener(null);
        viewReturnLeftTop = null;
        viewRcRlNext.setOnClickListener(null);
        viewRcRlNext = null;
    }
}
