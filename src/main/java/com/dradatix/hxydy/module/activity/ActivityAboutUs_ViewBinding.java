/*
 * Copies the two views of ActivityAboutUs, looked up by id, into the activity's fields, and sets
 * those fields back to null on unbind. The single-argument constructor uses the window's decor
 * view as the root to search, so the content view must already be set. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.hjq.bar.TitleBar;

/**
 * 关于我们
 */
public class ActivityAboutUs_ViewBinding implements Unbinder {
    private ActivityAboutUs target;

    public ActivityAboutUs_ViewBinding(ActivityAboutUs target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityAboutUs_ViewBinding(ActivityAboutUs target, View source) {
        this.target = target;

        // The lookup fails with an error naming the field if the id is missing or the view has the
        // wrong type.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        ActivityAboutUs target = this.target;
        // target set to null marks a binding that has already been cleared, so unbinding twice
        // throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.titleBar = null;
    }
}
