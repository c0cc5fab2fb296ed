/*
 * Shows coupons under three tabs, each backed by its own fragment in the main_body_orderform
 * container. onCreate builds the fragment list and adds the first fragment directly, without
 * recording it as current. A tab click restyles the tab row through initTvAndView. Then
 * showFragment hides the current fragment and adds or shows the chosen one. For tabs 1 and 2,
 * refHreshFirst also hides fragment 0, which the first switch would otherwise leave visible
 * because it was never tracked as current.
 */
package com.dradatix.hxydy.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

public class ActivityMyPivilege extends FragmentActivity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_wire)
    View viewWire;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_unused)
    TextView tvUnused;
    @BindView(R.id.view_unused)
    View viewUnused;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.view_used)
    View viewUsed;
    @BindView(R.id.tv_expired)
    TextView tvExpired;
    @BindView(R.id.view_expired)
    View viewExpired;
    /**
     * Null until the first tab click, even though fragment 0 is already on screen.
     */
    private Fragment mCurrentFragment = null;
    /**
     * Each index matches the tab position used by initTvAndView and showFragment: 0, 1 and 2.
     */
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pivilege);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        tvTitle.setText("优惠券");
        tvTitle.setTextColor(getResources().getColor(R.color.black));
        viewWire.setVisibility(View.VISIBLE);

        tvUnused.setText("全部");
        tvUsed.setText("通用券");
        tvExpired.setText("单品券");

        initFragment();
        // Adds fragment 0 outside showFragment, so mCurrentFragment stays null here.
        getSupportFragmentManager().beginTransaction().add(R.id.main_body_orderform,
                fragments.get(0)).show(fragments.get(0)).commit();
    }

    private void initFragment() {
        // Reusing the list drops the old fragment instances before new ones are created.
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<>();
        }
        fragments.add(new FragmentPivilegeUnused());
        fragments.add(new FragmentPivilegeUsed());
        fragments.add(new FragmentPivilegeExpired());
    }

    private void showFragment(int id) {
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        Fragment mFragment = fragments.get(id);
        // Clicking the tab already shown does nothing; the check compares instances.
        if (mFragment != null && mCurrentFragment != mFragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            mCurrentFragment = mFragment;
            // Fragments 1 and 2 are added on their first visit and only shown after that; fragment
            // 0 was already added in onCreate, so showFragment(0) shows it.
            if (!mFragment.isAdded()) {
                ft.add(R.id.main_body_orderform, mFragment);
            } else {
                ft.show(mFragment);
            }
            ft.commit();
        }
    }

    @OnClick({R.id.return_left_top, R.id.ll_unused, R.id.ll_used, R.id.ll_expired})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.ll_unused:
                initTvAndView(0);
                showFragment(0);
                break;
            case R.id.ll_used:
                initTvAndView(1);
                showFragment(1);
                // Runs after showFragment has committed, in a transaction of its own.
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
     * 切换到其他页面后隐藏第一个页面
     */
    private void refHreshFirst() {
        FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            // showFragment has just set mCurrentFragment, so this hide runs on every call from
            // onViewClicked.
            fTransaction.hide(fragments.get(0));
        }
        fTransaction.commit();
    }

    /**
     * 初始化下按钮样式及view样式
     *
     * @param position 当前点击按钮
     */
    private void initTvAndView(int position) {
        //默认都是普通属性,选中相关及View改变为选中标识
        tvUnused.setTextColor(getResources().getColor(R.color.lightblack999));
        // Every tab is reset first, so a position outside 0 to 2 leaves all three unselected.
        viewUnused.setVisibility(View.INVISIBLE);
        tvUsed.setTextColor(getResources().getColor(R.color.lightblack999));
        viewUsed.setVisibility(View.INVISIBLE);
        tvExpired.setTextColor(getResources().getColor(R.color.lightblack999));
        viewExpired.setVisibility(View.INVISIBLE);

        switch (position) {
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

    /**
     * Bound to return_left_top like the first onViewClicked; both end in finish().
     */
    @OnClick(R.id.return_left_top)
    public void onViewClicked() {
        finish();
    }
}
