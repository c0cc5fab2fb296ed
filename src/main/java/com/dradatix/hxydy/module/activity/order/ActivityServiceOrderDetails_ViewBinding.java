/*
 * Connects the order details activity to its layout: each field is looked up by id in the source
 * view and cast to its declared type. The two action buttons also get click listeners that forward
 * to onViewClicked. The click views are kept so unbind can remove their listeners, and unbind
 * nulls every field that the constructor set.
 */
package com.dradatix.hxydy.module.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityServiceOrderDetails_ViewBinding implements Unbinder {
  private ActivityServiceOrderDetails target;

  private View tvFkQxView;

  private View tvQxOrderView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ActivityServiceOrderDetails_ViewBinding(ActivityServiceOrderDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityServiceOrderDetails_ViewBinding(final ActivityServiceOrderDetails target,
      View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Required lookups throw when the id is missing from the layout, and the message names the
    // field and method involved.
    view = Utils.findRequiredView(source, R.id.tv_fk_qx, "field 'tvFkQx' and method 'onViewClicked'");
    target.tvFkQx = Utils.castView(view, R.id.tv_fk_qx, "field 'tvFkQx'", TextView.class);
    // Kept so unbind can detach the listener later.
    tvFkQxView = view;
    // The debouncing listener ignores clicks that come before its posted reset has run, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qx_order, "field 'tvQxOrder' and method 'onViewClicked'");
    target.tvQxOrder = Utils.castView(view, R.id.tv_qx_order, "field 'tvQxOrder'", TextView.class);
    tvQxOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.tvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'tvPlaceTime'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityServiceOrderDetails target = this.target;
    // A second unbind throws; target is cleared before the fields, so this binding cannot be used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvFkQx = null;
    target.tvQxOrder = null;
    target.tvServiceName = null;
    target.imgCover = null;
    target.tvTitle = null;
    target.tvData = null;
    target.tvUnitPrice = null;
    target.tvNumber = null;
    target.orderNo = null;
    target.tvPayMoney = null;
    target.tvPayType = null;
    target.tvRemark = null;
    target.tvName = null;
    target.tvPhone = null;
    target.addressText = null;
    target.tvPlaceTime = null;
    target.tvRefundMoney = null;
    target.tvRefundTime = null;

    // Listeners are removed so the views no longer hold the activity.
    tvFkQxView.setOnClickListener(null);
    tvFkQxView = null;
    tvQxOrderView.setOnClickListener(null);
    tvQxOrderView = null;
  }
}
