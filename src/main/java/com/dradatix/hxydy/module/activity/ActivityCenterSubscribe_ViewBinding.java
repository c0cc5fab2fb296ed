/*
 * Binds ActivityCenterSubscribe's annotated view fields and its back-arrow click handler, then
 * clears them again on request. The constructor looks up each view by id in a root view, casts it
 * to the field's type and stores it on the activity. unbind nulls those fields and removes the
 * click listener.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityCenterSubscribe_ViewBinding implements Unbinder {
  private ActivityCenterSubscribe target;

  private View returnLeftTopView;

  public ActivityCenterSubscribe_ViewBinding(ActivityCenterSubscribe target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCenterSubscribe_ViewBinding(final ActivityCenterSubscribe target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and appears in the error if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    // Kept so that unbind can detach the listener after the target's field is cleared.
    returnLeftTopView = view;
    // DebouncingOnClickListener forwards the click to onViewClicked and drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewWire = Utils.findRequiredView(source, R.id.view_wire, "field 'viewWire'");
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityCenterSubscribe target = this.target;
    // A second unbind finds no target and fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLeftTop = null;
    target.tvTitle = null;
    target.viewWire = null;
    target.mSrlRefreshlayout = null;
    target.rvView = null;

    returnLeftTopView.setOnClickListener(null);
    returnLeftTopView = null;
  }
}
