/*
 * Connects the RecyclerView and SwipeRefreshLayout of ActivityMoreKx to its rvView and
 * srlRefreshlayout fields, searching under the decor view unless a root is given. unbind sets both
 * fields to null once, and it throws if called again.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityMoreKx_ViewBinding implements Unbinder {
  private ActivityMoreKx target;

  @UiThread
  public ActivityMoreKx_ViewBinding(ActivityMoreKx target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMoreKx_ViewBinding(ActivityMoreKx target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has a different type.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.srlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'srlRefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMoreKx target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.srlRefreshlayout = null;
  }
}
