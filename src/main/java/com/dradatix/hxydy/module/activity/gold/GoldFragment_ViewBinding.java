/*
 * Binds GoldFragment's two face images and its container, and sends container clicks to
 * onViewClicked. The container view is also kept in a field of its own, so unbind can detach the
 * click listener after the fragment's fields are cleared.
 */
package com.dradatix.hxydy.module.activity.gold;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class GoldFragment_ViewBinding implements Unbinder {
  private GoldFragment target;

  private View mainFlContainerView;

  /**
   * source is the fragment's inflated view; a fragment has no window to search from, so no
   * one-argument form exists.
   */
  @UiThread
  public GoldFragment_ViewBinding(final GoldFragment target, View source) {
    this.target = target;

    target.imgFan = Utils.findRequiredViewAsType(source, R.id.img_fan, "field 'imgFan'", ImageView.class);
    target.imgZhen = Utils.findRequiredViewAsType(source, R.id.img_zhen, "field 'imgZhen'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_fl_container, "field 'mainFlContainer' and method 'onViewClicked'");
    target.mainFlContainer = Utils.castView(view, R.id.main_fl_container, "field 'mainFlContainer'", FrameLayout.class);
    mainFlContainerView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFan = null;
    target.imgZhen = null;
    target.mainFlContainer = null;

    // The listener captures target, so removing it stops the view from keeping the fragment
    // reachable after unbind.
    mainFlContainerView.setOnClickListener(null);
    mainFlContainerView = null;
  }
}
