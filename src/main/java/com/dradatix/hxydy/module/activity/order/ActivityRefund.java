/*
 * Lists service orders in pages, requesting orderState 6, with pull to refresh and load more, and
 * opens the details screen for a tapped row. initData fires autoRefresh, whose onRefresh resets
 * pageNo to 1 and calls getOrder. Later load-more calls fetch the page that getOrder advanced
 * pageNo to. The adapter is the only store of rows, so the details callback reads the order id
 * from adapter.getData().
 */
package com.dradatix.hxydy.module.activity.order;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.service.ServiceOrder;
import com.dradatix.hxydy.module.adapter.ServiceRefundAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class ActivityRefund extends MyActivity implements StatusAction {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private ServiceRefundAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_refund;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive only through getOrder.
        adapter = new ServiceRefundAdapter(R.layout.item_service_refund_order, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getOrder();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                getOrder();
            }
        });
        // The position indexes adapter.getData(), and the id is passed as a string via
        // String.valueOf.
        adapter.setOnLookDetailsListener((position) -> {
            Intent intent = new Intent(ActivityRefund.this, ActivityServiceOrderDetails.class);
            intent.putExtra("orderId", String.valueOf(adapter.getData().get(position).getId()));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // Starts the refresh animation and fires onRefresh, so the first load goes through the
        // same path as a manual pull.
        refresh.autoRefresh();
    }

    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }

    /**
     * 获取订单
     */
    private void getOrder() {
        HashMap<String, Object> map = new HashMap<>();
        // The state filter is fixed; only pageNo changes from one call to the next.
        map.put("orderState", 6);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        EasyHttp.get(this)
                .api(new FormRequest("service/listServiceOrder")
                        .setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<ServiceOrder>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<ServiceOrder>> data) {
                        // An empty page shows the empty hint and keeps the existing rows and
                        // pageNo as they are.
                        if (data.getData().getList().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                            // Page 1 replaces every row through setNewData, so a refresh drops
                            // pages loaded earlier; later pages are appended.
                            if (pageNo == 1) {
                                adapter.setNewData(data.getData().getList());
                            } else {
                                adapter.addData(data.getData().getList());
                            }
                            // With totalPage 1, the first page disables load-more and pageNo stays
                            // 1; otherwise pageNo moves to the next page to fetch.
                            if (pageNo >= data.getData().getTotalPage()) {
                                refresh.setEnableLoadMore(false);
                            } else {
                                refresh.setEnableLoadMore(true);
                                pageNo++;
                            }
                        }
                    }

                    // Runs at the end of the request and closes both indicators, since either
                    // gesture may have started it.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                });
    }

}
