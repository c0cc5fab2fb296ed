/*
 * Binds the add-bank-card activity's back icon, title text and divider view from the window. It
 * makes the back icon call the activity's no-argument onViewClicked through a debounced listener.
 * unbind() clears those fields, removes the listener, and throws if called twice.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityAddNewBankCard_ViewBinding implements Unbinder {
  private ActivityAddNewBankCard target;

  private View clickReturnLeftTop;

  public ActivityAddNewBankCard_ViewBinding(ActivityAddNewBankCard target) {
    // Searches the decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAddNewBankCard_ViewBinding(final ActivityAddNewBankCard target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    clickReturnLeftTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Kept as a plain View, so no type check is made.
    target.viewWire = Utils.findRequiredView(source, R.id.view_wire, "field 'viewWire'");
  }

  @Override
  public void unbind() {
    ActivityAddNewBankCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLeftTop = null;
    target.tvTitle = null;
    target.viewWire = null;

    clickReturnLeftTop.setOnClickListener(null);
    clickReturnLeftTop = null;
  }
}
