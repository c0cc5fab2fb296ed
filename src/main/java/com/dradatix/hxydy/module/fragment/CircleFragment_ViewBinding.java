/*
 * Connects CircleFragment's list, refresh layout, spinner and reload view to its fields, and sends
 * debounced reload clicks to onViewClicked. unbind clears those fields and the listener, and it
 * can run only once.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target fields are cleared.
   */
  private View llReloadView;

  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The reload view is found once and used both for the field and for the click handler.
    View view = Utils.findRequiredView(source, R.id.ll_reload, "field 'llReload' and method 'onViewClicked'");
    target.llReload = Utils.castView(view, R.id.ll_reload, "field 'llReload'", LinearLayout.class);
    llReloadView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not start two
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.mSrlRefreshlayout = null;
    target.progressBar = null;
    target.llReload = null;

    llReloadView.setOnClickListener(null);
    llReloadView = null;
  }
}
