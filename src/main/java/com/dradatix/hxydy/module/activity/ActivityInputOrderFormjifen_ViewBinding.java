/*
 * Connects the ActivityInputOrderFormjifen screen to its layout. The constructor looks up
 * thirty-six views by id under the given root and stores them in the activity's fields. Seventeen
 * of them also get a debounced click listener that calls the activity's single onViewClicked with
 * the tapped view. Those seventeen are kept again in this class's fields, so that unbind, after
 * nulling all thirty-six activity fields, can remove each listener. Binding must happen after the
 * layout is inflated, and unbind may run only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.AliPayEditText;
import com.gcssloop.widget.RCRelativeLayout;

public class ActivityInputOrderFormjifen_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private ActivityInputOrderFormjifen target;

  /**
   * Seventeen click-holder fields, one per clickable view, used only by unbind to detach the
   * listeners.
   */
  private View tvPayOrderClick;
  private View tvLeftUsableClick;
  private View tvRightNotusableClick;
  private View tvRightBottomNotusableClick;
  private View llOrderformDicengClick;
  private View tvLeftBottomUsableClick;
  private View tvCancelClick;
  private View llYouhuiquanClick;
  private View llZfbzfClick;
  private View llWxzfClick;
  private View rlLeftUsableClick;
  private View returnLeftTopClick;
  private View llAddressClick;
  private View llAddressChooseClick;
  private View rcrlCancelClick;
  private View ivCloseXClick;
  private View rlRightNotusableClick;

  public ActivityInputOrderFormjifen_ViewBinding(ActivityInputOrderFormjifen target) {
    // Binds against the activity's window decor view, so every view in the screen's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Overload for any root view; the activity form above delegates here.
   */
  public ActivityInputOrderFormjifen_ViewBinding(final ActivityInputOrderFormjifen target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view long enough to cast it, keep it and
    // attach the listener.
    View view;
    // Views without a click handler use findRequiredViewAsType, which finds and type-checks in one
    // step and throws an exception naming the field if either check fails.
    target.mainBody = Utils.findRequiredViewAsType(source, R.id.main_body, "field 'mainBody'", RelativeLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvJiesuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_price, "field 'tvJiesuanPrice'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    // Clickable views are found first as a plain View, so the same reference can be cast for the
    // activity field and stored here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'tvPayOrder' and method 'onViewClicked'");
    target.tvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    tvPayOrderClick = view;
    // Debounced listener: a fast second tap is dropped, so a double tap on this button produces a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, so onViewClicked must branch on its id to tell the seventeen
        // buttons apart.
        target.onViewClicked(p0);
      }
    });
    // Each clickable view repeats the same steps: find, cast, keep and attach the listener. A new
    // clickable view needs all four steps plus a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_left_usable, "field 'tvLeftUsable' and method 'onViewClicked'");
    target.tvLeftUsable = Utils.castView(view, R.id.tv_left_usable, "field 'tvLeftUsable'", TextView.class);
    tvLeftUsableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_notusable, "field 'tvRightNotusable' and method 'onViewClicked'");
    target.tvRightNotusable = Utils.castView(view, R.id.tv_right_notusable, "field 'tvRightNotusable'", TextView.class);
    tvRightNotusableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_bottom_notusable, "field 'tvRightBottomNotusable' and method 'onViewClicked'");
    target.tvRightBottomNotusable = Utils.castView(view, R.id.tv_right_bottom_notusable, "field 'tvRightBottomNotusable'", TextView.class);
    tvRightBottomNotusableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers like this row are clickable as a whole, so taps on children without their own
    // listener reach onViewClicked with the container as the view.
    view = Utils.findRequiredView(source, R.id.ll_orderform_diceng, "field 'llOrderformDiceng' and method 'onViewClicked'");
    target.llOrderformDiceng = Utils.castView(view, R.id.ll_orderform_diceng, "field 'llOrderformDiceng'", LinearLayout.class);
    llOrderformDicengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_bottom_usable, "field 'tvLeftBottomUsable' and method 'onViewClicked'");
    target.tvLeftBottomUsable = Utils.castView(view, R.id.tv_left_bottom_usable, "field 'tvLeftBottomUsable'", TextView.class);
    tvLeftBottomUsableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onViewClicked'");
    target.llYouhuiquan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'", LinearLayout.class);
    llYouhuiquanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image views next to the two clickable rows are bound without listeners; only the row
    // itself takes the tap.
    target.ivZfbzf = Utils.findRequiredViewAsType(source, R.id.iv_zfbzf, "field 'ivZfbzf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfbzf, "field 'llZfbzf' and method 'onViewClicked'");
    target.llZfbzf = Utils.castView(view, R.id.ll_zfbzf, "field 'llZfbzf'", LinearLayout.class);
    llZfbzfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWxzf = Utils.findRequiredViewAsType(source, R.id.iv_wxzf, "field 'ivWxzf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxzf, "field 'llWxzf' and method 'onViewClicked'");
    target.llWxzf = Utils.castView(view, R.id.ll_wxzf, "field 'llWxzf'", LinearLayout.class);
    llWxzfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProjectImg = Utils.findRequiredViewAsType(source, R.id.iv_project_img, "field 'ivProjectImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    // Cast to LinearLayout, so the view with this id in the layout must be a LinearLayout or
    // binding fails.
    view = Utils.findRequiredView(source, R.id.rl_left_usable, "field 'rlLeftUsable' and method 'onViewClicked'");
    target.rlLeftUsable = Utils.castView(view, R.id.rl_left_usable, "field 'rlLeftUsable'", LinearLayout.class);
    rlLeftUsableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon shares the same handler, so closing the screen depends on onViewClicked
    // handling return_left_top.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    returnLeftTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddName = Utils.findRequiredViewAsType(source, R.id.tv_add_name, "field 'tvAddName'", TextView.class);
    target.tvAddPhone = Utils.findRequiredViewAsType(source, R.id.tv_add_phone, "field 'tvAddPhone'", TextView.class);
    target.tvAddDetails = Utils.findRequiredViewAsType(source, R.id.tv_add_details, "field 'tvAddDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address_choose, "field 'llAddressChoose' and method 'onViewClicked'");
    target.llAddressChoose = Utils.castView(view, R.id.ll_address_choose, "field 'llAddressChoose'", LinearLayout.class);
    llAddressChooseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPayVip = Utils.findRequiredViewAsType(source, R.id.rl_pay_vip, "field 'rlPayVip'", RelativeLayout.class);
    // Cast to RCRelativeLayout from the gcssloop widget library, so the layout must declare that
    // type or a subclass of it.
    view = Utils.findRequiredView(source, R.id.rcrl_cancel, "field 'rcrlCancel' and method 'onViewClicked'");
    target.rcrlCancel = Utils.castView(view, R.id.rcrl_cancel, "field 'rcrlCancel'", RCRelativeLayout.class);
    rcrlCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with the app's AliPayEditText type rather than a plain EditText, so the field is typed
    // to that class.
    target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", AliPayEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close_x, "field 'ivCloseX' and method 'onViewClicked'");
    target.ivCloseX = Utils.castView(view, R.id.iv_close_x, "field 'ivCloseX'", ImageView.class);
    ivCloseXClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Like rlLeftUsable, this view is cast to LinearLayout and must be one in the layout.
    view = Utils.findRequiredView(source, R.id.rl_right_notusable, "field 'rlRightNotusable' and method 'onViewClicked'");
    target.rlRightNotusable = Utils.castView(view, R.id.rl_right_notusable, "field 'rlRightNotusable'", LinearLayout.class);
    rlRightNotusableClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. If any earlier lookup threw, this point is never reached and the fields set
    // before the failure stay assigned.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared through it after this.target is nulled.
    ActivityInputOrderFormjifen target = this.target;
    // A second unbind call throws IllegalStateException, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binder counts as released from here on.
    this.target = null;

    // All thirty-six activity fields are set to null, so after unbind the activity must not touch
    // these views.
    target.mainBody = null;
    target.rvView = null;
    target.tvJiesuanPrice = null;
    target.tvVipPrice = null;
    target.tvPayOrder = null;
    target.tvLeftUsable = null;
    target.tvRightNotusable = null;
    target.tvRightBottomNotusable = null;
    target.llOrderformDiceng = null;
    target.tvLeftBottomUsable = null;
    target.tvCancel = null;
    target.llYouhuiquan = null;
    target.ivZfbzf = null;
    target.llZfbzf = null;
    target.ivWxzf = null;
    target.llWxzf = null;
    target.ivProjectImg = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.llProject = null;
    target.rlLeftUsable = null;
    target.returnLeftTop = null;
    target.llAddress = null;
    target.tvAddName = null;
    target.tvAddPhone = null;
    target.tvAddDetails = null;
    target.llAddressChoose = null;
    target.rlPayVip = null;
    target.rcrlCancel = null;
    target.etAlipay = null;
    target.ivCloseX = null;
    target.tvTitle = null;
    target.rlRightNotusable = null;
    target.scrollView = null;

    // Listeners come off through this class's own references because the activity fields are
    // already null. Each reference is then dropped so this binder no longer holds the view.
    tvPayOrderClick.setOnClickListener(null);
    tvPayOrderClick = null;
    tvLeftUsableClick.setOnClickListener(null);
    tvLeftUsableClick = null;
    tvRightNotusableClick.setOnClickListener(null);
    tvRightNotusableClick = null;
    tvRightBottomNotusableClick.setOnClickListener(null);
    tvRightBottomNotusableClick = null;
    llOrderformDicengClick.setOnClickListener(null);
    llOrderformDicengClick = null;
    tvLeftBottomUsableClick.setOnClickListener(null);
    tvLeftBottomUsableClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    llYouhuiquanClick.setOnClickListener(null);
    llYouhuiquanClick = null;
    llZfbzfClick.setOnClickListener(null);
    llZfbzfClick = null;
    llWxzfClick.setOnClickListener(null);
    llWxzfClick = null;
    rlLeftUsableClick.setOnClickListener(null);
    rlLeftUsableClick = null;
    returnLeftTopClick.setOnClickListener(null);
    returnLeftTopClick = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    llAddressChooseClick.setOnClickListener(null);
    llAddressChooseClick = null;
    rcrlCancelClick.setOnClickListener(null);
    rcrlCancelClick = null;
    ivCloseXClick.setOnClickListener(null);
    ivCloseXClick = null;
    rlRightNotusableClick.setOnClickListener(null);
    // After this line, neither the activity nor this binder holds a reference to the bound views.
    rlRightNotusableClick = null;
  }
}
