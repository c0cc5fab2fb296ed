/*
 * Builds the home pension tab: a swipeable grid of first-level service categories loaded once, and
 * a paged two-column list of services filtered by a city code. initView wires the widgets and
 * calls classify, and initData starts the location lookup. onLocation, onError or a city picked in
 * AddressDialog each set cityCodes and call autoRefresh, whose onRefresh listener reloads the list
 * from page 1 through getInformation. The inherited pageNo is the list cursor that refresh resets
 * and getInformation advances, and the pageSize field of 6 sizes both the category pages and the
 * list requests.
 */
package com.dradatix.hxydy.module.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.aop.Permissions;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.common.web.BrowserCodeActivity;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.pension.ActivityPension;
import com.dradatix.hxydy.module.activity.request.service.ServiceCategoryParam;
import com.dradatix.hxydy.module.activity.request.service.ServiceInfoSearchParam;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.service.ServiceCategoryTree;
import com.dradatix.hxydy.module.activity.response.service.ServiceInfoDetails;
import com.dradatix.hxydy.module.activity.search.ActivitySearch;
import com.dradatix.hxydy.module.activity.travel.ActivityTravel;
import com.dradatix.hxydy.module.adapter.GridViewAdapter;
import com.dradatix.hxydy.module.adapter.LocalServiceAdapter;
import com.dradatix.hxydy.module.adapter.ViewPagerAdapter;
import com.dradatix.hxydy.module.dialog.AddressDialog;
import com.dradatix.hxydy.module.utils.LocationUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.rd.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页-颐养老
 */
