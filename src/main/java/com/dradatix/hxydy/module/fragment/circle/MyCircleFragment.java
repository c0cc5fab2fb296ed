/*
 * Shows a paged, pull-to-refresh list of circle posts for the saved user, filtered by the type
 * passed to newInstance, and lets each post be opened or deleted. initData triggers a refresh,
 * which resets to page 1 and calls getCircleList. Load-more calls it again with the page number
 * advanced by the previous success. Page 1 replaces the list and later pages append. A confirmed
 * delete posts the topic id and then refreshes from page 1.
 */
package com.dradatix.hxydy.module.fragment.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.http.HttpCircleContract;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.circle.ActivityCircleDetail;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.circle.CircleList;
import com.dradatix.hxydy.module.adapter.AdapterCircleMyRelease;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class MyCircleFragment extends MyFragment implements StatusAction {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private AdapterCircleMyRelease adapter;
    /**
     * The default is overwritten in initView from the "Circle_Type" argument.
     */
    private int circlrType = 1;
    private int userId;


    /**
     * The type is stored under "Circle_Type". initView reads it without a null check, so the
     * fragment must be created here to have arguments.
     */
    public static MyCircleFragment newInstance(int type) {
        MyCircleFragment fragment = new MyCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Circle_Type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_myrelease;
    }

    @Override
    protected void initView() {
        circlrType = getArguments().getInt("Circle_Type");
        // Read once; it becomes the final path segment of every list request.
        userId = ((UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getUserId();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AdapterCircleMyRelease(R.layout.item_circle_myrelease, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is off during a refresh so the two requests cannot overlap. The
                // success callback turns it back on only when more pages remain.
                refreshLayout.setEnableLoadMore(false);
                pageNo = 1;
                getCircleList();
            }

        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses pageNo as last advanced by onSucceed, so each load-more asks for the next
                // page.
                getCircleList();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ActivityCircleDetail.class);
                intent.putExtra("id", ((CircleList) adapter.getData().get(position)).getTopicId());
                startActivity(intent);
            }
        });

        // Any child click registered by the adapter asks for confirmation before deleting that
        // row's topic.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                new MessageDialog.Builder(getContext())
                        .setTitle("删除操作")
                        .setMessage("是否确认删除本条信息")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                CircleList circleList= (CircleList) adapter.getItem(position);
                                deleteCircle(circleList.getTopicId());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener above, so the first load goes through the same
        // page-1 path.
        refresh.autoRefresh();
    }

    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }

    /**
     * Paging works as follows with totalPage 3. Page 1 succeeds, so pageNo becomes 2 and load-more
     * is enabled. Page 2 moves it to 3. Page 3 satisfies 3 >= 3, so load-more is turned off and
     * pageNo stays 3.
     */
    private void getCircleList() {
        HashMap map = new HashMap();
        map.put("pageNo", pageNo);
        map.put("circleType", circlrType);
        map.put("pageSize", pageSize);
        EasyHttp.get(this)
                .api(new FormRequest(HttpCircleContract.CIRCLE_PAGEINFO + "/" + userId)
                        .setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<CircleList>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<CircleList>> data) {
                        if (pageNo == 1) {
                            adapter.setNewData(data.getData().getList());
                        } else {
                            adapter.addData(data.getData().getList());
                        }
                        if (pageNo >= data.getData().getTotalPage()) {
                            refresh.setEnableLoadMore(false);
                        } else {
                            refresh.setEnableLoadMore(true);
                            pageNo++;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (!e.getMessage().contains("钻石会员")) {
                            super.onFail(e);
                        }
                        showError(MyCircleFragment.this);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        if (adapter.getData().size() <= 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });
    }

    /**
     * The topic id goes both in the path and as a form parameter. Success shows a toast and
     * auto-refreshes, reloading from page 1.
     */
    private void deleteCircle(int topicId){
        HashMap map=new HashMap();
        map.put("topicId",topicId);
        EasyHttp.post(this)
                .api(new FormRequest(HttpCircleContract.CIRCLE_DELETE +"/"+topicId)
                .setPram(map))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData data) {
                        ToastUtil.showShort("删除成功");
                        refresh.autoRefresh();
                    }
                });
    }
}
