/*
 * Binds the address list screen's empty-state layout, refresh layout and recycler view into the
 * activity's fields by id, with type casts. unbind clears them and can run only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCenterAddress_ViewBinding implements Unbinder {
  private ActivityCenterAddress target;

  public ActivityCenterAddress_ViewBinding(ActivityCenterAddress target) {
    // The lookup root defaults to the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCenterAddress_ViewBinding(ActivityCenterAddress target, View source) {
    this.target = target;

    target.llNoAddress = Utils.findRequiredViewAsType(source, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SmartRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityCenterAddress target = this.target;
    // A second unbind call throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoAddress = null;
    target.mSrlRefreshlayout = null;
    target.rvView = null;
  }
}
