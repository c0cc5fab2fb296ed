/*
 * Connects ActivateDialog's views to its fields and routes confirm clicks to onViewClicked, then
 * undoes all of it in unbind. Views are looked up in the dialog window's decor view unless another
 * root view is passed in.
 */
package com.dradatix.hxydy.module.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivateDialog_ViewBinding implements Unbinder {
  private ActivateDialog target;

  private View view7f080415;

  @UiThread
  public ActivateDialog_ViewBinding(ActivateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateDialog_ViewBinding(final ActivateDialog target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The confirm view is kept in view7f080415 so that unbind can detach its click listener later.
    view7f080415 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap runs
    // confirm only once.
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
    ActivateDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvConfirm = null;

    view7f080415.setOnClickListener(null);
    view7f080415 = null;
  }
}
