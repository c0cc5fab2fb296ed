/*
 * Shows a paged product list filtered by the type extra this screen was started with, with
 * pull-to-refresh and load-more. A buy tap becomes a one-item integral order, and a tap on the
 * product area opens the product home screen. initProject requests the current page through
 * EasyHttp and advances page after each successful response. exchange fetches the product details
 * and starts the order screen with the first SKU.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpShopContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.adapter.AdapterIntegralStore;
import com.dradatix.hxydy.module.bean.BeanStoreDetail;
import com.dradatix.hxydy.module.bean.BeanStroeProject;
import com.dradatix.hxydy.module.bean.ShopListBean;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 积分商城：积分兑换的商品（type 为 "5"），兑换走积分订单
 */
public class ActivityStoreIntegral extends MyActivity {

    private SmartRefreshLayout mSrlRefreshlayout;
    private LinearLayout llNoData;
    private AdapterIntegralStore mdater;
    /**
     * Next page to request; onRefresh resets it to 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_page;
    }

    @Override
    protected void initView() {
        setTitle("积分商城");
        mSrlRefreshlayout = findViewById(R.id.srl_refreshlayout);
        llNoData = findViewById(R.id.ll_no_data);
        RecyclerView rvView = findViewById(R.id.rv_view);
        mdater = new AdapterIntegralStore(R.layout.item_integral_store);
        RecyclerViewHelper.initRecyclerViewV(this, rvView, mdater);
        mdater.setOnItemChildClickListener((adapter, view, position) -> {
            // Product id as a string, shared by both click targets.
            String projectId = "" + mdater.getData().get(position).getId();
            switch (view.getId()) {
                case R.id.tv_buy:
                    exchange(projectId);
                    break;
                case R.id.ll_jifenstorejifen:
                    Intent intent = new Intent(this, ActivityStoreCommodityHome.class);
                    intent.putExtra(Content.projectId, projectId);
                    startActivity(intent);
                    break;
            }
        });
        mSrlRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initProject();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before loading so the response replaces the list instead of appending to
                // it.
                page = 1;
                initProject();
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh runs the onRefresh handler above, which loads page 1.
        mSrlRefreshlayout.autoRefresh();
    }

    private void initProject() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", page);
        // The page size of 10 must match the load-more check in onSucceed.
        map.put("pageSize", "10");
        // Filters by the type extra of the launching Intent.
        map.put("type", getIntent().getStringExtra("type"));
        map.put("token", LoginUtils.getToken());
        EasyHttp.get(this)
                .api(new FormRequest(HttpShopContract.SHOP_lIST).setPramMap(map))
                .request(new HttpCallback<BeanStroeProject>(this) {
                    @Override
                    public void onSucceed(BeanStroeProject result) {
                        // Codes other than "200" only show a toast, and page is not advanced.
                        if (!"200".equals(result.getCode())) {
                            toast(result.getMsg());
                            return;
                        }
                        List<ShopListBean.ProjectSpusBean.ListBean> list = result.getProjectSpus().getList();
                        if (page == 1) {
                            mdater.setNewData(list);
                        } else {
                            mdater.addData(list);
                        }
                        // page advances on every successful response, even one with an empty list.
                        page++;
                        // A page shorter than 10 items means no more data; e.g. 10 items keep
                        // load-more on, while 7 turn it off.
                        mSrlRefreshlayout.setEnableLoadMore(list.size() >= 10);
                        // The empty-state view shows only when nothing has been loaded at all.
                        llNoData.setVisibility(mdater.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd runs once the request is over, so both the refresh and the
                        // load-more spinners stop, whichever was active.
                        super.onEnd(call);
                        mSrlRefreshlayout.finishRefresh();
                        mSrlRefreshlayout.finishLoadMore();
                    }
                });
    }

    /** 兑换：取商品的第一个规格，去填写积分订单 */
    private void exchange(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", LoginUtils.getToken());
        map.put("projectId", projectId);
        EasyHttp.get(this)
                .api(new FormRequest(HttpShopContract.SHOP_DETAILS).setPramMap(map))
                .request(new HttpCallback<BeanStoreDetail>(this) {
                    @Override
                    public void onSucceed(BeanStoreDetail result) {
                        if (!"200".equals(result.getCode())) {
                            toast(result.getMsg());
                            return;
                        }
                        BeanStoreDetail.ProjectBean project = result.getProject();
                        // A product without SKUs cannot be exchanged; a toast explains why and
                        // nothing opens.
                        if (project.getSkuList().isEmpty()) {
                            toast("规格不能为空");
                            return;
                        }
                        // Always the first SKU; other SKUs are not offered here.
                        BeanStoreDetail.ProjectBean.SkuListBean sku = project.getSkuList().get(0);
                        Intent intent = new Intent(ActivityStoreIntegral.this, ActivityInputOrderFormjifen.class);
                        // Quantity is fixed at one and nowBuy is set to true.
                        intent.putExtra(Content.nowBuy, true);
                        intent.putExtra("name", project.getProjectName());
                        intent.putExtra("type", sku.getProjectDic());
                        intent.putExtra("num", "1");
                        intent.putExtra("price", "" + sku.getProjectPrice());
                        intent.putExtra("image_icon", sku.getImgUrl());
                        // projectSkuId carries the SKU's project id and id carries the SKU's own
                        // id, both as strings.
                        intent.putExtra("projectSkuId", "" + sku.getProjectId());
                        intent.putExtra("id", "" + sku.getId());
                        startActivity(intent);
                    }
                });
    }
}
