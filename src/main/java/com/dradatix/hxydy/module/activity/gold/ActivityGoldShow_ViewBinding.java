/*
 * Looks up ActivityGoldShow's title, pager, number and count views by id, stores them in the
 * activity's fields, and sets those fields back to null on unbind.
 */
package com.dradatix.hxydy.module.activity.gold;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityGoldShow_ViewBinding implements Unbinder {
  private ActivityGoldShow target;

  @UiThread
  public ActivityGoldShow_ViewBinding(ActivityGoldShow target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGoldShow_ViewBinding(ActivityGoldShow target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mainFlContainer = Utils.findRequiredViewAsType(source, R.id.main_fl_container, "field 'mainFlContainer'", ViewPager.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGoldShow target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mainFlContainer = null;
    target.tvNo = null;
    target.tvNumber = null;
  }
}
