/*
 * Shows service orders in a tabbed pager of five fragments, one per status title, and opens on the
 * tab index passed in the intent. Each fragment is made by ServiceOrderFragment.getInstance with
 * the index of its title. The adapter receives both lists and pairs them by index, and the tab
 * layout takes its tabs from that adapter.
 */
package com.dradatix.hxydy.module.activity.order;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.module.adapter.MyViewPageAdapter;
import com.dradatix.hxydy.module.activity.order.fragment.ServiceOrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityServiceOrder extends MyActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private MyViewPageAdapter adapter;
    private int checkPosition = 0;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The "position" extra chooses the starting tab and defaults to 0, the first title; the
        // five titles give valid indexes 0 to 4.
        checkPosition = intent.getIntExtra("position", 0);
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待服务");
        titleList.add("待确认");
        titleList.add("已完成");
        // Fragments are added in title order, so index i pairs title i with the fragment built
        // from i.
        for (int i = 0; i < titleList.size(); i++) {
            fragments.add(ServiceOrderFragment.getInstance(i));
        }
        adapter = new MyViewPageAdapter(getSupportFragmentManager(), this, fragments, titleList);
        viewPager.setAdapter(adapter);
        // Linking happens after setAdapter so the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        // Moving the pager after the link also selects the matching tab.
        viewPager.setCurrentItem(checkPosition);
        tabLayout.getChildAt(checkPosition);
    }

    @Override
    protected void initData() {

    }

}
