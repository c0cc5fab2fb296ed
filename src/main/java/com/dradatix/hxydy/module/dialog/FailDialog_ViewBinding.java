/*
 * Binds FailDialog's reason TextView and sends debounced clicks on the confirm view to
 * onViewClicked. That method takes no arguments, so the clicked view is dropped. The one-argument
 * constructor searches the dialog window's decor view, and each lookup throws if its id is
 * missing. unbind nulls the field, detaches the listener and throws if it is called twice.
 */
package com.dradatix.hxydy.module.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class FailDialog_ViewBinding implements Unbinder {
    private FailDialog target;

    private View viewTvConfirm;

    public FailDialog_ViewBinding(FailDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public FailDialog_ViewBinding(final FailDialog target, View source) {
        this.target = target;

        View view;
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FailDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReason = null;

        // Detaches the listener so the view no longer holds the anonymous class that captures the
        // dialog.
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
