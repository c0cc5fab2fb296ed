/*
 * Looks up LoginActivity's two input fields and four click targets in the given root view, assigns
 * the inputs to the activity, and sends every tap to the single onViewClicked(View) handler with
 * the tapped view as its argument. Each click view is kept in its own field only so unbind can
 * remove its listener; unbind also nulls the activity's fields and may be called only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  private View tvRegisterView;

  private View forgetPwdView;

  private View tvWechatLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is used as the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'editUser'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    // The button is found as a plain View, since only its click is bound and the activity has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    // Debounced listeners ignore rapid repeat taps, which keeps a double tap from sending two
    // login requests or opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onViewClicked'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onViewClicked'");
    tvWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, so clearing the bindings twice is reported instead of hidden.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUser = null;
    target.editPwd = null;

    // Removing each listener drops the reference from that view back to the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    tvWechatLoginView.setOnClickListener(null);
    tvWechatLoginView = null;
  }
}
