package com.dradatix.hxydy.module.activity;

// SHELL (G1): stands in for module/activity/HomeActivity.java, which stays excluded until the tab fragments it hosts
// (CircleNewFragment, FragmentPension, StoreFragment, HomeFragment, MineFragment) compile. Delete this file at the merge.
public class HomeActivity extends com.dradatix.hxydy.common.base.MyActivity {
    public androidx.viewpager.widget.ViewPager mViewPager;
    public com.google.android.material.bottomnavigation.BottomNavigationView mBottomNavigationView;
    protected int getLayoutId() {
        return 0;
    }

    protected void initView() {
    }

    protected void initData() {
    }
}
