/*
 * Wires the center fragment's layout views to its fields and sends taps on twenty of them to one
 * handler. The constructor looks up each id in source and stores the typed view on target. For
 * each clickable row it also keeps the untyped view in a private field and sets a debouncing
 * listener that calls target.onViewClicked. unbind nulls the thirty-six target fields and then
 * detaches the twenty listeners through the kept views. It may run only once, because a second
 * call finds target already null and throws.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class CenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets this to null, which is how a repeat call
   * is detected.
   */
  private CenterFragment target;

  /**
   * Untyped copy of a clickable view, kept only so unbind can remove its listener. Each …View
   * field below plays the same role for one of the twenty clickable rows.
   */
  private View llUserIconAndNameView;

  private View llCenterAwaitPayView;

  private View llCenterAwaitSendView;

  private View llCenterAwaitTakeView;

  private View llCenterAwaitAppraiseView;

  private View llCenterFinishAppraiseView;

  private View llAboutUsView;

  private View tvLookAllView;

  private View llGotoVipView;

  private View llMyAgreementView;

  private View llMyBalanceView;

  private View llMyIntegralView;

  private View llMyDiscountCouponView;

  private View llMyCollectView;

  private View llMyRecommendationView;

  private View llAddressView;

  private View LlCenterStudySubscribeView;

  private View LlCenterActivitySubscribeView;

  private View llCenterRegistrationSubscribeView;

  private View llContactUsView;

  /**
   * source must contain every id listed, because each lookup is a required one that throws when
   * the id is missing and names the quoted field in its message. Views are bound one by one in a
   * fixed order, and none depends on another.
   */
  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    // Scratch reference that each clickable view reuses for lookup, cast and listener setup.
    View view;
    // Views without a tap handler are found and cast in one call, so a view of another class fails
    // here at bind time.
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvRegisterOrLogin = Utils.findRequiredViewAsType(source, R.id.tv_register_or_login, "field 'tvRegisterOrLogin'", TextView.class);
    // Clickable views take two steps: findRequiredView gives the untyped view to keep and listen
    // on, and castView checks the LinearLayout type before the view is stored on target.
    view = Utils.findRequiredView(source, R.id.ll_userIcon_and_name, "field 'llUserIconAndName' and method 'onViewClicked'");
    target.llUserIconAndName = Utils.castView(view, R.id.ll_userIcon_and_name, "field 'llUserIconAndName'", LinearLayout.class);
    llUserIconAndNameView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty rows call the same method with the tapped view, so onViewClicked has to tell
        // them apart by that view.
        target.onViewClicked(p0);
      }
    });
    // tvYueRmb, tvIntegral and tvCollect only display values, so they get no listener and no kept
    // copy.
    target.tvYueRmb = Utils.findRequiredViewAsType(source, R.id.tv_yue_rmb, "field 'tvYueRmb'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // The five rows from AwaitPay to FinishAppraise are bound the same way. Each gets its own
    // listener instance, but all share the same handler.
    view = Utils.findRequiredView(source, R.id.ll_center_await_pay, "field 'llCenterAwaitPay' and method 'onViewClicked'");
    target.llCenterAwaitPay = Utils.castView(view, R.id.ll_center_await_pay, "field 'llCenterAwaitPay'", LinearLayout.class);
    llCenterAwaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center_await_send, "field 'llCenterAwaitSend' and method 'onViewClicked'");
    target.llCenterAwaitSend = Utils.castView(view, R.id.ll_center_await_send, "field 'llCenterAwaitSend'", LinearLayout.class);
    llCenterAwaitSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center_await_take, "field 'llCenterAwaitTake' and method 'onViewClicked'");
    target.llCenterAwaitTake = Utils.castView(view, R.id.ll_center_await_take, "field 'llCenterAwaitTake'", LinearLayout.class);
    llCenterAwaitTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center_await_appraise, "field 'llCenterAwaitAppraise' and method 'onViewClicked'");
    target.llCenterAwaitAppraise = Utils.castView(view, R.id.ll_center_await_appraise, "field 'llCenterAwaitAppraise'", LinearLayout.class);
    llCenterAwaitAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center_finish_appraise, "field 'llCenterFinishAppraise' and method 'onViewClicked'");
    target.llCenterFinishAppraise = Utils.castView(view, R.id.ll_center_finish_appraise, "field 'llCenterFinishAppraise'", LinearLayout.class);
    llCenterFinishAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvVipNum sits among the clickable rows but is bound read-only.
    target.tvVipNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_num, "field 'tvVipNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three more read-only views, bound without listeners.
    target.rlVipCard = Utils.findRequiredViewAsType(source, R.id.rl_vip_card, "field 'rlVipCard'", RelativeLayout.class);
    target.tvNowJifen = Utils.findRequiredViewAsType(source, R.id.tv_now_jifen, "field 'tvNowJifen'", TextView.class);
    target.tvNextMoney = Utils.findRequiredViewAsType(source, R.id.tv_next_money, "field 'tvNextMoney'", TextView.class);
    // tvLookAll is the one clickable view cast to TextView; every other clickable view here is
    // cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tvLookAll' and method 'onViewClicked'");
    target.tvLookAll = Utils.castView(view, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
    tvLookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows from llGotoVip to llAddress follow the same LinearLayout pattern as above.
    view = Utils.findRequiredView(source, R.id.ll_goto_vip, "field 'llGotoVip' and method 'onViewClicked'");
    target.llGotoVip = Utils.castView(view, R.id.ll_goto_vip, "field 'llGotoVip'", LinearLayout.class);
    llGotoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_agreement, "field 'llMyAgreement' and method 'onViewClicked'");
    target.llMyAgreement = Utils.castView(view, R.id.ll_my_agreement, "field 'llMyAgreement'", LinearLayout.class);
    llMyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_balance, "field 'llMyBalance' and method 'onViewClicked'");
    target.llMyBalance = Utils.castView(view, R.id.ll_my_balance, "field 'llMyBalance'", LinearLayout.class);
    llMyBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_integral, "field 'llMyIntegral' and method 'onViewClicked'");
    target.llMyIntegral = Utils.castView(view, R.id.ll_my_integral, "field 'llMyIntegral'", LinearLayout.class);
    llMyIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_discount_coupon, "field 'llMyDiscountCoupon' and method 'onViewClicked'");
    target.llMyDiscountCoupon = Utils.castView(view, R.id.ll_my_discount_coupon, "field 'llMyDiscountCoupon'", LinearLayout.class);
    llMyDiscountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "field 'llMyCollect' and method 'onViewClicked'");
    target.llMyCollect = Utils.castView(view, R.id.ll_my_collect, "field 'llMyCollect'", LinearLayout.class);
    llMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_recommendation, "field 'llMyRecommendation' and method 'onViewClicked'");
    target.llMyRecommendation = Utils.castView(view, R.id.ll_my_recommendation, "field 'llMyRecommendation'", LinearLayout.class);
    llMyRecommendationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the id starts with an underscore and the field with a capital L. The lookup uses only
    // the id, so both spellings must stay as they are in the layout and in the fragment.
    view = Utils.findRequiredView(source, R.id._ll_center_study_subscribe, "field 'LlCenterStudySubscribe' and method 'onViewClicked'");
    target.LlCenterStudySubscribe = Utils.castView(view, R.id._ll_center_study_subscribe, "field 'LlCenterStudySubscribe'", LinearLayout.class);
    LlCenterStudySubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id._ll_center_activity_subscribe, "field 'LlCenterActivitySubscribe' and method 'onViewClicked'");
    target.LlCenterActivitySubscribe = Utils.castView(view, R.id._ll_center_activity_subscribe, "field 'LlCenterActivitySubscribe'", LinearLayout.class);
    LlCenterActivitySubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llCenterRegistrationSubscribe uses the usual lowercase spelling, unlike the two rows before
    // it.
    view = Utils.findRequiredView(source, R.id.ll_center_registration_subscribe, "field 'llCenterRegistrationSubscribe' and method 'onViewClicked'");
    target.llCenterRegistrationSubscribe = Utils.castView(view, R.id.ll_center_registration_subscribe, "field 'llCenterRegistrationSubscribe'", LinearLayout.class);
    llCenterRegistrationSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Twentieth and last clickable row, matching the twentieth kept …View field.
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    llContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six remaining views, including the EditText, are bound without listeners, so taps on
    // them do not reach onViewClicked through this binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ll_goto_vip_tui = Utils.findRequiredViewAsType(source, R.id.ll_goto_vip_tui, "field 'll_goto_vip_tui'", LinearLayout.class);
    target.rl_pay_user = Utils.findRequiredViewAsType(source, R.id.rl_pay_user, "field 'rl_pay_user'", RelativeLayout.class);
    target.tv_canceluser = Utils.findRequiredViewAsType(source, R.id.tv_canceluser, "field 'tv_canceluser'", TextView.class);
    target.tv_cancelusershenhe = Utils.findRequiredViewAsType(source, R.id.tv_cancelusershenhe, "field 'tv_cancelusershenhe'", TextView.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
  }

  /**
   * Undoes the constructor in two passes: first the fragment's fields, then the listeners through
   * the kept views.
   */
  @Override
  public void unbind() {
    // Local copy taken before the field is cleared, so the nulling below still reaches the
    // fragment.
    CenterFragment target = this.target;
    // A second unbind finds target already null and throws before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field at this point means any later call is refused, even if a step below were
    // to throw.
    this.target = null;

    // All thirty-six fields the constructor assigned are nulled, the read-only ones included, and
    // the fragment reads null from them afterwards.
    target.mSrlRefreshlayout = null;
    target.ivIcon = null;
    target.tvRegisterOrLogin = null;
    target.llUserIconAndName = null;
    target.tvYueRmb = null;
    target.tvIntegral = null;
    target.tvCollect = null;
    target.llCenterAwaitPay = null;
    target.llCenterAwaitSend = null;
    target.llCenterAwaitTake = null;
    target.llCenterAwaitAppraise = null;
    target.llCenterFinishAppraise = null;
    target.tvVipNum = null;
    target.llAboutUs = null;
    target.rlVipCard = null;
    target.tvNowJifen = null;
    target.tvNextMoney = null;
    target.tvLookAll = null;
    target.llGotoVip = null;
    target.llMyAgreement = null;
    target.llMyBalance = null;
    target.llMyIntegral = null;
    target.llMyDiscountCoupon = null;
    target.llMyCollect = null;
    target.llMyRecommendation = null;
    target.llAddress = null;
    target.LlCenterStudySubscribe = null;
    target.LlCenterActivitySubscribe = null;
    target.llCenterRegistrationSubscribe = null;
    target.llContactUs = null;
    target.scrollView = null;
    target.ll_goto_vip_tui = null;
    target.rl_pay_user = null;
    target.tv_canceluser = null;
    target.tv_cancelusershenhe = null;
    target.et_phone_num = null;

    // Listeners are removed through the kept views because the matching target fields were nulled
    // above. The constructor always sets these twenty, so no null check is made.
    llUserIconAndNameView.setOnClickListener(null);
    llUserIconAndNameView = null;
    llCenterAwaitPayView.setOnClickListener(null);
    llCenterAwaitPayView = null;
    llCenterAwaitSendView.setOnClickListener(null);
    llCenterAwaitSendView = null;
    llCenterAwaitTakeView.setOnClickListener(null);
    llCenterAwaitTakeView = null;
    llCenterAwaitAppraiseView.setOnClickListener(null);
    llCenterAwaitAppraiseView = null;
    llCenterFinishAppraiseView.setOnClickListener(null);
    llCenterFinishAppraiseView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    tvLookAllView.setOnClickListener(null);
    tvLookAllView = null;
    llGotoVipView.setOnClickListener(null);
    llGotoVipView = null;
    llMyAgreementView.setOnClickListener(null);
    llMyAgreementView = null;
    llMyBalanceView.setOnClickListener(null);
    llMyBalanceView = null;
    llMyIntegralView.setOnClickListener(null);
    llMyIntegralView = null;
    llMyDiscountCouponView.setOnClickListener(null);
    llMyDiscountCouponView = null;
    llMyCollectView.setOnClickListener(null);
    llMyCollectView = null;
    llMyRecommendationView.setOnClickListener(null);
    llMyRecommendationView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    LlCenterStudySubscribeView.setOnClickListener(null);
    LlCenterStudySubscribeView = null;
    LlCenterActivitySubscribeView.setOnClickListener(null);
    LlCenterActivitySubscribeView = null;
    llCenterRegistrationSubscribeView.setOnClickListener(null);
    llCenterRegistrationSubscribeView = null;
    // Last of twenty clear-and-null pairs, one for each kept view declared at the top.
    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
  }
}
