/*
 * Binds ActivityJdtj's back arrow, a second return text view, the title, the list and the
 * swipe-refresh layout from the layout, and releases them again. Both clickable views get
 * debounced listeners that call the same onViewClicked, which must tell them apart by view id.
 * unbind nulls the five fields, detaches both listeners and throws if called a second time.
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

public class ActivityJdtj_ViewBinding implements Unbinder {
  private ActivityJdtj target;

  private View ivReturnLeftTopView;

  private View ljhxReturnView;

  /**
   * Uses the window decor view as the search root, so lookups cover the whole activity layout.
   */
  public ActivityJdtj_ViewBinding(ActivityJdtj target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityJdtj_ViewBinding(final ActivityJdtj target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_return_left_top, "field 'ivReturnLeftTop' and method 'onViewClicked'");
    target.ivReturnLeftTop = Utils.castView(view, R.id.iv_return_left_top, "field 'ivReturnLeftTop'", ImageView.class);
    ivReturnLeftTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused here, so ivReturnLeftTopView must already hold the first clickable
    // view for unbind to detach its listener later.
    view = Utils.findRequiredView(source, R.id.ljhx_return, "field 'ljhxReturn' and method 'onViewClicked'");
    target.ljhxReturn = Utils.castView(view, R.id.ljhx_return, "field 'ljhxReturn'", TextView.class);
    ljhxReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityJdtj target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ivReturnLeftTop = null;
    target.ljhxReturn = null;
    target.tvTitle = null;
    target.rvView = null;
    target.mSrlRefreshlayout = null;

    ivReturnLeftTopView.setOnClickListener(null);
    ivReturnLeftTopView = null;
    ljhxReturnView.setOnClickListener(null);
    ljhxReturnView = null;
  }
}
