/*
 * Shows a paged list of TNews items in a SmartRefreshLayout and opens ActivityPolicyXq for a
 * tapped item. Pull-to-refresh, load-more and the first initData call all go through getDetails.
 * getDetails sends pageNo, pageSize and a fixed type to the policy endpoint with EasyHttp. The
 * callback replaces or appends list items, turns load-more on or off using the total page count,
 * and moves pageNo forward. HintLayout provides the empty state through StatusAction.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShareContract;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.service.TNews;
import com.dradatix.hxydy.module.adapter.AdapterPolicy;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class ActivityMoreZhc extends MyActivity implements StatusAction {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;

    private AdapterPolicy adapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_zhc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterPolicy(R.layout.item_home_zhc, new ArrayList<>()
        );
        recyclerView.setAdapter(adapter);


        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends the current pageNo, which the previous successful response has
                // already advanced.
                getDetails();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 so the response replaces the list.
                pageNo =1;
                getDetails();
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(this, ActivityPolicyXq.class);
            // The id is sent as a String extra, built by concatenation, not as an int.
            intent.putExtra("id", "" + ((TNews) adapter1.getData().get(position)).getId());
            startActivity(intent);
        });

    }

    @Override
    protected void initData() {
        getDetails();
    }


    private void getDetails() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The type value 6 is fixed for every request from this screen.
        map.put("type", 6);
        EasyHttp.get(this).api(new FormRequest(HttpShareContract.HOME_DYNAMICPOLICY).setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<TNews>>>(this) {
                             @Override
                             public void onSucceed(HttpData<CommonPage<TNews>> hd) {
                                 // An empty list shows the empty hint whatever the page number,
                                 // and leaves pageNo and the load-more setting unchanged.
                                 if (hd.getData().getList().size() == 0) {
                                     showEmpty();
                                 } else {
                                     showComplete();
                                     // Example with totalPage 3: page 1 replaces the items, and
                                     // since 1 < 3, load-more stays on and pageNo becomes 2. When
                                     // page 3 arrives, 3 >= 3 turns load-more off and pageNo stays
                                     // 3.
                                     if (pageNo == 1) {
                                         adapter.setNewData(hd.getData().getList());
                                     } else {
                                         adapter.addData(hd.getData().getList());
                                     }

                                     if (pageNo >= hd.getData().getTotalPage()) refresh.setEnableLoadMore(false);
                                     else {
                                         refresh.setEnableLoadMore(true);
                                         pageNo++;
                                     }
                                 }
                             }

                             @Override
                             public void onEnd(Call call) {
                                 super.onEnd(call);
                                 // Both indicators are stopped here, so whichever one started the
                                 // request is cleared after the request ends.
                                 refresh.finishRefresh();
                                 refresh.finishLoadMore();
                             }
                         }

                );
    }


    @Override
    public HintLayout getHintLayout() {
        // StatusAction uses this layout for the states set by showEmpty and showComplete.
        return lyHint;
    }

}