public class FragmentPension extends MyFragment<HomeActivity> implements StatusAction, LocationUtils.OnLocationListener {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pv_image_indicator)
    PageIndicatorView mIndicatorView;
    @BindView(R.id.recyclerViewOne)
    RecyclerView recyclerViewOne;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_sqfu)
    TextView tvSqfu;
    @BindView(R.id.tv_jrylsy)
    TextView tvJrylsy;
    @BindView(R.id.tv_zmxy)
    TextView tvZmxy;
    @BindView(R.id.tv_shbz)
    TextView tvShbz;
    @BindView(R.id.tv_yljh)
    TextView tvYljh;
    @BindView(R.id.tv_rmxw)
    TextView tvRmxw;
    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;

    private LayoutInflater inflater;
    private GridViewAdapter adapter;
    private LocalServiceAdapter localServiceAdapter;
    private List<View> mPagerList;
    private List<ServiceInfoDetails> serviceBeanList = new ArrayList<>();
    private List<ServiceCategoryTree> mData = new ArrayList<>();

    /**
     * City code sent with every list request; it starts as "110000" and is replaced by a location
     * result or an address-dialog pick before each reload.
     */
    String cityCodes = "110000";

    /**
     * pageCount and curIndex belong to the category pager: classify sets pageCount, and curIndex
     * follows the selected page so that grid clicks can recover the absolute category index.
     */
    private int pageCount;      //定义总页数
    /**
     * getInformation also uses this as the list page size, so the category page size and the list
     * page size change together.
     */
    private int pageSize = 6;   //定义当前页面显示个数
    private int curIndex = 0;   //当前页面

    public static FragmentPension newInstance() {
        return new FragmentPension();
    }


    @Override
    protected void initView() {
        setTitle("颐养老");
        // Binds the indicator to the pager before the pager has an adapter; classify fills the
        // pager later, when its request succeeds.
        mIndicatorView.setViewPager(viewPager);
        classify();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerViewOne.setLayoutManager(layoutManager);
        //设置适配器
        localServiceAdapter = new LocalServiceAdapter(R.layout.item_local_service, serviceBeanList);
        recyclerViewOne.setAdapter(localServiceAdapter);
        // A serviceType of "1" opens the entry's description in BrowserCodeActivity, titled with
        // its name; any other type opens ActivityTravel with the id passed as a string.
        localServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("1".equals(localServiceAdapter.getData().get(position).getServiceType())) {
                BrowserCodeActivity.start(getAttachActivity(), localServiceAdapter.getData().get(position).getName(),
                        localServiceAdapter.getData().get(position).getDescription());
            } else {
                Intent intent1 = new Intent(getAttachActivity(), ActivityTravel.class);
                intent1.putExtra("id", "" + localServiceAdapter.getData().get(position).getId());
                startActivity(intent1);
            }
        });
        // Load-more requests the pageNo left by the last successful response; refresh resets
        // pageNo to 1 so getInformation replaces the list.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getInformation();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                getInformation();
            }
        });
        // Opens the category screen with parentId "0" and position 0, while grid clicks pass the
        // category index + 1, so category positions start at 1 and this entry uses 0.
        tvMore.setOnClickListener(v -> {
            Intent intent1 = new Intent(getAttachActivity(), ActivityPension.class);
            intent1.putExtra("parentId", "0");
            intent1.putExtra("position", 0);
            startActivity(intent1);
        });
        // Registers this fragment for onLocation and onError before initData starts locating.
        LocationUtils.setOnLocationListener(this);
        tvLocation.setOnClickListener(v -> new AddressDialog.Builder(getAttachActivity())
                .setTitle(getString(R.string.address_title))
                .setIgnoreArea()
                .setListener(new AddressDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, String province, String city, String area, String town, String cityCode, String areaCode) {
                        // The picked city's code replaces cityCodes, autoRefresh reloads the list
                        // from page 1, and the label shows the city name.
                        cityCodes = cityCode;
                        refresh.autoRefresh();
                        tvLocation.setText(city);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show());
        tvSearchContent.setOnClickListener(v -> startActivity(ActivitySearch.class));
        tvSearch.setOnClickListener(v -> startActivity(ActivitySearch.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pension;
    }

    @Permissions({
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    })
    @Override
    protected void initData() {
        // The annotation lists coarse and fine location permission; the result arrives through the
        // onLocation or onError callbacks registered in initView.
        LocationUtils.getInstance(getAttachActivity()).init();
        LocationUtils.getInstance(getAttachActivity()).startLocation();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Reverses the base class's status-bar setting for this fragment.
        return !super.isStatusBarEnabled();
    }

    //一级分类 轮播图数据
    private void classify() {
        ServiceCategoryParam serviceCategoryParam = new ServiceCategoryParam();
        serviceCategoryParam.setLevel(1);
        serviceCategoryParam.setParentId(0L);
        EasyHttp.get(this)
                .api(new FormRequest("service/listServiceCategory")
                        .setPram(serviceCategoryParam))
                .request(new HttpCallback<HttpData<List<ServiceCategoryTree>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ServiceCategoryTree>> data) {
                        // Appends to mData, which starts empty and is filled only here; classify
                        // runs from initView.
                        mData.addAll(data.getData()); //获取数据源
                        inflater = LayoutInflater.from(getAttachActivity());
                        // Rounds up so that a partial last page still gets a grid: 14 categories
                        // with pageSize 6 give ceil(2.33) = 3 pages holding 6, 6 and 2 entries.
                        pageCount = (int) Math.ceil(mData.size() * 1.0 / pageSize);      //计算viewPage的页数
                        mPagerList = new ArrayList<>();
                        //循环创建View并加入到mPagerList中
                        for (int i = 0; i < pageCount; i++) {
                            GridView gridView = (GridView) inflater.inflate(R.layout.item_gridview, viewPager, false);
                            // Each page's adapter gets the full list together with its page number
                            // and the page size; the click handler below treats page p as starting
                            // at entry p * pageSize.
                            adapter = new GridViewAdapter(getAttachActivity(), mData, i, pageSize);
                            gridView.setAdapter(adapter);
                            mPagerList.add(gridView);
                            gridView.setOnItemClickListener((parent, view, position, id) -> {
                                // Converts the position within the visible page into an index in
                                // mData using curIndex: position 2 on page 1 gives 2 + 1 * 6 = 8,
                                // which sends the parentId of mData[8] and position 9.
                                int index = position + curIndex * pageSize;
                                Intent intent = new Intent(getAttachActivity(), ActivityPension.class);
                                intent.putExtra("parentId", "" + mData.get(index).getParentId());
                                intent.putExtra("position", index + 1);
                                startActivity(intent);
                            });
                        }
                        viewPager.setAdapter(new ViewPagerAdapter(mPagerList));
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageSelected(int index) {
                                // Keeps curIndex in step with the visible page for the grid click
                                // arithmetic above.
                                curIndex = index;
                            }
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }
                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    }
                });
    }

    //按地区查询服务列表
    private void getInformation() {
        // Requests page pageNo of pageSize services for cityCodes; the callback reads pageNo again
        // when the response arrives to decide whether to replace or append.
        ServiceInfoSearchParam serviceInfoSearchParam = new ServiceInfoSearchParam();
        serviceInfoSearchParam.setPageNo(pageNo);
        serviceInfoSearchParam.setPageSize(pageSize);
        serviceInfoSearchParam.setCityCode(cityCodes);
        EasyHttp.get(this)
                .api(new FormRequest("service/listServiceInfo").setPram(serviceInfoSearchParam))
                .request(new HttpCallback<HttpData<CommonPage<ServiceInfoDetails>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<ServiceInfoDetails>> data) {
                        // An empty page shows the empty hint and leaves the list, the load-more
                        // state and pageNo unchanged.
                        if (data.getData().getList().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                            // Page 1 replaces the adapter data and later pages append;
                            // serviceBeanList then holds only the most recent page. After that,
                            // load-more is disabled once pageNo reaches totalPage; otherwise it is
                            // enabled and pageNo moves on, so after page 1 of 3 it becomes 2.
                            if (pageNo == 1) {
                                serviceBeanList = data.getData().getList();
                                localServiceAdapter.setNewData(serviceBeanList);
                            } else {
                                serviceBeanList = data.getData().getList();
                                localServiceAdapter.addData(serviceBeanList);
                            }
                            //判断是否加载更多
                            if (pageNo >= data.getData().getTotalPage()) {
                                refresh.setEnableLoadMore(false);//禁用加载更多
                            } else {
                                refresh.setEnableLoadMore(true);//启用加载更多
                                pageNo++;
                            }
                        }
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                        // Runs on both success and failure, so whichever indicator started the
                        // request is stopped.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });
    }

    @Override
    public HintLayout getHintLayout() {
        // Gives StatusAction the hint layout that showEmpty and showComplete switch between
        // states.
        return lyHint;
    }

    @Override
    public void onLocation(AMapLocation aMapLocation) {
        // Shows the located city and builds cityCodes from the first four characters of the ad
        // code plus "00", so "123456" becomes "123400", then reloads from page 1.
        tvLocation.setText(aMapLocation.getCity());
        cityCodes = aMapLocation.getAdCode().substring(0, 4) + "00";
        refresh.autoRefresh();
    }

    @Override
    public void onError() {
        // Without a location, the label and cityCodes fall back to fixed defaults, with the code
        // equal to the field's initial value, and the list still loads.
        tvLocation.setText("北京市");
        cityCodes = "110000";
        refresh.autoRefresh();
    }
}
