/*
 * Binds ActivityPaySuccess's money label into its field and sends debounced clicks on the finish
 * button to onViewClicked(). unbind undoes both and throws if the binding was already cleared.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityPaySuccess_ViewBinding implements Unbinder {
  private ActivityPaySuccess target;

  /**
   * The finish button has no field in the activity, so this reference is the only way unbind can
   * remove its listener.
   */
  private View btnFinishView;

  public ActivityPaySuccess_ViewBinding(ActivityPaySuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPaySuccess_ViewBinding(final ActivityPaySuccess target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The description names only the method, because this button is looked up for its click alone
    // and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityPaySuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the cleanup makes any later unbind throw.
    this.target = null;

    target.tvMoney = null;

    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
