/*
 * Shows the order list screen as five tabs (all, awaiting payment, awaiting shipment, awaiting
 * receipt, finished), each backed by the fragment at the same index in fragments. initView builds
 * that list, adds fragment 0 directly, then reads the intent extra to jump to another tab. Tab
 * clicks and intent jumps both call initTvAndView to restyle the headers and showFragment to swap
 * fragments. They then call refHreshFirst, which hides fragment 0 because it was shown without
 * ever becoming mCurrentFragment.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.module.fragment.FragmentAwaitPay;
import com.dradatix.hxydy.module.fragment.FragmentAwaitSend;
import com.dradatix.hxydy.module.fragment.FragmentAwaitTake;
import com.dradatix.hxydy.module.fragment.FragmentOrderFormAll;
import com.dradatix.hxydy.module.fragment.FragmentOrderFormFinish;

import java.util.ArrayList;
import java.util.List;

public class ActivityCenterOrderForm extends MyActivity {

 @BindView(R.id.tv_orderform_all)
 TextView tvOrderformAll;
 @BindView(R.id.view_orderform_all)
 View viewOrderformAll;
 @BindView(R.id.ll_orderform_all)
 LinearLayout llOrderformAll;
 @BindView(R.id.tv_await_pay)
 TextView tvAwaitPay;
 @BindView(R.id.view_await_pay)
 View viewAwaitPay;
 @BindView(R.id.ll_await_pay)
 LinearLayout llAwaitPay;
 @BindView(R.id.tv_await_send)
 TextView tvAwaitSend;
 @BindView(R.id.view_await_send)
 View viewAwaitSend;
 @BindView(R.id.ll_await_send)
 LinearLayout llAwaitSend;
 @BindView(R.id.tv_await_take)
 TextView tvAwaitTake;
 @BindView(R.id.view_await_take)
 View viewAwaitTake;
 @BindView(R.id.ll_await_take)
 LinearLayout llAwaitTake;
 @BindView(R.id.tv_finish)
 TextView tvFinish;
 @BindView(R.id.view_finish)
 View viewFinish;
 @BindView(R.id.ll_finish)
 LinearLayout llFinish;

 /**
  * Tab fragments indexed 0 to 4, in the same order as the header indices used by initTvAndView and
  * onViewClicked.
  */
 private List<Fragment> fragments;
 /**
  * Fragment that showFragment last made visible; still null after initView, since fragment 0 is
  * added there without passing through showFragment.
  */
 private Fragment mCurrentFragment = null;
 /**
  * Fallback when the intent has no usable extra; it matches no case in initIntentTransmit, so no
  * tab is switched and fragment 0 stays shown.
  */
 private String extra_data = "orderForm_Home";

 @Override
 protected void initView() {
  setTitle("我的订单");

  initFragment();
  // Because fragment 0 is added here rather than through showFragment, a later switch won't hide
  // it on its own; refHreshFirst covers that.
  getSupportFragmentManager().beginTransaction()
    .add(R.id.main_body_orderform,
      fragments.get(0)).show(fragments.get(0)).commit();
  // Must run after initFragment, because it may call showFragment, which indexes into fragments.
  initIntentTransmit();

 }

 /*
  * 意图传递
  * */
 private void initIntentTransmit() {
  // A null or empty extra falls back to extra_data, so the string switch below never receives
  // null.
  String mIntent = getIntent().getStringExtra("extra_data");
  if (mIntent == null || mIntent.equals("")) {
   mIntent = extra_data;
  }
  extra_data = mIntent;
  int click_data = -1;
  // Each known key maps to click_data 0 to 4, and the second switch opens tab click_data + 1. For
  // example, "ll_center_await_send" gives 1 and opens tab 2, awaiting shipment. An unknown key
  // leaves -1 and changes nothing.
  switch (extra_data) {
   case "ll_center_await_pay":
    click_data = 0;
    break;
   case "ll_center_await_send":
    click_data = 1;
    break;
   case "ll_center_await_take":
    click_data = 2;
    break;
   case "ll_center_await_appraise":
    click_data = 3;
    break;
   case "ll_center_finish_appraise":
    click_data = 4;
    break;
  }
  switch (click_data) {
   case 0:
    initTvAndView(1);
    showFragment(1);
    refHreshFirst();
    break;
   case 1:
    initTvAndView(2);
    showFragment(2);
    refHreshFirst();
    break;
   case 2:
    initTvAndView(3);
    showFragment(3);
    refHreshFirst();
    break;
   case 3:
    initTvAndView(4);
    showFragment(4);
    refHreshFirst();
    break;
   // This branch restyles the headers with index 5, which matches no case in initTvAndView, so all
   // five headers are left dimmed and no fragment is switched.
   case 4:
    initTvAndView(5);
    break;
   default:
    break;
  }
 }

 /*
  * 初始化Fragment
  * */
 private void initFragment() {
  // Reusing an existing list clears it first, so each call leaves exactly five new fragments.
  if (fragments != null) {
   fragments.clear();
  } else {
   fragments = new ArrayList<>();
  }
  fragments.add(new FragmentOrderFormAll());
  fragments.add(new FragmentAwaitPay());
  fragments.add(new FragmentAwaitSend());
  fragments.add(new FragmentAwaitTake());
  fragments.add(new FragmentOrderFormFinish());
 }

 /*
  * 选择Fragment
  * */
 private void showFragment(int i) {
  // Only the list's emptiness is checked, not i, so callers must pass an index from 0 to 4.
  if (fragments != null && fragments.size() > 0) {
   Fragment fragment = fragments.get(i);
   if (fragment != null) {
    // Reselecting the visible tab commits no transaction.
    if (mCurrentFragment != fragment) {
     // 开启事务
     FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
     if (mCurrentFragment != null) {
      transaction.hide(mCurrentFragment);
     }
     mCurrentFragment = fragment;
     // A fragment is added to the container the first time it is shown and only shown after that,
     // so a hidden fragment keeps its state.
     if (!fragment.isAdded()) {
      transaction.add(R.id.main_body_orderform, fragment);
     } else {
      transaction.show(fragment);
     }
     //提交
     transaction.commit();
    }
   }
  }
 }

 /*
  * 隐藏全部订单页
  * */
 private void refHreshFirst() {
  // 开启事务
  FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
  // After showFragment has run, mCurrentFragment is set, so this hides fragment 0 even though it
  // was never the current one.
  if (mCurrentFragment != null) {
   transaction.hide(fragments.get(0));
  }
  //提交
  transaction.commit();
 }

 @Override
 protected int getLayoutId() {
  return R.layout.activity_center_order_form;
 }

 @Override
 protected void initData() {

 }


 @OnClick({R.id.ll_orderform_all, R.id.ll_await_pay, R.id.ll_await_send, R.id.ll_await_take, R.id.ll_finish})
 public void onViewClicked(View view) {
  // Each header id maps to the same index for initTvAndView and showFragment. Only the all-orders
  // tab skips refHreshFirst, since fragment 0 is the one being shown.
  switch (view.getId()) {
   case R.id.ll_orderform_all:
    initTvAndView(0);
    showFragment(0);
    break;
   case R.id.ll_await_pay:
    initTvAndView(1);
    showFragment(1);
    refHreshFirst();
    break;
   case R.id.ll_await_send:
    initTvAndView(2);
    showFragment(2);
    refHreshFirst();
    break;
   case R.id.ll_await_take:
    initTvAndView(3);
    showFragment(3);
    refHreshFirst();
    break;
   case R.id.ll_finish:
    initTvAndView(4);
    showFragment(4);
    refHreshFirst();
    break;
  }
 }

 /*
  * 初始化选项
  * */
 private void initTvAndView(int i) {
  // Every header is first reset to grey text with a hidden underline, then the one for i gets dark
  // text and a visible underline; an i outside 0 to 4 leaves all of them reset.
  tvOrderformAll.setTextColor(getResources().getColor(R.color.lightblack999));
  viewOrderformAll.setVisibility(View.INVISIBLE);
  tvAwaitPay.setTextColor(getResources().getColor(R.color.lightblack999));
  viewAwaitPay.setVisibility(View.INVISIBLE);
  tvAwaitSend.setTextColor(getResources().getColor(R.color.lightblack999));
  viewAwaitSend.setVisibility(View.INVISIBLE);
  tvAwaitTake.setTextColor(getResources().getColor(R.color.lightblack999));
  viewAwaitTake.setVisibility(View.INVISIBLE);
  tvFinish.setTextColor(getResources().getColor(R.color.lightblack999));
  viewFinish.setVisibility(View.INVISIBLE);
  switch (i) {
   case 0:
    tvOrderformAll.setTextColor(getResources().getColor(R.color.black333));
    viewOrderformAll.setVisibility(View.VISIBLE);
    break;
   case 1:
    tvAwaitPay.setTextColor(getResources().getColor(R.color.black333));
    viewAwaitPay.setVisibility(View.VISIBLE);
    break;
   case 2:
    tvAwaitSend.setTextColor(getResources().getColor(R.color.black333));
    viewAwaitSend.setVisibility(View.VISIBLE);
    break;
   case 3:
    tvAwaitTake.setTextColor(getResources().getColor(R.color.black333));
    viewAwaitTake.setVisibility(View.VISIBLE);
    break;
   case 4:
    tvFinish.setTextColor(getResources().getColor(R.color.black333));
    viewFinish.setVisibility(View.VISIBLE);
    break;
  }
 }
}
