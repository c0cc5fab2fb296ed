/*
 * Butter Knife binding that fills ActivityApplyRefund's view fields from its layout and sends
 * btn_login clicks to onViewClicked through a debouncing listener. unbind() clears the fields and
 * detaches the listener.
 */
package com.dradatix.hxydy.module.activity.member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityApplyRefund_ViewBinding implements Unbinder {
  private ActivityApplyRefund target;

  private View btnLoginView;

  public ActivityApplyRefund_ViewBinding(ActivityApplyRefund target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityApplyRefund_ViewBinding(final ActivityApplyRefund target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSm'", EditText.class);
    View view;
    // findRequiredView throws if the id is absent, using the description text in the message.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    // Kept so unbind can remove the click listener after the target's fields are cleared.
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
    ActivityApplyRefund target = this.target;
    // A second unbind() throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvSm = null;
    target.btnLogin = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
