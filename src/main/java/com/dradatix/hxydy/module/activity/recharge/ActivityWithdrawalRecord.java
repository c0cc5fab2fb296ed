/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. initView
 * sets up the list, the row click handler and the refresh listener, and initData then starts an
 * automatic refresh. That refresh runs getRecord with pageNo reset to 1. getRecord asks
 * financial/listUserWithdraw for one page and either replaces or appends rows. It moves the shared
 * pageNo counter forward only while more pages remain. Tapping a row opens
 * ActivityBalanceWithdrawal with that record's id.
 */
package com.dradatix.hxydy.module.activity.recharge;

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
import com.dradatix.hxydy.module.activity.ActivityBalanceWithdrawal;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.financial.UserWithdraw;
import com.dradatix.hxydy.module.adapter.WithdrawalRecordAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 提现记录
 */
public class ActivityWithdrawalRecord extends MyActivity implements StatusAction {

    /**
     * These three views are filled by ActivityWithdrawalRecord_ViewBinding before initView runs,
     * and they are set back to null by its unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Created in initView with an empty list, then filled or extended by each successful
     * getRecord.
     */
    private WithdrawalRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initView() {
        setTitle("提现记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawalRecordAdapter(R.layout.item_withdrawal_record, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The lambda parameter named adapter hides the field, so this.adapter is used to read the
        // clicked record.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ActivityBalanceWithdrawal.class);
            // The long id is sent as a String extra under the key "id"; the "" prefix does the
            // conversion.
            intent.putExtra("id", "" + this.adapter.getItem(position).getId());
            startActivity(intent);
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for whatever page pageNo already points to, because the last
                // successful page moved it forward.
                getRecord();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getRecord replace the list instead of appending to it.
                pageNo = 1;
                getRecord();
            }
        });
    }

    @Override
    protected void initData() {
        // This starts the refresh listener, so the first load goes through onRefresh with pageNo
        // set to 1.
        refresh.autoRefresh();
    }

    /**
     * Builds the page query from the pageNo field of the base class and pageSize, then sends it as
     * a GET request. The callback is bound to this activity.
     */
    private void getRecord() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        EasyHttp.get(this)
                .api(new FormRequest("financial/listUserWithdraw").setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<UserWithdraw>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<UserWithdraw>> data) {
                        // An empty page shows the empty hint and leaves pageNo and the load-more
                        // switch as they were.
                        if (data.getData().getList().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                            if (pageNo == 1) {
                                adapter.setNewData(data.getData().getList());
                            } else {
                                adapter.addData(data.getData().getList());
                            }
                            // Example with totalPage 3: page 1 turns load-more on and moves pageNo
                            // to 2, and page 2 moves it to 3. Page 3 meets 3 >= 3, so load-more is
                            // turned off and pageNo stays at 3.
                            if (pageNo >= data.getData().getTotalPage()) {
                                refresh.setEnableLoadMore(false);
                            } else {
                                refresh.setEnableLoadMore(true);
                                pageNo++;
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Returns the bound ly_hint view as the hint layout that StatusAction asks for.
     */
    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }
}
