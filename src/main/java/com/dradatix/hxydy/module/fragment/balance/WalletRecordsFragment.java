/*
 * Shows a paged list of UserAccountLog records in a RecyclerView under a SmartRefreshLayout and
 * leaves the fetching to WalletRecordUtils. Each fetch hands WalletRecordUtils the pageNo and
 * pageSize counters, account type "R" and the refresh layout. It also registers this fragment as
 * the listener, and results come back through onWallerRecord. The first load goes through
 * autoRefresh, so it takes the same onRefresh path that resets pageNo to 1.
 */
package com.dradatix.hxydy.module.fragment.balance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.lister.OnWalletRecordListener;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.financial.UserAccountLog;
import com.dradatix.hxydy.module.adapter.WalletRecordsAdapter;
import com.dradatix.hxydy.module.utils.WalletRecordUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WalletRecordsFragment extends MyFragment implements StatusAction, OnWalletRecordListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private WalletRecordsAdapter adapter;
    private List<UserAccountLog> list = new ArrayList<>();

    /**
     * Stores index in the fragment's arguments under "position".
     */
    public static WalletRecordsFragment getInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        WalletRecordsFragment mainFragment = new WalletRecordsFragment();
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_receords;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // The adapter starts on its own empty list; pages arrive later through setNewData and
        // addData.
        adapter = new WalletRecordsAdapter(R.layout.item_wallet_record,new ArrayList<>());
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getWalletRecord();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo=1;
                getWalletRecord();
            }
        });
    }

    @Override
    protected void initData() {
        // Triggers onRefresh, so the first request starts from page 1.
        refresh.autoRefresh();
    }
    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }

    private void getWalletRecord() {
        // This class makes no finishRefresh or finishLoadMore call; the refresh layout goes to
        // WalletRecordUtils along with the paging values.
        WalletRecordUtils.getInstance(getAttachActivity()).getWalletRecord(pageNo,pageSize,"R",refresh);
        WalletRecordUtils.setListener(this);
    }

    @Override
    public void onWallerRecord(CommonPage<UserAccountLog> page) {
        if (page.getList().size() == 0) {
            showEmpty();
        } else {
            showComplete();
            if (pageNo == 1) {
                adapter.setNewData(page.getList());
            } else {
                adapter.addData(page.getList());
            }
            if (pageNo >= page.getTotalPage()) {
                refresh.setEnableLoadMore(false);
            } else {
                refresh.setEnableLoadMore(true);
                pageNo++;

            }
        }
    }

}
