/*
 * Binds the order fragment's three views from the inflated layout into its fields and clears them
 * again on unbind. findRequiredViewAsType fails if a view with the given id is missing or has
 * another type, so the layout must contain all three.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentOrderFormFinish_ViewBinding implements Unbinder {
  private FragmentOrderFormFinish target;

  @UiThread
  public FragmentOrderFormFinish_ViewBinding(FragmentOrderFormFinish target, View source) {
    this.target = target;

    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SmartRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentOrderFormFinish target = this.target;
    // A second unbind finds the target already null and throws, because the first call cleared the
    // reference before nulling the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoOrder = null;
    target.mSrlRefreshlayout = null;
    target.rvView = null;
  }
}
