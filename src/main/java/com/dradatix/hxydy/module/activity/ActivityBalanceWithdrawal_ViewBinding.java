/*
 * Binds the eight views of the withdrawal detail screen into the activity's fields by id, casting
 * each to its field's type. unbind clears those fields and marks this binding as spent.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityBalanceWithdrawal_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the fields were already released.
   */
  private ActivityBalanceWithdrawal target;

  public ActivityBalanceWithdrawal_ViewBinding(ActivityBalanceWithdrawal target) {
    // The lookup root defaults to the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityBalanceWithdrawal_ViewBinding(ActivityBalanceWithdrawal target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has the wrong class, so the
    // layout must contain all eight ids.
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatusOne = Utils.findRequiredViewAsType(source, R.id.tv_status_one, "field 'tvStatusOne'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvSq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'tvSq'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityBalanceWithdrawal target = this.target;
    // Calling unbind twice throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStatus = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvStatusOne = null;
    target.tvMoney = null;
    target.tvBankCard = null;
    target.tvRate = null;
    target.tvSq = null;
  }
}
