/*
 * Binds the order form activity's five tab headers. For each tab it stores a text view, an
 * underline view and a clickable row into the ActivityCenterOrderForm fields, and routes row
 * clicks to onViewClicked. The rows are also kept here so that unbind, after nulling the
 * activity's fields, can remove their listeners. Creation needs the layout already set because
 * every lookup is required, and unbind may be called only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityCenterOrderForm_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which makes a repeated unbind throw.
   */
  private ActivityCenterOrderForm target;

  /**
   * Clickable rows kept only so unbind can detach their listeners.
   */
  private View llOrderformAllClick;
  private View llAwaitPayClick;
  private View llAwaitSendClick;
  private View llAwaitTakeClick;
  private View llFinishClick;

  public ActivityCenterOrderForm_ViewBinding(ActivityCenterOrderForm target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCenterOrderForm_ViewBinding(final ActivityCenterOrderForm target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view isn't a TextView, so the
    // layout and the field types must stay in step.
    target.tvOrderformAll = Utils.findRequiredViewAsType(source, R.id.tv_orderform_all, "field 'tvOrderformAll'", TextView.class);
    target.viewOrderformAll = Utils.findRequiredView(source, R.id.view_orderform_all, "field 'viewOrderformAll'");
    // Each row is looked up once and then used both for the activity field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_orderform_all, "field 'llOrderformAll' and method 'onViewClicked'");
    target.llOrderformAll = Utils.castView(view, R.id.ll_orderform_all, "field 'llOrderformAll'", LinearLayout.class);
    llOrderformAllClick = view;
    // Debounced so a quick second tap is dropped; the clicked row is passed on, and onViewClicked
    // picks the tab by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAwaitPay = Utils.findRequiredViewAsType(source, R.id.tv_await_pay, "field 'tvAwaitPay'", TextView.class);
    target.viewAwaitPay = Utils.findRequiredView(source, R.id.view_await_pay, "field 'viewAwaitPay'");
    view = Utils.findRequiredView(source, R.id.ll_await_pay, "field 'llAwaitPay' and method 'onViewClicked'");
    target.llAwaitPay = Utils.castView(view, R.id.ll_await_pay, "field 'llAwaitPay'", LinearLayout.class);
    llAwaitPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAwaitSend = Utils.findRequiredViewAsType(source, R.id.tv_await_send, "field 'tvAwaitSend'", TextView.class);
    target.viewAwaitSend = Utils.findRequiredView(source, R.id.view_await_send, "field 'viewAwaitSend'");
    view = Utils.findRequiredView(source, R.id.ll_await_send, "field 'llAwaitSend' and method 'onViewClicked'");
    target.llAwaitSend = Utils.castView(view, R.id.ll_await_send, "field 'llAwaitSend'", LinearLayout.class);
    llAwaitSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAwaitTake = Utils.findRequiredViewAsType(source, R.id.tv_await_take, "field 'tvAwaitTake'", TextView.class);
    target.viewAwaitTake = Utils.findRequiredView(source, R.id.view_await_take, "field 'viewAwaitTake'");
    view = Utils.findRequiredView(source, R.id.ll_await_take, "field 'llAwaitTake' and method 'onViewClicked'");
    target.llAwaitTake = Utils.castView(view, R.id.ll_await_take, "field 'llAwaitTake'", LinearLayout.class);
    llAwaitTakeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.viewFinish = Utils.findRequiredView(source, R.id.view_finish, "field 'viewFinish'");
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
    target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    llFinishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCenterOrderForm target = this.target;
    // Fails fast on a second call, once the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderformAll = null;
    target.viewOrderformAll = null;
    target.llOrderformAll = null;
    target.tvAwaitPay = null;
    target.viewAwaitPay = null;
    target.llAwaitPay = null;
    target.tvAwaitSend = null;
    target.viewAwaitSend = null;
    target.llAwaitSend = null;
    target.tvAwaitTake = null;
    target.viewAwaitTake = null;
    target.llAwaitTake = null;
    target.tvFinish = null;
    target.viewFinish = null;
    target.llFinish = null;

    // Clearing the listeners releases the anonymous classes that hold the activity, so the rows
    // stop referencing it after unbind.
    llOrderformAllClick.setOnClickListener(null);
    llOrderformAllClick = null;
    llAwaitPayClick.setOnClickListener(null);
    llAwaitPayClick = null;
    llAwaitSendClick.setOnClickListener(null);
    llAwaitSendClick = null;
    llAwaitTakeClick.setOnClickListener(null);
    llAwaitTakeClick = null;
    llFinishClick.setOnClickListener(null);
    llFinishClick = null;
  }
}
