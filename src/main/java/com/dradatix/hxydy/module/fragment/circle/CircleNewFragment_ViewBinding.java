/*
 * Binds CircleNewFragment's banner, tab layout and view pager from the inflated layout, and routes
 * clicks on tv_my_release to clickView through a debouncing listener. unbind nulls those fields
 * and detaches the listener. unbind can run only once; a second call throws IllegalStateException.
 */
package com.dradatix.hxydy.module.fragment.circle;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class CircleNewFragment_ViewBinding implements Unbinder {
  private CircleNewFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f080489;

  public CircleNewFragment_ViewBinding(final CircleNewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the string names
    // the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_my_release, "method 'clickView'");
    view7f080489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f080489.setOnClickListener(null);
    view7f080489 = null;
  }
}
