/*
 * Connects the payment notice screen to its layout. It looks up the back icon and the title text
 * and puts a debounced click listener on the icon that calls onViewClicked. On unbind it clears
 * the fields and removes that listener.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityCzPayWarn_ViewBinding implements Unbinder {
    private ActivityCzPayWarn target;

    /**
     * Kept so that unbind can detach the click listener after the activity's field has been
     * cleared.
     */
    private View viewReturnLeftTop;

    public ActivityCzPayWarn_ViewBinding(ActivityCzPayWarn target) {
        // Uses the window's decor view as the root, so the lookups search the whole content of the
        // screen.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityCzPayWarn_ViewBinding(final ActivityCzPayWarn target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field and method if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
        target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
        viewReturnLeftTop = view;
        // The debounced listener collapses rapid repeated taps into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityCzPayWarn target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnLeftTop = null;
        target.tvTitle = null;

        // Detaches the listener through this class's own reference, because the activity field was
        // nulled just above.
        viewReturnLeftTop.setOnClickListener(null);
        viewReturnLeftTop = null;
    }
}
