/*
 * Binds the coupon screen's views for an ActivityCenterMyDiscountCoupon. The constructor looks up
 * each required view by id under the source view and stores it in the activity's fields. It routes
 * clicks on the back button and on the unused, used and expired rows to the activity's
 * onViewClicked. The binding must be created after the activity's layout is set, since every
 * lookup is required. unbind may run once; it nulls the activity's fields and detaches the four
 * stored click listeners.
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

public class ActivityCenterMyDiscountCoupon_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ActivityCenterMyDiscountCoupon target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; the activity's own fields
   * are nulled separately.
   */
  private View returnLeftTopClick;
  private View llUnusedClick;
  private View llUsedClick;
  private View llExpiredClick;

  public ActivityCenterMyDiscountCoupon_ViewBinding(ActivityCenterMyDiscountCoupon target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCenterMyDiscountCoupon_ViewBinding(final ActivityCenterMyDiscountCoupon target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view isn't an
    // ImageView, so a layout mismatch fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    returnLeftTopClick = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled,
    // and passes the clicked view on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewWire = Utils.findRequiredView(source, R.id.view_wire, "field 'viewWire'");
    target.tvUnused = Utils.findRequiredViewAsType(source, R.id.tv_unused, "field 'tvUnused'", TextView.class);
    target.viewUnused = Utils.findRequiredView(source, R.id.view_unused, "field 'viewUnused'");
    view = Utils.findRequiredView(source, R.id.ll_unused, "field 'llUnused' and method 'onViewClicked'");
    target.llUnused = Utils.castView(view, R.id.ll_unused, "field 'llUnused'", LinearLayout.class);
    llUnusedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.viewUsed = Utils.findRequiredView(source, R.id.view_used, "field 'viewUsed'");
    view = Utils.findRequiredView(source, R.id.ll_used, "field 'llUsed' and method 'onViewClicked'");
    target.llUsed = Utils.castView(view, R.id.ll_used, "field 'llUsed'", LinearLayout.class);
    llUsedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    target.viewExpired = Utils.findRequiredView(source, R.id.view_expired, "field 'viewExpired'");
    view = Utils.findRequiredView(source, R.id.ll_expired, "field 'llExpired' and method 'onViewClicked'");
    target.llExpired = Utils.castView(view, R.id.ll_expired, "field 'llExpired'", LinearLayout.class);
    llExpiredClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCenterMyDiscountCoupon target = this.target;
    // A second unbind fails fast instead of running against an activity whose fields are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLeftTop = null;
    target.tvTitle = null;
    target.viewWire = null;
    target.tvUnused = null;
    target.viewUnused = null;
    target.llUnused = null;
    target.tvUsed = null;
    target.viewUsed = null;
    target.llUsed = null;
    target.tvExpired = null;
    target.viewExpired = null;
    target.llExpired = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep a reference to it.
    returnLeftTopClick.setOnClickListener(null);
    returnLeftTopClick = null;
    llUnusedClick.setOnClickListener(null);
    llUnusedClick = null;
    llUsedClick.setOnClickListener(null);
    llUsedClick = null;
    llExpiredClick.setOnClickListener(null);
    llExpiredClick = null;
  }
}
