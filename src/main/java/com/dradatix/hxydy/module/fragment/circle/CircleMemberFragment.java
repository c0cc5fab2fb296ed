/*
 * Lists circle topics of one circle type page by page. It supports pull-to-refresh, load-more, a
 * tap that opens the topic's detail screen and a child click that toggles the like state. The type
 * comes from the "Circle_Type" argument set in newInstance and is sent with every page request.
 * Each path that needs fresh data calls autoRefresh, which reloads from page 1: the first load,
 * like, cancel like, and a RefreshCircleWrap event with code 200 received over EventBus while the
 * view exists. onEnd then chooses the empty or complete state from what the adapter holds.
 */
package com.dradatix.hxydy.module.fragment.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.http.HttpCircleContract;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.common.wrap.RefreshCircleWrap;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.circle.ActivityCircleDetail;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.circle.CircleList;
import com.dradatix.hxydy.module.adapter.AdapterCircle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleMemberFragment extends MyFragment implements StatusAction {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ly_hint)
    HintLayout hintLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Follows setUserVisibleHint; while it is false, failed requests are not reported through the
     * default onFail.
     */
    protected boolean isVisible;
    /**
     * Overwritten in initView from the arguments.
     */
    private int circlrType=1;

    private AdapterCircle adapter;
    public static CircleMemberFragment newInstance(int type) {
        CircleMemberFragment fragment = new CircleMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Circle_Type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires the arguments set by newInstance. Without a Bundle, getArguments returns null
        // and this throws; a Bundle lacking the key yields 0.
        circlrType = getArguments().getInt("Circle_Type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new AdapterCircle(R.layout.item_circle_member,new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ActivityCircleDetail.class);
                // The tapped row's topic id goes to ActivityCircleDetail as the "id" extra.
                intent.putExtra("id",((CircleList)adapter.getData().get(position)).getTopicId());
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CircleList item = (CircleList) adapter.getItem(position);
                // "1" means the item is currently liked, so the click cancels it; any other value
                // likes it. getMyLike must not return null.
                if (item.getMyLike().equals("1")){
                    canclelike(item);
                }else {
                    like(item);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is switched off while page 1 reloads, and onSucceed turns it back on
                // if more pages remain.
                refreshLayout.setEnableLoadMore(false);
                pageNo = 1;
                getCircleList();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCircleList();
            }
        });
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    private void getCircleList() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        map.put("circleType",circlrType);
        EasyHttp.get(this).api(new FormRequest(HttpCircleContract.CIRCLE_PAGEINFO).setPramMap(map)).request(new HttpCallback<HttpData<CommonPage<CircleList>>>(this) {

            @Override
            public void onSucceed(HttpData<CommonPage<CircleList>> data) {
                if (pageNo==1){
                    adapter.setNewData(data.getData().getList());
                }else {
                    adapter.addData(data.getData().getList());
                }
                // Page 1 replaces the list and later pages append. With totalPage 4 and pageNo 2,
                // the items are appended, load-more stays on and pageNo becomes 3.
                if (pageNo>=data.getData().getTotalPage()){
                    refreshLayout.setEnableLoadMore(false);
                }else {
                    refreshLayout.setEnableLoadMore(true);
                    pageNo++;
                }
            }
            @Override
            public void onFail(Exception e) {
                // A hidden fragment fails silently, while a visible one lets the default handling
                // report the error.
                if (isVisible) {
                    super.onFail(e);
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Decided from the adapter, not the response, so a failed refresh that leaves old
                // items in place still shows them.
                if (adapter.getData().size()<=0){
                    showEmpty();
                }else {
                    showComplete();
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_member;
    }

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Delivered on the main thread, where the refresh layout can be driven; codes other than 200
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCircleWrap(RefreshCircleWrap wrap){
        if (wrap.code ==200){
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Posts to CIRCLE_LIKE with the topic id appended to the path. On success the whole list
     * reloads from page 1 to pick up the new like state.
     */
    private void like(CircleList list){
        Map<String,Object> map= new HashMap<>();
        EasyHttp.post(this).api(new FormRequest(HttpCircleContract.CIRCLE_LIKE+list.getTopicId())).request(new HttpCallback<HttpData>(this) {

            @Override
            public void onSucceed(HttpData data) {
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * The reverse of like: it posts to CIRCLE_CANCELLIKE plus the topic id, then reloads the same
     * way.
     */
    private void canclelike(CircleList list){
        Map<String,Object> map= new HashMap<>();
        EasyHttp.post(this).api(new FormRequest(HttpCircleContract.CIRCLE_CANCELLIKE+list.getTopicId())).request(new HttpCallback<HttpData>(this) {

            @Override
            public void onSucceed(HttpData data) {
                refreshLayout.autoRefresh();
            }
        });
    }
}
