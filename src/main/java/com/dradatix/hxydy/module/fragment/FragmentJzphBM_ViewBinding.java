/*
 * Finds FragmentJzphBM's RecyclerView and SwipeRefreshLayout in the inflated layout by id and
 * assigns them to its fields. unbind nulls those fields again; the fragment keeps this object as
 * its Unbinder and calls unbind in onDestroyView.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class FragmentJzphBM_ViewBinding implements Unbinder {
  private FragmentJzphBM target;

  @UiThread
  public FragmentJzphBM_ViewBinding(FragmentJzphBM target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentJzphBM target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.mSrlRefreshlayout = null;
  }
}
