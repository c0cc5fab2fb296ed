/*
 * Attaches ActivityWeChatBinding's annotated fields to views in its layout and routes clicks to
 * its onViewClicked. Each field is found by id and cast to its type. The three clickable views
 * also get a click listener and are kept in fields here, because unbind must remove those
 * listeners. unbind clears both the activity's fields and this object's own, and may run only
 * once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityWeChatBinding_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ActivityWeChatBinding target;

  private View tvRegisterView;

  private View forgetPwdView;

  private View btnLoginView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * lookups fail.
   */
  public ActivityWeChatBinding_ViewBinding(ActivityWeChatBinding target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityWeChatBinding_ViewBinding(final ActivityWeChatBinding target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes this throw; the quoted text names the field
    // in the error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.editUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'editUser'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    // The view is looked up and cast in two steps here because the same view also needs a click
    // listener below.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // ButterKnife's debouncing listener forwards the click to the activity, skipping rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onViewClicked'");
    target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", RelativeLayout.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityWeChatBinding target = this.target;
    // Calling unbind a second time throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.editUser = null;
    target.editPwd = null;
    target.tvRegister = null;
    target.forgetPwd = null;
    target.btnLogin = null;

    // Removing the listeners drops their reference to the activity, which the anonymous listeners
    // hold through target.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
