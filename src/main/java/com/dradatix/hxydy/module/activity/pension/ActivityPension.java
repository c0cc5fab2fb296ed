/*
 * Shows a tabbed list of services under one parent category and keeps track of the city those
 * lists are filtered by. initView reads the starting tab index and parent id from the intent,
 * starts an asynchronous fetch of the level-1 child categories, and wires the back, search and
 * city-picker views. When the fetch returns, getTabLayout builds one FragmentPension per category
 * plus a leading catch-all tab, and binds them to the ViewPager and TabLayout. The city code in
 * cityCodes is set by a location result, a location error or a manual pick, and each fragment
 * reads it when it sends a list request.
 */
package com.dradatix.hxydy.module.activity.pension;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.aop.Permissions;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.module.adapter.MyViewPageAdapter;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.request.service.ServiceCategoryParam;
import com.dradatix.hxydy.module.activity.response.service.ServiceCategoryTree;
import com.dradatix.hxydy.module.activity.search.ActivitySearch;
import com.dradatix.hxydy.module.bean.ServiceTitleBean;
import com.dradatix.hxydy.module.dialog.AddressDialog;
import com.dradatix.hxydy.module.utils.LocationUtils;
import com.google.android.material.tabs.TabLayout;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class ActivityPension extends MyActivity implements LocationUtils.OnLocationListener {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Index of the tab to select once the tabs exist; it comes from the "position" intent extra
     * and defaults to 0, the catch-all tab.
     */
    private int position = 0;
    private MyViewPageAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<ServiceTitleBean> titleList = new ArrayList<>();
    /**
     * Runs parallel to fragments: entry i is the tab title for fragment i, and both are filled in
     * the same loop.
     */
    private List<String> newTitle = new ArrayList<>();
    private String parentId;
    /**
     * Package-visible so FragmentPension can read it on each request; it stays null until a
     * location result, a location error or a city pick arrives.
     */
    String cityCodes;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pension;
    }

    @Override
    protected void initView() {
        position = getIntent().getIntExtra("position", 0);
        // getTabLayout parses this with Long.parseLong, so the intent must carry a numeric
        // "parentId" string.
        parentId = getIntent().getStringExtra("parentId");
        getTabLayout();
        imgReturn.setOnClickListener(view -> finish());
        tvLocation.setOnClickListener(view -> new AddressDialog.Builder(this)
                .setTitle(getString(R.string.address_title))
                .setIgnoreArea()
                .setListener(new AddressDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, String province, String city, String district, String township, String cityCode, String street) {
                        // Only the stored code and the label change here; no fragment reloads, so
                        // the new city takes effect on the next pull-to-refresh or load-more.
                        cityCodes = cityCode;
                        tvLocation.setText(city);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show());
        // The listener is registered before the location helper is initialised and started, so
        // results can reach onLocation or onError.
        LocationUtils.setOnLocationListener(this);
        LocationUtils.getInstance(this).init();
        tvSearch.setOnClickListener(view -> {
            startActivity(ActivitySearch.class);
        });
    }

    @Override
    public void onRightClick(View v) {
        startActivity(ActivitySearch.class);
    }


    /**
     * Carries the fine and coarse location permissions in its annotation; this method only starts
     * the location request that init prepared.
     */
    @Permissions(value = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    @Override
    protected void initData() {
        LocationUtils.getInstance(this).startLocation();
    }


    /**
     * Requests the level-1 categories under parentId, then builds the pager from the response
     * inside onSucceed; until then the ViewPager has no adapter.
     */
    private void getTabLayout() {
        ServiceCategoryParam serviceCategoryParam = new ServiceCategoryParam();
        serviceCategoryParam.setLevel(1);
        serviceCategoryParam.setParentId(Long.parseLong(parentId));
        EasyHttp.get(this)
                .api(new FormRequest("service/listServiceCategory").setPram(serviceCategoryParam))
                .request(new HttpCallback<HttpData<List<ServiceCategoryTree>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ServiceCategoryTree>> data) {
                        List<ServiceCategoryTree> list = data.getData();
                        // Prepends a tab with id 0, which FragmentPension treats as no category
                        // filter; for example, two returned categories give three titles and three
                        // fragments.
                        titleList.add(0, new ServiceTitleBean(0, "全部"));
                        for (int i = 0; i < list.size(); i++) {
                            titleList.add(new ServiceTitleBean(list.get(i).getId(), list.get(i).getName()));
                        }

                        for (int i = 0; i < titleList.size(); i++) {
                            newTitle.add(titleList.get(i).getName());
                            fragments.add(FragmentPension.getInstance(titleList.get(i).getId()));
                        }
                        adapter = new MyViewPageAdapter(getSupportFragmentManager(), ActivityPension.this,
                                fragments, newTitle);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                        // Applies the starting tab from the intent only after the adapter is set,
                        // because the pager has no pages before this point.
                        viewPager.setCurrentItem(position);
                        tabLayout.getTabAt(position);
                    }
                });
    }

    @Override
    public void onLocation(AMapLocation location) {
        String cityCode = location.getAdCode();
        // Keeps the first four digits of the area code and appends "00"; for example, "320581"
        // becomes "3205" and then "320500".
        String code = cityCode.substring(0, 4);
        cityCodes = code + "00";
        tvLocation.setText(location.getCity());

    }

    @Override
    public void onError() {
        // A fixed fallback city code and label are used when location fails, so requests still
        // carry a city code.
        cityCodes = "110000";
        tvLocation.setText("北京市");
    }
}
