/*
 * Connects ActivityMyIntegral's annotated fields and its onViewClicked handler to the views of its
 * layout, in the ButterKnife binding style. The constructor looks up each required view by id and
 * stores it in the target's field. The five clickable views also get a DebouncingOnClickListener
 * that forwards to onViewClicked, and they are kept in this object's own fields. unbind reverses
 * all of this: it nulls every target field and detaches the five listeners, and it may be called
 * only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.HintLayout;
import com.gcssloop.widget.RCImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMyIntegral_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private ActivityMyIntegral target;

  /**
   * These five are kept only so unbind can remove the click listeners after the target's fields
   * are nulled.
   */
  private View llGoldView;
  private View tvIntegralStrategyView;
  private View ivIntegralStrategyView;
  private View btnReapplyView;
  private View btnApplyMemberView;

  @UiThread
  public ActivityMyIntegral_ViewBinding(ActivityMyIntegral target) {
    // Uses the activity's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyIntegral_ViewBinding(final ActivityMyIntegral target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.rcIvIcon = Utils.findRequiredViewAsType(source, R.id.rcIv_icon, "field 'rcIvIcon'", RCImageView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvYueRmb = Utils.findRequiredViewAsType(source, R.id.tv_yue_rmb, "field 'tvYueRmb'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    // Clickable views are looked up first as a plain View and then cast for the field, so the same
    // reference can take the listener.
    view = Utils.findRequiredView(source, R.id.ll_gold, "field 'llGold' and method 'onViewClicked'");
    target.llGold = Utils.castView(view, R.id.ll_gold, "field 'llGold'", LinearLayout.class);
    llGoldView = view;
    // Every handler forwards to the same onViewClicked, which dispatches on the view id; the
    // debouncing base drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_strategy, "field 'tvIntegralStrategy' and method 'onViewClicked'");
    target.tvIntegralStrategy = Utils.castView(view, R.id.tv_integral_strategy, "field 'tvIntegralStrategy'", TextView.class);
    tvIntegralStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_integral_strategy, "field 'ivIntegralStrategy' and method 'onViewClicked'");
    target.ivIntegralStrategy = Utils.castView(view, R.id.iv_integral_strategy, "field 'ivIntegralStrategy'", ImageView.class);
    ivIntegralStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipLv = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv, "field 'tvVipLv'", TextView.class);
    target.customProgressbar = Utils.findRequiredViewAsType(source, R.id.custom_progressbar, "field 'customProgressbar'", ProgressBar.class);
    target.shifouxinashi = Utils.findRequiredViewAsType(source, R.id.shifouxinashi, "field 'shifouxinashi'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvView'", RecyclerView.class);
    target.jifenjilu = Utils.findRequiredViewAsType(source, R.id.jifenjilu, "field 'jifenjilu'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.lyHint = Utils.findRequiredViewAsType(source, R.id.ly_hint, "field 'lyHint'", HintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reapply, "field 'btnReapply' and method 'onViewClicked'");
    target.btnReapply = Utils.castView(view, R.id.btn_reapply, "field 'btnReapply'", Button.class);
    btnReapplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_member, "field 'btnApplyMember' and method 'onViewClicked'");
    target.btnApplyMember = Utils.castView(view, R.id.btn_apply_member, "field 'btnApplyMember'", Button.class);
    btnApplyMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyIntegral target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call hits the check above and throws.
    this.target = null;

    // Once these fields are null, ActivityMyIntegral.onUserInfo sees rcIvIcon as null and skips
    // its updates.
    target.rcIvIcon = null;
    target.tvP = null;
    target.tvUserName = null;
    target.tvUserId = null;
    target.tvYueRmb = null;
    target.tvIntegral = null;
    target.tvGold = null;
    target.llGold = null;
    target.tvIntegralStrategy = null;
    target.ivIntegralStrategy = null;
    target.tvVipLv = null;
    target.customProgressbar = null;
    target.shifouxinashi = null;
    target.rvView = null;
    target.jifenjilu = null;
    target.refresh = null;
    target.lyHint = null;
    target.btnReapply = null;
    target.btnApplyMember = null;

    // Listeners are removed through the saved views, because the target's fields are already null.
    llGoldView.setOnClickListener(null);
    llGoldView = null;
    tvIntegralStrategyView.setOnClickListener(null);
    tvIntegralStrategyView = null;
    ivIntegralStrategyView.setOnClickListener(null);
    ivIntegralStrategyView = null;
    btnReapplyView.setOnClickListener(null);
    btnReapplyView = null;
    btnApplyMemberView.setOnClickListener(null);
    btnApplyMemberView = null;
  }
}
