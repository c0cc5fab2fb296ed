/*
 * Binds ActivityYyjh's banner and four clickable views, two return controls and the ll_wsyy and
 * ll_wszjjz rows, into the activity's fields. Each clickable view gets a debounced listener that
 * forwards to the single onViewClicked, so that method must branch on the view id. The view
 * references kept here exist only so unbind can detach their listeners. unbind nulls the
 * activity's fields and the stored views, and throws if called twice.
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

public class ActivityYyjh_ViewBinding implements Unbinder {
  private ActivityYyjh target;

  private View view7f0801b7;

  private View view7f080582;

  private View view7f080258;

  private View view7f080259;

  public ActivityYyjh_ViewBinding(ActivityYyjh target) {
    // Searches the activity's whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityYyjh_ViewBinding(final ActivityYyjh target, View source) {
    this.target = target;

    View view;
    // The banner is bound without a click listener, so there is no stored view to clean up for it.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // findRequiredView throws if the id is absent, and castView then checks the view's type. The
    // description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.iv_return_left_top, "field 'ivReturnLeftTop' and method 'onViewClicked'");
    target.ivReturnLeftTop = Utils.castView(view, R.id.iv_return_left_top, "field 'ivReturnLeftTop'", ImageView.class);
    view7f0801b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both iv_return_left_top and yyjh_return call the same handler, which can tell them apart
    // only by their ids.
    view = Utils.findRequiredView(source, R.id.yyjh_return, "field 'yyjhReturn' and method 'onViewClicked'");
    target.yyjhReturn = Utils.castView(view, R.id.yyjh_return, "field 'yyjhReturn'", TextView.class);
    view7f080582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view variable is reused for each clickable control, after the previous one has been
    // saved.
    view = Utils.findRequiredView(source, R.id.ll_wsyy, "field 'llWsyy' and method 'onViewClicked'");
    target.llWsyy = Utils.castView(view, R.id.ll_wsyy, "field 'llWsyy'", LinearLayout.class);
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wszjjz, "field 'llWszjjz' and method 'onViewClicked'");
    target.llWszjjz = Utils.castView(view, R.id.ll_wszjjz, "field 'llWszjjz'", LinearLayout.class);
    view7f080259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityYyjh target = this.target;
    // A repeated unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivReturnLeftTop = null;
    target.yyjhReturn = null;
    target.llWsyy = null;
    target.llWszjjz = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
    view7f080582.setOnClickListener(null);
    view7f080582 = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
  }
}
