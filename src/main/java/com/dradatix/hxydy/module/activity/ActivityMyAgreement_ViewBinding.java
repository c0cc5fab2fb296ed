/*
 * Connects ActivityMyAgreement's two SettingBar fields, the registration-agreement and
 * user-agreement rows, to its layout and sends taps on either row to its onViewClicked. Each row
 * gets a debouncing listener, and the views are kept so that unbind can detach those listeners.
 * unbind nulls the activity's fields, detaches both listeners and throws if it is called a second
 * time.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.hjq.widget.layout.SettingBar;

public class ActivityMyAgreement_ViewBinding implements Unbinder {
  private ActivityMyAgreement target;

  /**
   * Kept in this binding so unbind can clear the listener set below even after the activity's own
   * field has been nulled.
   */
  private View tvRegisterAgreementView;

  private View tvUserAgreementView;

  public ActivityMyAgreement_ViewBinding(ActivityMyAgreement target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMyAgreement_ViewBinding(final ActivityMyAgreement target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement' and method 'onViewClicked'");
    // castView fails with the given description if the view under this id is not a SettingBar.
    target.tvRegisterAgreement = Utils.castView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'", SettingBar.class);
    tvRegisterAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", SettingBar.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityMyAgreement target = this.target;
    // A second unbind throws rather than clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegisterAgreement = null;
    target.tvUserAgreement = null;

    // Removing each listener drops the reference that the anonymous listener holds to the
    // activity.
    tvRegisterAgreementView.setOnClickListener(null);
    tvRegisterAgreementView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
  }
}
