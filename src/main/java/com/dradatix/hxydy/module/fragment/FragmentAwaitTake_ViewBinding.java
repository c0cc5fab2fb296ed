/*
 * Finds FragmentAwaitTake's refresh layout, list and empty-order layout by id in the given root
 * view and stores them in the fragment's fields; unbind sets those fields back to null.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentAwaitTake_ViewBinding implements Unbinder {
  private FragmentAwaitTake target;

  public FragmentAwaitTake_ViewBinding(FragmentAwaitTake target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SmartRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentAwaitTake target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefreshlayout = null;
    target.rvView = null;
    target.llNoOrder = null;
  }
}
