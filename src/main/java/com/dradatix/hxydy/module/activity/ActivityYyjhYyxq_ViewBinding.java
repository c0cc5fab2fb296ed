/*
 * Binds ActivityYyjhYyxq's back arrow and ll_yygh row. Each gets a debounced click listener that
 * calls onViewClicked with the clicked view, and the activity's switch on the view id tells them
 * apart. unbind clears the fields and listeners and may be called only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityYyjhYyxq_ViewBinding implements Unbinder {
  private ActivityYyjhYyxq target;

  /**
   * The back-arrow view, kept so that unbind can remove its listener.
   */
  private View view7f080317;

  /**
   * The ll_yygh view, kept so that unbind can remove its listener.
   */
  private View view7f080263;

  public ActivityYyjhYyxq_ViewBinding(ActivityYyjhYyxq target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityYyjhYyxq_ViewBinding(final ActivityYyjhYyxq target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    view7f080317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view variable is reused here; its previous value was already saved in view7f080317.
    view = Utils.findRequiredView(source, R.id.ll_yygh, "field 'llYygh' and method 'onViewClicked'");
    target.llYygh = Utils.castView(view, R.id.ll_yygh, "field 'llYygh'", LinearLayout.class);
    view7f080263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityYyjhYyxq target = this.target;
    // Throws on a repeated unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLeftTop = null;
    target.llYygh = null;

    view7f080317.setOnClickListener(null);
    view7f080317 = null;
    view7f080263.setOnClickListener(null);
    view7f080263 = null;
  }
}
