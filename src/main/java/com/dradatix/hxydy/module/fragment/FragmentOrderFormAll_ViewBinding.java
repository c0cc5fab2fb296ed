/*
 * Binds the fragment's layout views to its fields by id, and sends clicks on the pay panel and on
 * both cancel controls to onViewClicked, using ButterKnife's helper methods. The constructor
 * throws at once if a required id is missing or has the wrong type. unbind clears both the fields
 * and the click listeners, so the views are no longer reachable through the fragment.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.gcssloop.widget.RCRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentOrderFormAll_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as already cleared.
   */
  private FragmentOrderFormAll target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View tvCancelView;

  private View rcrlCancelView;

  private View rlPayVipView;

  public FragmentOrderFormAll_ViewBinding(FragmentOrderFormAll target, View source) {
    this.target = target;

    View view;
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so one tap triggers onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rcrl_cancel, "field 'rcrlCancel' and method 'onViewClicked'");
    target.rcrlCancel = Utils.castView(view, R.id.rcrl_cancel, "field 'rcrlCancel'", RCRelativeLayout.class);
    rcrlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_vip, "field 'rlPayVip' and method 'onViewClicked'");
    target.rlPayVip = Utils.castView(view, R.id.rl_pay_vip, "field 'rlPayVip'", RelativeLayout.class);
    rlPayVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SmartRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentOrderFormAll target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoOrder = null;
    target.tvCancel = null;
    target.rcrlCancel = null;
    target.rlPayVip = null;
    target.tvVipPrice = null;
    target.mSrlRefreshlayout = null;
    target.rvView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    rcrlCancelView.setOnClickListener(null);
    rcrlCancelView = null;
    rlPayVipView.setOnClickListener(null);
    rlPayVipView = null;
  }
}
