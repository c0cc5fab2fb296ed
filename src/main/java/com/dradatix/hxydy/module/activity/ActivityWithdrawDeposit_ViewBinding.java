/*
 * Binds ActivityWithdrawDeposit's ten annotated fields to views in its layout and sends clicks on
 * three of them to its onViewClicked. Plain fields are only found and cast; the card row, withdraw
 * button and "all" button also get a click listener and are kept here so unbind can detach them.
 * unbind nulls every field on the activity and here, and a second call throws.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityWithdrawDeposit_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ActivityWithdrawDeposit target;

  /**
   * Kept only so unbind can remove the click listener on the card row.
   */
  private View llYhkzfClickable;

  private View rcRlWithdrawView;

  private View btnAllWithdrawView;

  public ActivityWithdrawDeposit_ViewBinding(ActivityWithdrawDeposit target) {
    // Looks views up from the decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityWithdrawDeposit_ViewBinding(final ActivityWithdrawDeposit target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // the error.
    target.tvChooseYhk = Utils.findRequiredViewAsType(source, R.id.tv_choose_yhk, "field 'tvChooseYhk'", TextView.class);
    target.ivChosseYhk = Utils.findRequiredViewAsType(source, R.id.iv_chosse_yhk, "field 'ivChosseYhk'", ImageView.class);
    // Looked up and cast in two steps because the same view also receives a listener below.
    view = Utils.findRequiredView(source, R.id.ll_yhkzf, "field 'llYhkzf' and method 'onViewClicked'");
    target.llYhkzf = Utils.castView(view, R.id.ll_yhkzf, "field 'llYhkzf'", LinearLayout.class);
    llYhkzfClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener; the activity adds its text watcher to this field in
    // initView.
    target.etCzMoney = Utils.findRequiredViewAsType(source, R.id.et_cz_money, "field 'etCzMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rcRl_withdraw_deposit, "field 'rcRlWithdrawDeposit' and method 'onViewClicked'");
    target.rcRlWithdrawDeposit = Utils.castView(view, R.id.rcRl_withdraw_deposit, "field 'rcRlWithdrawDeposit'", TextView.class);
    rcRlWithdrawView = view;
    // Every click reaches the one onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_withdraw, "field 'btnAllWithdraw' and method 'onViewClicked'");
    target.btnAllWithdraw = Utils.castView(view, R.id.btn_all_withdraw, "field 'btnAllWithdraw'", TextView.class);
    btnAllWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityWithdrawDeposit target = this.target;
    // Guards against a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity release its views after unbind.
    target.tvChooseYhk = null;
    target.ivChosseYhk = null;
    target.llYhkzf = null;
    target.etCzMoney = null;
    target.rcRlWithdrawDeposit = null;
    target.tvMoney = null;
    target.tvRate = null;
    target.btnAllWithdraw = null;
    target.tvTitle = null;
    target.tvUnit = null;

    // Detaching the listeners removes their hold on the activity through the captured target.
    llYhkzfClickable.setOnClickListener(null);
    llYhkzfClickable = null;
    rcRlWithdrawView.setOnClickListener(null);
    rcRlWithdrawView = null;
    btnAllWithdrawView.setOnClickListener(null);
    btnAllWithdrawView = null;
  }
}
