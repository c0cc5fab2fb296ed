/*
 * Ties CircleMemberFragment's refreshLayout, hintLayout and recyclerView fields to the views with
 * ids refresh, ly_hint and recyclerView, and nulls them on unbind.
 */
package com.dradatix.hxydy.module.fragment.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleMemberFragment_ViewBinding implements Unbinder {
  private CircleMemberFragment target;

  @UiThread
  public CircleMemberFragment_ViewBinding(CircleMemberFragment target, View source) {
    this.target = target;

    // Field names differ from the ids here; each lookup's message names the field, so a missing or
    // mistyped view can be traced to it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.ly_hint, "field 'hintLayout'", HintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMemberFragment target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment keeps no view references once these are cleared.
    target.refreshLayout = null;
    target.hintLayout = null;
    target.recyclerView = null;
  }
}
