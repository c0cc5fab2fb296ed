/*
 * Wires the cancel and confirm views of ConfirmServiceOrderDialog to its onViewClicked and passes
 * in the clicked view, so the dialog can tell which one was pressed. The listeners are ButterKnife
 * DebouncingOnClickListener instances, which drop repeat clicks that arrive in quick succession.
 * unbind removes both listeners, clears both references and refuses to run a second time.
 */
package com.dradatix.hxydy.module.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ConfirmServiceOrderDialog_ViewBinding implements Unbinder {
  private ConfirmServiceOrderDialog target;

  /**
   * Kept only so that unbind can remove its listener, since the dialog has no field for this view.
   */
  private View tvCancelView;

  private View tvConfirmView;

  public ConfirmServiceOrderDialog_ViewBinding(ConfirmServiceOrderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmServiceOrderDialog_ViewBinding(final ConfirmServiceOrderDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops these views from holding the anonymous classes, which capture
    // the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
