/*
 * Connects `ActivityOpenVipGold`'s five annotated fields to views found in its layout. The back
 * button and the `rcRl_next` view each get a debouncing click listener that forwards to
 * `onViewClicked`. Both clickable views are also kept here so that `unbind` can remove their
 * listeners. `unbind` clears every field on the activity and can be called only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.gcssloop.widget.RCRelativeLayout;

public class ActivityOpenVipGold_ViewBinding implements Unbinder {
  private ActivityOpenVipGold target;

  /**
   * Kept so that `unbind` can detach its listener.
   */
  private View returnLeftTopView;

  /**
   * Same purpose as `returnLeftTopView`, for the `rcRl_next` view.
   */
  private View rcRlNextView;

  /**
   * The window's decor view is used as the root, so the layout must already be set.
   */
  public ActivityOpenVipGold_ViewBinding(ActivityOpenVipGold target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityOpenVipGold_ViewBinding(final ActivityOpenVipGold target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then used both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    returnLeftTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // `viewWire` is a plain `View`, so no cast is needed.
    target.viewWire = Utils.findRequiredView(source, R.id.view_wire, "field 'viewWire'");
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rcRl_next, "field 'rcRlNext' and method 'onViewClicked'");
    // The cast fails if the layout's view is not an `RCRelativeLayout`.
    target.rcRlNext = Utils.castView(view, R.id.rcRl_next, "field 'rcRlNext'", RCRelativeLayout.class);
    rcRlNextView = view;
    // Rapid repeat taps are dropped before the click is forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityOpenVipGold target = this.target;
    // `target` is nulled below, so calling `unbind` again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLeftTop = null;
    target.tvTitle = null;
    target.viewWire = null;
    target.llPayType = null;
    target.rcRlNext = null;

    // Both listeners are removed so the views stop calling into the finished activity.
    returnLeftTopView.setOnClickListener(null);
    returnLeftTopView = null;
    rcRlNextView.setOnClickListener(null);
    rcRlNextView = null;
  }
}
