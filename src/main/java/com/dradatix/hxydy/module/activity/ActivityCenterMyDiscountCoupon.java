/*
 * Shows the user's coupons under three tabs: unused, used and expired. Each tab is a fragment
 * placed in the main_body_orderform container. onCreate binds the views, sets up the title bar,
 * builds the three fragments and adds the first one directly. A tab tap restyles the headers
 * through initTvAndView and switches fragments through showFragment. showFragment hides the
 * current fragment, then adds the target on its first visit or shows it afterwards, so each
 * fragment keeps its state. mCurrentFragment tracks the visible fragment, and refHreshFirst covers
 * the first fragment, which onCreate adds without recording it there.
 */
package com.dradatix.hxydy.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.fragment.FragmentPivilegeExpired;
import com.dradatix.hxydy.module.fragment.FragmentPivilegeUnused;
import com.dradatix.hxydy.module.fragment.FragmentPivilegeUsed;
import com.dradatix.hxydy.module.utils.TitleBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class ActivityCenterMyDiscountCoupon extends FragmentActivity {
    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_wire)
    View viewWire;
    @BindView(R.id.ll_unused)
    LinearLayout llUnused;
    @BindView(R.id.tv_unused)
    TextView tvUnused;
    @BindView(R.id.view_unused)
    View viewUnused;
    @BindView(R.id.ll_used)
    LinearLayout llUsed;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.view_used)
    View viewUsed;
    @BindView(R.id.ll_expired)
    LinearLayout llExpired;
    @BindView(R.id.tv_expired)
    TextView tvExpired;
    @BindView(R.id.view_expired)
    View viewExpired;
    /**
     * The list order is the tab position order used by onViewClicked and initTvAndView: 0 is
     * unused, 1 is used and 2 is expired.
     */
    private List<Fragment> fragments;
    /**
     * This stays null after onCreate even though fragment 0 is on screen, because onCreate adds
     * that fragment without going through showFragment.
     */
    private Fragment mCurrentFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_my_discount_coupon);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        tvTitle.setText("我的优惠券");
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        viewWire.setVisibility(View.VISIBLE);
        initFragment();
        // The first tab's fragment is added here directly, so mCurrentFragment is not set.
        getSupportFragmentManager().beginTransaction().add(R.id.main_body_orderform, fragments.get(0))
                .show(fragments.get(0)).commit();

    }

    private void initFragment() {
        // Rebuilding clears any existing list, so repeated calls do not add duplicate fragments.
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<>();
        }
        fragments.add(new FragmentPivilegeUnused());
        fragments.add(new FragmentPivilegeUsed());
        fragments.add(new FragmentPivilegeExpired());
    }

    /**
     * 显示指定位置的Fragment
     */
    private void showFragment(int position) {
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        Fragment to = fragments.get(position);
        // Tapping the tab that is already showing does nothing.
        if (to != null && mCurrentFragment != to) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (mCurrentFragment != null) {
                fragmentTransaction.hide(mCurrentFragment);
            }
            mCurrentFragment = to;
            // A fragment is added on its first visit and only shown after that, so its view and
            // state are kept between switches.
            if (!to.isAdded()) {
                fragmentTransaction.add(R.id.main_body_orderform, to);
            } else {
                fragmentTransaction.show(to);
            }
            fragmentTransaction.commit();
        }
    }

    /**
     * Hides fragment 0 once any fragment is being tracked. Example: after onCreate, tapping "used"
     * calls showFragment(1). Nothing is tracked yet, so nothing is hidden and fragment 1 is added.
     * This call then hides fragment 0, which would otherwise stay visible underneath.
     */
    private void refHreshFirst() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            fragmentTransaction.hide(fragments.get(0));
        }
        fragmentTransaction.commit();
    }

    @OnClick({R.id.return_left_top, R.id.ll_unused, R.id.ll_used, R.id.ll_expired})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.ll_unused:
                // No refHreshFirst here, because fragment 0 is the target: showFragment shows it,
                // since onCreate already added it.
                initTvAndView(0);
                showFragment(0);

                break;
            case R.id.ll_used:
                initTvAndView(1);
                showFragment(1);
                refHreshFirst();
                break;
            case R.id.ll_expired:
                initTvAndView(2);
                showFragment(2);
                refHreshFirst();

                break;
        }
    }

    /**
     * All three headers are reset to the #999999-style color with their underline hidden, and then
     * only the chosen position is highlighted. Any value other than 0, 1 or 2 leaves all three
     * headers inactive.
     */
    private void initTvAndView(int pos) {
        tvUnused.setTextColor(getResources().getColor(R.color.lightblack999));
        viewUnused.setVisibility(View.INVISIBLE);
        tvUsed.setTextColor(getResources().getColor(R.color.lightblack999));
        viewUsed.setVisibility(View.INVISIBLE);
        tvExpired.setTextColor(getResources().getColor(R.color.lightblack999));
        viewExpired.setVisibility(View.INVISIBLE);
        switch (pos) {
            case 0:
                tvUnused.setTextColor(getResources().getColor(R.color.black333));
                viewUnused.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvUsed.setTextColor(getResources().getColor(R.color.black333));
                viewUsed.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvExpired.setTextColor(getResources().getColor(R.color.black333));
                viewExpired.setVisibility(View.VISIBLE);
                break;
        }

    }
}
