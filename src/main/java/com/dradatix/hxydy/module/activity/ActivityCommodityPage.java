/*
 * Shows a two-column, paged product list filtered by category or by shop, as chosen by the "type"
 * extra. initView wires the grid, the item clicks and the refresh layout. initData calls
 * autoRefresh, and its onRefresh resets page to 1 and calls initProject. initProject builds the
 * query from page, page size, token and putParams, then sends a GET to getApi. On success it
 * replaces or appends rows, advances page and turns load-more on or off. The field page is the
 * cursor shared by refresh, load-more and the response handler.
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
import com.dradatix.hxydy.module.adapter.AdapterStore;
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
 * 商品列表：按分类（type 1 食、2 衣·医、3 住、4 家）或按店铺（type 为 "shop"，带 orgId、orgName）
 */
public class ActivityCommodityPage extends MyActivity {

    private SmartRefreshLayout mSrlRefreshlayout;
    private LinearLayout llNoData;
    private AdapterStore mdater;
    /**
     * Next page number to request. It is reset to 1 on refresh and incremented after each
     * successful page.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_page;
    }

    @Override
    protected void initView() {
        setTitle(getPageTitle());
        mSrlRefreshlayout = findViewById(R.id.srl_refreshlayout);
        llNoData = findViewById(R.id.ll_no_data);
        RecyclerView rvView = findViewById(R.id.rv_view);
        mdater = new AdapterStore(R.layout.item_store_project);
        RecyclerViewHelper.initRecyclerViewG(this, rvView, mdater, 2);
        mdater.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ActivityStoreCommodityHome.class);
            intent.putExtra(Content.projectId, "" + mdater.getData().get(position).getId());
            if ("shop".equals(getIntent().getStringExtra("type"))) {
                // 从店铺进入的详情，点“店铺”直接回到这里
                intent.putExtra("isOrg", "isOrg");
            }
            startActivity(intent);
        });
        mSrlRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initProject();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh must restart from page 1 so that the response handler replaces the list
                // instead of appending to it.
                page = 1;
                initProject();
            }
        });
    }

    @Override
    protected void initData() {
        mSrlRefreshlayout.autoRefresh();
    }

    /** 标题：分类名或店铺名 */
    protected String getPageTitle() {
        // The values "1" to "4" map to fixed category names. Any other value, including "shop",
        // takes its title from the "orgName" extra.
        switch (getIntent().getStringExtra("type")) {
            case "1":
                return "食";
            case "2":
                return "衣·医";
            case "3":
                return "住";
            case "4":
                return "家";
            default:
                return getIntent().getStringExtra("orgName");
        }
    }

    /** 重新加载第一页 */
    protected void refresh() {
        mSrlRefreshlayout.autoRefresh();
    }

    /** 列表接口 */
    protected String getApi() {
        return HttpShopContract.SHOP_lIST;
    }

    /** 查询条件：分类或店铺 */
    protected void putParams(HashMap<String, Object> map) {
        // Shop mode sends only orgId and category mode sends only the raw type value, never both.
        String type = getIntent().getStringExtra("type");
        if ("shop".equals(type)) {
            map.put("orgId", getIntent().getStringExtra("orgId"));
        } else {
            map.put("type", type);
        }
    }

    private void initProject() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", page);
        // The page size is the string "10", and the check against 10 in onSucceed assumes this
        // size, so change both together.
        map.put("pageSize", "10");
        map.put("token", LoginUtils.getToken());
        putParams(map);
        EasyHttp.get(this)
                .api(new FormRequest(getApi()).setPramMap(map))
                .request(new HttpCallback<ShopListBean>(this) {
                    @Override
                    public void onSucceed(ShopListBean result) {
                        // Any code other than "200" shows the server message and leaves the list,
                        // page and load-more state untouched.
                        if (!"200".equals(result.getCode())) {
                            toast(result.getMsg());
                            return;
                        }
                        List<ShopListBean.ProjectSpusBean.ListBean> list = result.getProjectSpus().getList();
                        // At this point page still holds the number just requested: page 1
                        // replaces the data and any higher page appends.
                        if (page == 1) {
                            mdater.setNewData(list);
                        } else {
                            mdater.addData(list);
                        }
                        // Example: refresh asks for page 1 and gets 10 rows, so page becomes 2 and
                        // load-more stays on. The next load gets 4 rows, which are appended; page
                        // becomes 3 and load-more is switched off because 4 is below 10.
                        page++;
                        mSrlRefreshlayout.setEnableLoadMore(list.size() >= 10);
                        // The empty view depends on all of the adapter's data, not on this page,
                        // so an empty later page keeps the earlier rows visible.
                        llNoData.setVisibility(mdater.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd runs after both success and failure, so both the refresh and
                        // load-more indicators are stopped whichever one started the request. The
                        // base handling runs first.
                        super.onEnd(call);
                        mSrlRefreshlayout.finishRefresh();
                        mSrlRefreshlayout.finishLoadMore();
                    }
                });
    }
}
