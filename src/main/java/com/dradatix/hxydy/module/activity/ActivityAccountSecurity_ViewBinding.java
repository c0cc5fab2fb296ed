/*
 * Connects the account security screen's layout to its activity. The constructor looks up each
 * required view by id and stores it in the activity's field. For the clickable rows and texts it
 * also installs a debounced listener that passes the clicked view to the activity's single
 * onViewClicked(View), which tells the rows apart by id. The clickable views are also kept in this
 * object's own fields, so unbind() can later detach their listeners and clear every activity field
 * it filled. Binding needs the activity's content view to exist already, and unbind() may run only
 * once per binding.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityAccountSecurity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets this to null, which is how a second
   * unbind() is detected.
   */
  private ActivityAccountSecurity target;

  /**
   * The click* fields hold every view that received a listener. This includes the agreement and
   * clear-cache rows, which have no matching activity field, so unbind() can still remove their
   * listeners.
   */
  private View clickLlVipName;
  private View clickLlSex;
  private View clickLlPwd;
  private View clickLlPayPwd;
  private View clickLlHeadIcon;
  private View clickCopytui;
  private View clickLlExit;
  private View clickLlMyBankCard;
  private View clickTvCheckUpdate;
  private View clickLlMyAgreement;
  private View clickLlClearCatch;

  /**
   * Searches from the window's decor view, so setContentView must already have run; otherwise the
   * lookups below find nothing and throw.
   */
  public ActivityAccountSecurity_ViewBinding(ActivityAccountSecurity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAccountSecurity_ViewBinding(final ActivityAccountSecurity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // quoted description names the field and method in that error. castView then checks that the
    // view is a LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.ll_vip_name, "field 'llVipName' and method 'onViewClicked'");
    target.llVipName = Utils.castView(view, R.id.ll_vip_name, "field 'llVipName'", LinearLayout.class);
    clickLlVipName = view;
    // Debounced, so a rapid repeat tap is dropped instead of running the same action twice. p0 is
    // the tapped view, which lets the activity switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    clickLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llPwd' and method 'onViewClicked'");
    target.llPwd = Utils.castView(view, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    clickLlPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_pwd, "field 'llPayPwd' and method 'onViewClicked'");
    target.llPayPwd = Utils.castView(view, R.id.ll_pay_pwd, "field 'llPayPwd'", LinearLayout.class);
    clickLlPayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as the icon and the name texts are typed and assigned in one step
    // and get no listener.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_icon, "field 'llHeadIcon' and method 'onViewClicked'");
    target.llHeadIcon = Utils.castView(view, R.id.ll_head_icon, "field 'llHeadIcon'", LinearLayout.class);
    clickLlHeadIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llProgressBar = Utils.findRequiredViewAsType(source, R.id.ll_progress_bar, "field 'llProgressBar'", LinearLayout.class);
    target.tuiguang = Utils.findRequiredViewAsType(source, R.id.tuiguang, "field 'tuiguang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copytui, "field 'copytui' and method 'onViewClicked'");
    target.copytui = Utils.castView(view, R.id.copytui, "field 'copytui'", TextView.class);
    clickCopytui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayTuiguang = Utils.findRequiredViewAsType(source, R.id.ll_pay_tuiguang, "field 'llPayTuiguang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'onViewClicked'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    clickLlExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_bank_card, "field 'llMyBankCard' and method 'onViewClicked'");
    target.llMyBankCard = Utils.castView(view, R.id.ll_my_bank_card, "field 'llMyBankCard'", LinearLayout.class);
    clickLlMyBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_update, "field 'tvCheckUpdate' and method 'onViewClicked'");
    target.tvCheckUpdate = Utils.castView(view, R.id.tv_check_update, "field 'tvCheckUpdate'", TextView.class);
    clickTvCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCatch = Utils.findRequiredViewAsType(source, R.id.tv_catch, "field 'tvCatch'", TextView.class);
    // Only a click handler is wired here. The activity has no field for the agreement row, so
    // nothing is cast or assigned.
    view = Utils.findRequiredView(source, R.id.ll_my_agreement, "method 'onViewClicked'");
    clickLlMyAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_catch, "method 'onViewClicked'");
    clickLlClearCatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityAccountSecurity target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.llVipName = null;
    target.llSex = null;
    target.llPwd = null;
    target.llPayPwd = null;
    target.ivIcon = null;
    target.llHeadIcon = null;
    target.tvNickName = null;
    target.tvSex = null;
    target.llProgressBar = null;
    target.tuiguang = null;
    target.copytui = null;
    target.llPayTuiguang = null;
    target.llExit = null;
    target.llMyBankCard = null;
    target.tvVersionName = null;
    target.tvCheckUpdate = null;
    target.tvCatch = null;

    // Removing each listener drops the anonymous listener's reference to target. Because target is
    // held locally, this can run after the fields above are cleared.
    clickLlVipName.setOnClickListener(null);
    clickLlVipName = null;
    clickLlSex.setOnClickListener(null);
    clickLlSex = null;
    clickLlPwd.setOnClickListener(null);
    clickLlPwd = null;
    clickLlPayPwd.setOnClickListener(null);
    clickLlPayPwd = null;
    clickLlHeadIcon.setOnClickListener(null);
    clickLlHeadIcon = null;
    clickCopytui.setOnClickListener(null);
    clickCopytui = null;
    clickLlExit.setOnClickListener(null);
    clickLlExit = null;
    clickLlMyBankCard.setOnClickListener(null);
    clickLlMyBankCard = null;
    clickTvCheckUpdate.setOnClickListener(null);
    clickTvCheckUpdate = null;
    clickLlMyAgreement.setOnClickListener(null);
    clickLlMyAgreement = null;
    clickLlClearCatch.setOnClickListener(null);
    clickLlClearCatch = null;
  }
}
