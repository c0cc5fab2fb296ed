/*
 * Hosts the main screen: a ViewPager of five fragment pages kept in step with a bottom navigation
 * bar. initView links the two both ways, so a menu item chooses a page index and a swipe checks
 * the matching menu item. initData first asks the server whether the shop is open and stores the
 * answer, or an empty bean on failure, under HawkUtil.SHOP_IS_INFO. Only when that request ends,
 * whichever way, does initPages attach the adapter, so the pages are created after the stored
 * value exists.
 */
package com.dradatix.hxydy.module.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShopContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.adapter.MyViewPageAdapter;
import com.dradatix.hxydy.module.bean.BeanShopIsOpen;
import com.dradatix.hxydy.module.fragment.FragmentPension;
import com.dradatix.hxydy.module.fragment.HomeFragment;
import com.dradatix.hxydy.module.fragment.MineFragment;
import com.dradatix.hxydy.module.fragment.StoreFragment;
import com.dradatix.hxydy.module.fragment.circle.CircleNewFragment;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * 首页：底部导航的五个页面（首页、圈子、颐养老、商城、我的）
 */
public class HomeActivity extends MyActivity {

    @BindView(R.id.vp_home_pager)
    public ViewPager mViewPager;
    @BindView(R.id.bv_home_navigation)
    public BottomNavigationView mBottomNavigationView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Each menu id maps to a fixed page index from 0 to 4, which must match the order in which
        // initPages adds the fragments; an unknown id returns false, so that item is not shown as
        // selected.
        mBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    mViewPager.setCurrentItem(0);
                    return true;
                case R.id.navigation_dashboard:
                    mViewPager.setCurrentItem(1);
                    return true;
                case R.id.navigation_old_care:
                    mViewPager.setCurrentItem(2);
                    return true;
                case R.id.navigation_store:
                    mViewPager.setCurrentItem(3);
                    return true;
                case R.id.navigation_notifications:
                    mViewPager.setCurrentItem(4);
                    return true;
            }
            return false;
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page position is used directly as the menu index, so this relies on the menu
                // listing its items in the same order as the pages.
                mBottomNavigationView.getMenu().getItem(position).setChecked(true);
            }
        });
    }

    /**
     * 先取商城是否开放（"我的"页面要用），再建立各个页面
     */
    @Override
    protected void initData() {
        EasyHttp.get(this).api(new FormRequest(HttpShopContract.SHOP_IS_OPEN))
                .request(new HttpCallback<HttpData<BeanShopIsOpen>>(this) {
                    @Override
                    public void onSucceed(HttpData<BeanShopIsOpen> data) {
                        HawkUtil.getInstance().saveData(HawkUtil.SHOP_IS_INFO, data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The base failure handling runs first, then the empty bean is stored as
                        // the fallback value.
                        super.onFail(e);
                        // 没取到时按商城未开放处理
                        HawkUtil.getInstance().saveData(HawkUtil.SHOP_IS_INFO, new BeanShopIsOpen());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        initPages();
                    }
                });
    }

    private void initPages() {
        // Titles follow the same order as the fragments, index for index, and both lists go to the
        // adapter together so it can pair them.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(CircleNewFragment.newInstance());
        fragments.add(FragmentPension.newInstance());
        fragments.add(StoreFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        List<String> titles = Arrays.asList("首页", "圈子", "颐养老", "商城", "我的");
        // The adapter is set only here, so until the shop-status request ends the pager has no
        // pages and menu taps only change the current item of an empty pager.
        mViewPager.setAdapter(new MyViewPageAdapter(getSupportFragmentManager(), this, fragments, titles));
    }
}
