/*
 * Wires ActivityJdtjJdxq's view fields and click handler to its layout, and later undoes that
 * wiring. The constructor looks up each id in the source view and fails through Utils when a
 * required view is missing or of the wrong type. It attaches debounced listeners to the back arrow
 * and the more row, and both call onViewClicked. unbind clears the fields and listeners and may
 * run only once per binding.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.youth.banner.Banner;

public class ActivityJdtjJdxq_ViewBinding implements Unbinder {
  private ActivityJdtjJdxq target;

  private View ivReturnLeftTopView;

  private View llMoreView;

  /**
   * The one-argument form searches the activity's whole window decor view, so ids anywhere in the
   * content layout resolve.
   */
  public ActivityJdtjJdxq_ViewBinding(ActivityJdtjJdxq target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityJdtjJdxq_ViewBinding(final ActivityJdtjJdxq target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_return_left_top, "field 'ivReturnLeftTop' and method 'onViewClicked'");
    target.ivReturnLeftTop = Utils.castView(view, R.id.iv_return_left_top, "field 'ivReturnLeftTop'", ImageView.class);
    // The clickable views are kept here so unbind can detach their listeners after the target's
    // fields are cleared.
    ivReturnLeftTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    target.tvJqjd = Utils.findRequiredViewAsType(source, R.id.tv_jqjd, "field 'tvJqjd'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityJdtjJdxq target = this.target;
    // A second unbind finds target null and throws rather than clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivReturnLeftTop = null;
    target.tvName = null;
    target.tvJd = null;
    target.llMore = null;
    target.tvDestination = null;
    target.tvJqjd = null;
    target.tvOpenTime = null;
    target.tvPhone = null;

    // Removing the listeners drops their references to target, so the activity is no longer
    // reachable through these views.
    ivReturnLeftTopView.setOnClickListener(null);
    ivReturnLeftTopView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
