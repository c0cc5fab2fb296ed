/*
 * Binds ActivityLjhxLyyd's return icon and title fields to views found by id, and sends clicks on
 * both to onViewClicked through debouncing listeners. unbind nulls the fields and removes both
 * listeners. A missing or mistyped id in the layout makes the lookup fail with the field named in
 * the message.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityLjhxLyyd_ViewBinding implements Unbinder {
  private ActivityLjhxLyyd target;

  /**
   * Kept with the field below so unbind can remove each view's click listener.
   */
  private View view7f080317;

  private View view7f080509;

  @UiThread
  public ActivityLjhxLyyd_ViewBinding(ActivityLjhxLyyd target) {
    // Looks views up from the window's decor view, so it needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLjhxLyyd_ViewBinding(final ActivityLjhxLyyd target, View source) {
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
    // The same local view variable is reused for the second lookup after the first view has been
    // saved.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f080509 = view;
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
    ActivityLjhxLyyd target = this.target;
    // Throws on a second call, because target is cleared immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLeftTop = null;
    target.tvTitle = null;

    view7f080317.setOnClickListener(null);
    view7f080317 = null;
    view7f080509.setOnClickListener(null);
    view7f080509 = null;
  }
}
