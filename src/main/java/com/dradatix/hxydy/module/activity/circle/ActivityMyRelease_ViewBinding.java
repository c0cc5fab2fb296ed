/*
 * Binds ActivityMyRelease's tab layout and view pager by id from a root view, which defaults to
 * the window's decor view, and clears both fields on unbind. Each lookup is required, so a layout
 * missing either id fails at bind time. unbind can run only once; a second call throws.
 */
package com.dradatix.hxydy.module.activity.circle;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityMyRelease_ViewBinding implements Unbinder {
    private ActivityMyRelease target;

    public ActivityMyRelease_ViewBinding(ActivityMyRelease target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityMyRelease_ViewBinding(ActivityMyRelease target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ActivityMyRelease target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
