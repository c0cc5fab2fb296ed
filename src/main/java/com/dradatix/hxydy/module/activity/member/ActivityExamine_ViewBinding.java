/*
 * Binding for ActivityExamine that binds no fields, only a debounced btn_login click that calls
 * onViewClicked. Because of this, unbind only has to detach that listener.
 */
package com.dradatix.hxydy.module.activity.member;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityExamine_ViewBinding implements Unbinder {
  private ActivityExamine target;

  private View btnLoginView;

  public ActivityExamine_ViewBinding(ActivityExamine target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityExamine_ViewBinding(final ActivityExamine target, View source) {
    this.target = target;

    View view;
    // Only the method is bound, so the view is required for the click, but it is not cast or
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityExamine target = this.target;
    // target is nulled before the listener is removed, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
