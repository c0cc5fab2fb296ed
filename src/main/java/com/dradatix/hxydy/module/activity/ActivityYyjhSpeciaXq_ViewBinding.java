/*
 * Binds the expert detail screen's views to fields of an ActivityYyjhSpeciaXq. Only the back arrow
 * is clickable, and it routes a debounced tap to onViewClicked(View). Construction throws if a
 * view is missing or is not the stated type. unbind() nulls all nine fields, removes the arrow's
 * listener and throws if called a second time.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityYyjhSpeciaXq_ViewBinding implements Unbinder {
  private ActivityYyjhSpeciaXq target;

  /**
   * Holds the back arrow view so unbind() can remove its listener after the target's fields are
   * cleared.
   */
  private View view7f080551;

  public ActivityYyjhSpeciaXq_ViewBinding(ActivityYyjhSpeciaXq target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityYyjhSpeciaXq_ViewBinding(final ActivityYyjhSpeciaXq target, View source) {
    this.target = target;

    View view;
    // The arrow is found once, then cast into returnLeftTop and kept in the field above.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    view7f080551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, and the handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain lookups; a wrong id or class throws here, while the screen is
    // being built.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcIvIcon = Utils.findRequiredViewAsType(source, R.id.rcIv_icon, "field 'rcIvIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvZc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tvZc'", TextView.class);
    target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tvKs'", TextView.class);
    target.tvLables = Utils.findRequiredViewAsType(source, R.id.tv_lables, "field 'tvLables'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityYyjhSpeciaXq target = this.target;
    // A second unbind() finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLeftTop = null;
    target.tvTitle = null;
    target.rcIvIcon = null;
    target.tvName = null;
    target.tvDegree = null;
    target.tvZc = null;
    target.tvKs = null;
    target.tvLables = null;
    target.tvIntroduce = null;

    // The listener captured the activity, so removing it lets the activity be collected while the
    // view still exists.
    view7f080551.setOnClickListener(null);
    view7f080551 = null;
  }
}
