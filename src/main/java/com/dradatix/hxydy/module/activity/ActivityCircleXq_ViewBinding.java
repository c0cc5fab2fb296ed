/*
 * Looks up ActivityCircleXq's four activity-layout views by id, assigns them to its fields, and
 * sets them back to null on unbind.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityCircleXq_ViewBinding implements Unbinder {
  private ActivityCircleXq target;

  public ActivityCircleXq_ViewBinding(ActivityCircleXq target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCircleXq_ViewBinding(ActivityCircleXq target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent or has another view type, it fails and the
    // quoted field name appears in the error.
    target.etCom = Utils.findRequiredViewAsType(source, R.id.et_com, "field 'etCom'", EditText.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.llInputMethod = Utils.findRequiredViewAsType(source, R.id.ll_input_method, "field 'llInputMethod'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityCircleXq target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCom = null;
    target.mSrlRefreshlayout = null;
    target.llInputMethod = null;
    target.rvView = null;
  }
}
