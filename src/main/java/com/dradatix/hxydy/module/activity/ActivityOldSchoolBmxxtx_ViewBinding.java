/*
 * Connects `ActivityOldSchoolBmxxtx`'s annotated fields to views in its layout and routes clicks
 * on the back button and the image to `onViewClicked`. The clicked views are also kept in this
 * object so that `unbind` can detach their listeners and clear the activity's fields.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityOldSchoolBmxxtx_ViewBinding implements Unbinder {
  private ActivityOldSchoolBmxxtx target;

  /**
   * Kept only so that `unbind` can remove its click listener.
   */
  private View returnLeftTopView;

  private View ivWybmView;

  /**
   * Uses the window's decor view as the search root, so it needs `setContentView` to have run
   * already.
   */
  public ActivityOldSchoolBmxxtx_ViewBinding(ActivityOldSchoolBmxxtx target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityOldSchoolBmxxtx_ViewBinding(final ActivityOldSchoolBmxxtx target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string is what the error
    // message reports.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    returnLeftTopView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and casts it to `TextView` in one call, failing if the type does not match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wybm, "field 'ivWybm' and method 'onViewClicked'");
    target.ivWybm = Utils.castView(view, R.id.iv_wybm, "field 'ivWybm'", ImageView.class);
    ivWybmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityOldSchoolBmxxtx target = this.target;
    // A second call to `unbind` throws, because `target` is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLeftTop = null;
    target.tvTitle = null;
    target.ivWybm = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    returnLeftTopView.setOnClickListener(null);
    returnLeftTopView = null;
    ivWybmView.setOnClickListener(null);
    ivWybmView = null;
  }
}
