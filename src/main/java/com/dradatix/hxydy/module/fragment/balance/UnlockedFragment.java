/*
 * Shows a paged list of DistributedAmount records from "financial/listDistributedAmount" in a
 * RecyclerView under a SmartRefreshLayout. initView wires the adapter and the refresh and
 * load-more gestures, and initData fetches at once. Every fetch goes through getWalletRecord.
 * Paging state lives in the pageNo counter, which this class uses but does not declare. A refresh
 * resets it to 1, and each successful page either advances it or turns load-more off.
 */
package com.dradatix.hxydy.module.fragment.balance;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.financial.DistributedAmount;
import com.dradatix.hxydy.module.adapter.ToBeUnLockEdAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * StatusAction's showEmpty and showComplete are called here, and getHintLayout hands them lyHint.
 */
public class UnlockedFragment extends MyFragment implements StatusAction {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Backs the adapter at first, but each successful page repoints it at that page's list only,
     * not at everything shown.
     */
    List<DistributedAmount> data = new ArrayList<>();

    public static UnlockedFragment getInstance() {
        return new UnlockedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_receords;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        adapter=new ToBeUnLockEdAdapter(R.layout.item_to_be_unlocked,data);
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here, because onSucceed has already advanced pageNo to the next unread
                // page.
                getWalletRecord();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, so the response replaces the adapter's items instead of
                // appending.
                pageNo=1;
                getWalletRecord();
            }
        });
    }

    @Override
    protected void initData() {
        // Requests directly with the current pageNo rather than through autoRefresh, so no refresh
        // header shows for the first load.
        getWalletRecord();
    }

    private ToBeUnLockEdAdapter adapter;

    private void getWalletRecord() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("accountType","R");
        EasyHttp.get(this).api(new FormRequest("financial/listDistributedAmount").setPramMap(map)).request(new HttpCallback<HttpData<CommonPage<DistributedAmount>>>(this) {
            @Override
            public void onSucceed(HttpData<CommonPage<DistributedAmount>> data) {
                // Only an empty first page shows the empty state; an empty later page takes the
                // else branch and appends nothing.
                if (pageNo==1 && data.getData().getList().size() ==0){
                    showEmpty();
                }else {
                    showComplete();
                    if (pageNo==1){
                        UnlockedFragment.this.data=data.getData().getList();
                        adapter.setNewData(UnlockedFragment.this.data);
                    }else {
                        UnlockedFragment.this.data=data.getData().getList();
                        adapter.addData(UnlockedFragment.this.data);

                    }
                    // With totalPage 3, page 3 disables load-more, while page 1 keeps it enabled
                    // and sets pageNo to 2 for the next onLoadMore.
                    if (pageNo>=data.getData().getTotalPage()){
                        refresh.setEnableLoadMore(false);
                    }else {
                        refresh.setEnableLoadMore(true);
                        pageNo++;
                    }
                }
            }
            @Override
            public void onEnd(Call call) {
                // Runs after success or failure. Both finish calls are made because the callback
                // does not track which gesture started the request.
                super.onEnd(call);
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }
}
