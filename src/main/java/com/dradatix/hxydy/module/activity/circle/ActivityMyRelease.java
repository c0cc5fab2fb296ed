/*
 * Shows the user's own posts in two swipeable tabs, each a MyCircleFragment created with 1 or 2.
 * Titles and fragments are added in the same order so the adapter pairs them by index.
 */
package com.dradatix.hxydy.module.activity.circle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.module.adapter.MyViewPageAdapter;
import com.dradatix.hxydy.module.fragment.circle.MyCircleFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 我的发表
 */
public class ActivityMyRelease extends MyActivity {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private MyViewPageAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_myrelease;
    }

    @Override
    protected void initView() {
        setTitle("我的发布");
        titleList.add("会员专区");
        titleList.add("钻石尊享");
        fragments.add(MyCircleFragment.newInstance(1));
        fragments.add(MyCircleFragment.newInstance(2));
        adapter = new MyViewPageAdapter(getSupportFragmentManager(), getContext(), fragments, titleList);
        viewPager.setAdapter(adapter);
        // setupWithViewPager takes the tab labels from the pager's adapter, so the adapter is set
        // first.
        tabLayout.setupWithViewPager(viewPager);
        // The off-screen limit equals the tab count, so both pages stay alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(titleList.size());
    }

    @Override
    protected void initData() {

    }
}
