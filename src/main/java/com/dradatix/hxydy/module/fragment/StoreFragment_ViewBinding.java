/*
 * Connects StoreFragment's @BindView fields and @OnClick method to views in the inflated layout.
 * The constructor looks up each required view, casts it to the field's type and stores it on the
 * target. The two clickable views forward to onViewClicked. unbind reverses all of this and may be
 * called only once.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f080245;

  private View view7f080332;

  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source, so a layout without one of
    // these views fails at bind time.
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_reload, "field 'llReload' and method 'onViewClicked'");
    target.llReload = Utils.castView(view, R.id.ll_reload, "field 'llReload'", LinearLayout.class);
    view7f080245 = view;
    // DebouncingOnClickListener drops a click that follows too soon after the previous one, and
    // then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view7f080332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyHead = Utils.findRequiredViewAsType(source, R.id.ly_head, "field 'lyHead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefreshlayout = null;
    target.rvView = null;
    target.progressBar = null;
    target.llReload = null;
    target.rlSearch = null;
    target.lyHead = null;

    // Removing the listeners stops clicks from reaching the fragment after unbind.
    view7f080245.setOnClickListener(null);
    view7f080245 = null;
    view7f080332.setOnClickListener(null);
    view7f080332 = null;
  }
}
