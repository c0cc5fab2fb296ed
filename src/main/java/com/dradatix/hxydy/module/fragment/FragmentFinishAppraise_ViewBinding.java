/*
 * Finds FragmentFinishAppraise's three bound views in the inflated layout by id, assigns them to
 * its fields, and nulls those fields again on unbind. The fragment keeps this object as its
 * Unbinder.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class FragmentFinishAppraise_ViewBinding implements Unbinder {
  private FragmentFinishAppraise target;

  @UiThread
  public FragmentFinishAppraise_ViewBinding(FragmentFinishAppraise target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, naming
    // the field in the message.
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentFinishAppraise target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoOrder = null;
    target.mSrlRefreshlayout = null;
    target.rvView = null;
  }
}
