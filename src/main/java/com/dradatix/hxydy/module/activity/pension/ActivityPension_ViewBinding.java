/*
 * Connects ActivityPension's five annotated view fields to the views in its layout and releases
 * them on unbind. The one-argument constructor uses the activity window's decor view as the root,
 * and the two-argument constructor looks up each view by id with a type check. unbind clears every
 * field and can be called only once.
 */
package com.dradatix.hxydy.module.activity.pension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityPension_ViewBinding implements Unbinder {
  private ActivityPension target;

  public ActivityPension_ViewBinding(ActivityPension target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPension_ViewBinding(ActivityPension target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_return, "field 'imgReturn'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityPension target = this.target;
    // A second unbind fails fast instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the binder from holding the activity's views after unbind.
    target.tabLayout = null;
    target.viewPager = null;
    target.imgReturn = null;
    target.tvLocation = null;
    target.tvSearch = null;
  }
}
