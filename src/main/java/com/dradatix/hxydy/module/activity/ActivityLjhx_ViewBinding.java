/*
 * Connects the views of an ActivityLjhx layout to the activity's fields and sends clicks from five
 * of them to the activity's single onViewClicked(View) method. The constructor looks up each id
 * under a root view and assigns the casted result to the target's field. For clickable views it
 * also keeps its own reference, so that unbind can detach the listener later. unbind may run only
 * once: it clears the target's eight view fields and then removes and drops the five listeners.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.youth.banner.Banner;

public class ActivityLjhx_ViewBinding implements Unbinder {
  private ActivityLjhx target;

  /**
   * These five fields exist only so unbind can reach the clicked views after the target's fields
   * have been set to null.
   */
  private View ljhxReturnView;

  private View ivAddressFindView;

  private View ivAddChooseView;

  private View ivReturnLeftTopView;

  private View tvLookMoreView;

  @UiThread
  public ActivityLjhx_ViewBinding(ActivityLjhx target) {
    // With no root given, the search starts at the window's decor view, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLjhx_ViewBinding(final ActivityLjhx target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is absent; the quoted
    // text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ljhx_return, "field 'ljhxReturn' and method 'onViewClicked'");
    target.ljhxReturn = Utils.castView(view, R.id.ljhx_return, "field 'ljhxReturn'", TextView.class);
    ljhxReturnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks across debounced views; all five
    // listeners pass the clicked view on, so onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address_find, "field 'ivAddressFind' and method 'onViewClicked'");
    target.ivAddressFind = Utils.castView(view, R.id.iv_address_find, "field 'ivAddressFind'", ImageView.class);
    ivAddressFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_choose, "field 'ivAddChoose' and method 'onViewClicked'");
    target.ivAddChoose = Utils.castView(view, R.id.iv_add_choose, "field 'ivAddChoose'", ImageView.class);
    ivAddChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_left_top, "field 'ivReturnLeftTop' and method 'onViewClicked'");
    target.ivReturnLeftTop = Utils.castView(view, R.id.iv_return_left_top, "field 'ivReturnLeftTop'", ImageView.class);
    ivReturnLeftTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner, rvView and mSrlRefreshlayout are bound without click handlers.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
    target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    tvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLjhx target = this.target;
    // A second unbind finds target already null and fails instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ljhxReturn = null;
    target.ivAddressFind = null;
    target.ivAddChoose = null;
    target.ivReturnLeftTop = null;
    target.rvView = null;
    target.mSrlRefreshlayout = null;
    target.tvLookMore = null;

    // Removing each listener ends the view's reference to the anonymous class, which holds the
    // activity through target.
    ljhxReturnView.setOnClickListener(null);
    ljhxReturnView = null;
    ivAddressFindView.setOnClickListener(null);
    ivAddressFindView = null;
    ivAddChooseView.setOnClickListener(null);
    ivAddChooseView = null;
    ivReturnLeftTopView.setOnClickListener(null);
    ivReturnLeftTopView = null;
    tvLookMoreView.setOnClickListener(null);
    tvLookMoreView = null;
  }
}
