package com.dradatix.hxydy.module.activity;

// SHELL: placeholder until its owner writes it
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
