/*
 * Binds ActivityTravel's banner and text views from the layout into the activity's fields. Taps on
 * the minus, plus and buy controls go through debouncing listeners to its one onViewClicked
 * handler. Those three clickable views are kept only here, not in the activity, so unbind can
 * detach their listeners after clearing the view fields. Calling unbind twice throws
 * IllegalStateException.
 */
package com.dradatix.hxydy.module.activity.travel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.youth.banner.Banner;

public class ActivityTravel_ViewBinding implements Unbinder {
  private ActivityTravel target;

  private View tvMinusView;

  private View tvAddView;

  private View btnBuyView;

  public ActivityTravel_ViewBinding(ActivityTravel target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityTravel_ViewBinding(final ActivityTravel target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The minus, plus and buy views are found only to attach listeners, so no activity field
    // receives them. The quoted method name appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_minus, "method 'onViewClicked'");
    tvMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onViewClicked'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityTravel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvTitle = null;
    target.tvServiceName = null;
    target.tvPrice = null;
    target.tvDescription = null;
    target.tvNumber = null;

    // Each anonymous listener holds the target, so removing it from the view releases that
    // reference.
    tvMinusView.setOnClickListener(null);
    tvMinusView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
