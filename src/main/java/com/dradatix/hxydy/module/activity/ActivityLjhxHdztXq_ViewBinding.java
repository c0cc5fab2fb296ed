/*
 * Binds ActivityLjhxHdztXq's annotated fields to views looked up by id in a source view, and
 * routes clicks on the top-left return icon to its onViewClicked. unbind reverses this by nulling
 * the fields and detaching the listener. The findRequiredView lookups fail with an error naming
 * the field when an id is missing or has the wrong type. The layout must therefore contain every
 * id listed.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.youth.banner.Banner;

public class ActivityLjhxHdztXq_ViewBinding implements Unbinder {
  private ActivityLjhxHdztXq target;

  /**
   * Holds the view that got a click listener so unbind can detach it.
   */
  private View view7f0801b7;

  @UiThread
  public ActivityLjhxHdztXq_ViewBinding(ActivityLjhxHdztXq target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLjhxHdztXq_ViewBinding(final ActivityLjhxHdztXq target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_return_left_top, "field 'ivReturnLeftTop' and method 'onViewClicked'");
    target.ivReturnLeftTop = Utils.castView(view, R.id.iv_return_left_top, "field 'ivReturnLeftTop'", ImageView.class);
    view7f0801b7 = view;
    // A ButterKnife debouncing listener, so rapid repeat taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvFw = Utils.findRequiredViewAsType(source, R.id.tv_fw, "field 'tvFw'", TextView.class);
    target.tvSjName = Utils.findRequiredViewAsType(source, R.id.tv_sj_name, "field 'tvSjName'", TextView.class);
    target.tvSjAddress = Utils.findRequiredViewAsType(source, R.id.tv_sj_address, "field 'tvSjAddress'", TextView.class);
    target.tvSjPhone = Utils.findRequiredViewAsType(source, R.id.tv_sj_phone, "field 'tvSjPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLjhxHdztXq target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivReturnLeftTop = null;
    target.tvName = null;
    target.tvJd = null;
    target.tvDay = null;
    target.tvFw = null;
    target.tvSjName = null;
    target.tvSjAddress = null;
    target.tvSjPhone = null;

    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
  }
}
