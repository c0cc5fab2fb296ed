/*
 * Binds the order-form activity's layout views to the activity's fields and sends the clicks of 18
 * of them to the activity's single onViewClicked(View) handler. The constructor looks up each view
 * by resource id from a root view and checks its class. It stores each view it gives a click
 * listener in its own field of this binder. unbind() later uses those fields to detach the
 * listeners, and it also nulls every view field it had set on the activity. One binder serves one
 * bind and one unbind, in that order.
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

/**
 * Holds the bound activity until unbind() runs, plus one reference for each view that carries a
 * listener; nothing else is kept.
 */
public class ActivityInputOrderForm_ViewBinding implements Unbinder {
  /**
   * Null only after unbind(); unbind() checks this to refuse a second call, and it is the only
   * state that separates a live binder from a cleared one.
   */
  private ActivityInputOrderForm target;

  /**
   * Each of these 18 fields holds a view the constructor gave a click listener; they are kept only
   * so unbind() can remove those listeners again, and none of them is read anywhere else.
   */
  private View view2131231849;
  private View view2131231848;
  private View view2131231531;
  private View view2131231968;
  private View view2131231967;
  private View view2131231537;
  private View view2131231115;
  private View view2131231285;
  private View view2131231327;
  private View view2131231322;
  private View view2131231333;
  private View view2131231199;
  private View view2131231201;
  private View view2131231915;
  private View view2131231511;
  private View view2131231324;
  private View view2131231744;
  private View view2131231495;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup fails.
   */
  public ActivityInputOrderForm_ViewBinding(ActivityInputOrderForm target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Steps run top to bottom, and each required lookup throws if its id is missing from the source
   * hierarchy. If a lookup fails midway, the fields assigned before it stay set and the
   * constructor does not finish.
   */
  public ActivityInputOrderForm_ViewBinding(final ActivityInputOrderForm target, View source) {
    this.target = target;

    // A single local is reused for every clickable view, because each one is both cast into a
    // target field and kept in a binder field.
    View view;
    // The description string is used only in the exception message when the id is absent, so that
    // a missing view can be traced to the field and method it was meant for.
    view = Utils.findRequiredView(source, R.id.tv_left_usable, "field 'tvLeftUsable' and method 'onViewClicked'");
    // castView checks the found view against the given class and fails if the layout holds another
    // type at that id.
    target.tvLeftUsable = Utils.castView(view, R.id.tv_left_usable, "field 'tvLeftUsable'", TextView.class);
    // Kept so unbind() can clear this view's listener later; the cast field on the activity is
    // nulled separately.
    view2131231849 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, which
    // guards against a double tap running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method, so the passed view is the only thing that tells
        // the handler which control was clicked. The closure captures the constructor's target and
        // not this.target, so only removing the listener in unbind() stops these calls.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_bottom_usable, "field 'tvLeftBottomUsable' and method 'onViewClicked'");
    target.tvLeftBottomUsable = Utils.castView(view, R.id.tv_left_bottom_usable, "field 'tvLeftBottomUsable'", TextView.class);
    view2131231848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left_usable, "field 'rlLeftUsable' and method 'onViewClicked'");
    // The cast type is LinearLayout even though the field name starts with rl, so the layout must
    // hold a LinearLayout at this id or the cast fails.
    target.rlLeftUsable = Utils.castView(view, R.id.rl_left_usable, "field 'rlLeftUsable'", LinearLayout.class);
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_notusable, "field 'tvRightNotusable' and method 'onViewClicked'");
    target.tvRightNotusable = Utils.castView(view, R.id.tv_right_notusable, "field 'tvRightNotusable'", TextView.class);
    view2131231968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_bottom_notusable, "field 'tvRightBottomNotusable' and method 'onViewClicked'");
    target.tvRightBottomNotusable = Utils.castView(view, R.id.tv_right_bottom_notusable, "field 'tvRightBottomNotusable'", TextView.class);
    view2131231967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_notusable, "field 'rlRightNotusable' and method 'onViewClicked'");
    // Like rlLeftUsable, this is bound as a LinearLayout, and the layout must match.
    target.rlRightNotusable = Utils.castView(view, R.id.rl_right_notusable, "field 'rlRightNotusable'", LinearLayout.class);
    view2131231537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_x, "field 'ivCloseX' and method 'onViewClicked'");
    target.ivCloseX = Utils.castView(view, R.id.iv_close_x, "field 'ivCloseX'", ImageView.class);
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_orderform_diceng, "field 'llOrderformDiceng' and method 'onViewClicked'");
    target.llOrderformDiceng = Utils.castView(view, R.id.ll_orderform_diceng, "field 'llOrderformDiceng'", LinearLayout.class);
    view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onViewClicked'");
    target.llYouhuiquan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'", LinearLayout.class);
    view2131231327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast in one call. No listener is attached here,
    // so no binder field keeps this view.
    target.ivWxzf = Utils.findRequiredViewAsType(source, R.id.iv_wxzf, "field 'ivWxzf'", ImageView.class);
    // The clickable row is bound on its own with a listener, apart from the icon bound just above.
    view = Utils.findRequiredView(source, R.id.ll_wxzf, "field 'llWxzf' and method 'onViewClicked'");
    target.llWxzf = Utils.castView(view, R.id.ll_wxzf, "field 'llWxzf'", LinearLayout.class);
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZfbzf = Utils.findRequiredViewAsType(source, R.id.iv_zfbzf, "field 'ivZfbzf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfbzf, "field 'llZfbzf' and method 'onViewClicked'");
    target.llZfbzf = Utils.castView(view, R.id.ll_zfbzf, "field 'llZfbzf'", LinearLayout.class);
    view2131231333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This run of views is for display only. None gets a listener, so unbind() only nulls their
    // target fields and has no listener to remove.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivProjectImg = Utils.findRequiredViewAsType(source, R.id.iv_project_img, "field 'ivProjectImg'", ImageView.class);
    target.tvJiesuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_price, "field 'tvJiesuanPrice'", TextView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.mainBody = Utils.findRequiredViewAsType(source, R.id.main_body, "field 'mainBody'", RelativeLayout.class);
    // The address rows come next, each with a listener; the three text views after them show the
    // address details and take no clicks.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_choose, "field 'llAddressChoose' and method 'onViewClicked'");
    target.llAddressChoose = Utils.castView(view, R.id.ll_address_choose, "field 'llAddressChoose'", LinearLayout.class);
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddName = Utils.findRequiredViewAsType(source, R.id.tv_add_name, "field 'tvAddName'", TextView.class);
    target.tvAddPhone = Utils.findRequiredViewAsType(source, R.id.tv_add_phone, "field 'tvAddPhone'", TextView.class);
    target.tvAddDetails = Utils.findRequiredViewAsType(source, R.id.tv_add_details, "field 'tvAddDetails'", TextView.class);
    // This view is bound and wired to the shared handler in the same way as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'tvPayOrder' and method 'onViewClicked'");
    target.tvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    view2131231915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    view2131231511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhq, "field 'llYhq' and method 'onViewClicked'");
    target.llYhq = Utils.castView(view, R.id.ll_yhq, "field 'llYhq'", LinearLayout.class);
    view2131231324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pay-vip container is only looked up and cast; any show/hide logic for it lives in the
    // activity.
    target.rlPayVip = Utils.findRequiredViewAsType(source, R.id.rl_pay_vip, "field 'rlPayVip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // RCRelativeLayout comes from a third-party widget library, and the cast needs that exact
    // class or a subclass of it.
    view = Utils.findRequiredView(source, R.id.rcrl_cancel, "field 'rcrlCancel' and method 'onViewClicked'");
    target.rcrlCancel = Utils.castView(view, R.id.rcrl_cancel, "field 'rcrlCancel'", RCRelativeLayout.class);
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must hold an AliPayEditText, or a subclass of it, at this id.
    target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", AliPayEditText.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
  }

  /**
   * Reverses the constructor. It clears the 40 view fields on the activity and removes the 18
   * click listeners, so neither the activity nor its views keep references that belong to the
   * other.
   */
  @Override
  public void unbind() {
    ActivityInputOrderForm target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This.target is cleared before any field is nulled, so the binder counts as cleared from this
    // point on, even though the local copy is still used below.
    this.target = null;

    // Nulling the activity's fields stops it from reaching the old views after unbind; code in the
    // activity that reads these fields later will see null.
    target.tvLeftUsable = null;
    target.tvLeftBottomUsable = null;
    target.rlLeftUsable = null;
    target.tvRightNotusable = null;
    target.tvRightBottomNotusable = null;
    target.rlRightNotusable = null;
    target.ivCloseX = null;
    target.llOrderformDiceng = null;
    target.llYouhuiquan = null;
    target.ivWxzf = null;
    target.llWxzf = null;
    target.ivZfbzf = null;
    target.llZfbzf = null;
    target.tvTitle = null;
    target.llProject = null;
    target.rvView = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.ivProjectImg = null;
    target.tvJiesuanPrice = null;
    target.tvHeji = null;
    target.scrollView = null;
    target.mainBody = null;
    target.llAddress = null;
    target.llAddressChoose = null;
    target.tvAddName = null;
    target.tvAddPhone = null;
    target.tvAddDetails = null;
    target.tvPayOrder = null;
    target.returnLeftTop = null;
    target.llYhq = null;
    target.rlPayVip = null;
    target.tvCancel = null;
    target.rcrlCancel = null;
    target.etAlipay = null;
    target.tvVipPrice = null;
    target.tvEdit = null;
    target.tvVipType = null;

    // Each listener's closure holds the activity, so clearing the listeners stops the views from
    // keeping the activity reachable. The binder's own reference is nulled right after each one.
    view2131231849.setOnClickListener(null);
    view2131231849 = null;
    view2131231848.setOnClickListener(null);
    view2131231848 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231968.setOnClickListener(null);
    view2131231968 = null;
    view2131231967.setOnClickListener(null);
    view2131231967 = null;
    view2131231537.setOnClickListener(null);
    view2131231537 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
    view2131231327.setOnClickListener(null);
    view2131231327 = null;
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231333.setOnClickListener(null);
    view2131231333 = null;
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231915.setOnClickListener(null);
    view2131231915 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
    view2131231744.setOnClickListener(null);
    view2131231744 = null;
    // This is the last of the 18 listener views; every field set in the constructor has now been
    // cleared.
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
  }
}
