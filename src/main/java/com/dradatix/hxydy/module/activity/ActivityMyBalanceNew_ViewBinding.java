/*
 * Connects ActivityMyBalanceNew's annotated fields to views in its layout and routes taps on the
 * withdraw and recharge views to the activity's onClick. The constructor looks up every view under
 * the given root and fails on a missing id or a wrong type. It keeps the two clickable views in
 * its own fields and gives each a debouncing listener. unbind nulls all ten of the activity's
 * fields, detaches both listeners and throws if it is called again.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityMyBalanceNew_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private ActivityMyBalanceNew target;

  /**
   * This and the next field keep the clickable views so unbind can remove their listeners after it
   * has nulled the activity's fields.
   */
  private View tvTxView;

  private View tvCzView;

  public ActivityMyBalanceNew_ViewBinding(ActivityMyBalanceNew target) {
    // Searches the window's decor view, which holds the layout only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMyBalanceNew_ViewBinding(final ActivityMyBalanceNew target, View source) {
    this.target = target;

    View view;
    // The views are found in a different order from the one they are declared in; each lookup is
    // independent, so the order has no effect.
    target.ryHead = Utils.findRequiredViewAsType(source, R.id.ry_head, "field 'ryHead'", RelativeLayout.class);
    target.tvAllBalace = Utils.findRequiredViewAsType(source, R.id.tv_all_balace, "field 'tvAllBalace'", TextView.class);
    target.tvLjsy = Utils.findRequiredViewAsType(source, R.id.tv_ljsy, "field 'tvLjsy'", TextView.class);
    target.tvDjs = Utils.findRequiredViewAsType(source, R.id.tv_djs, "field 'tvDjs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onClick'");
    target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
    tvTxView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, then passes the tapped view to onClick, whose switch tells withdraw from recharge by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cz, "field 'tvCz' and method 'onClick'");
    target.tvCz = Utils.castView(view, R.id.tv_cz, "field 'tvCz'", TextView.class);
    tvCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvZrSy = Utils.findRequiredViewAsType(source, R.id.tv_zr_sy, "field 'tvZrSy'", TextView.class);
    target.lyHead = Utils.findRequiredViewAsType(source, R.id.ly_head, "field 'lyHead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityMyBalanceNew target = this.target;
    // A second call throws rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryHead = null;
    target.tvAllBalace = null;
    target.tvLjsy = null;
    target.tvDjs = null;
    target.tvTx = null;
    target.tvCz = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvZrSy = null;
    target.lyHead = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which it
    // holds through target.
    tvTxView.setOnClickListener(null);
    tvTxView = null;
    tvCzView.setOnClickListener(null);
    tvCzView = null;
  }
}
