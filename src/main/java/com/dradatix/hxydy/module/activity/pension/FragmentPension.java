/*
 * Shows one category's services in a two-column grid with pull-to-refresh and paged load-more. The
 * category id arrives through the fragment arguments, and initData's autoRefresh triggers
 * onRefresh, which resets pageNo to 1 and calls getInformation. getInformation sends the page
 * number, page size, the host activity's cityCodes and the category id, and onSucceed either
 * replaces or appends the rows. It then advances pageNo or disables load-more. The fragment must
 * be hosted by ActivityPension because of the cast in getInformation.
 */
package com.dradatix.hxydy.module.activity.pension;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.common.web.BrowserCodeActivity;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.request.service.ServiceInfoSearchParam;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.service.ServiceInfoDetails;
import com.dradatix.hxydy.module.activity.travel.ActivityTravel;
import com.dradatix.hxydy.module.adapter.LocalServiceAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentPension extends MyFragment implements StatusAction {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private LocalServiceAdapter localServiceAdapter;
    private List<ServiceInfoDetails> serviceBeanList = new ArrayList<>();
    /**
     * Category id used to filter the list; 0 means the catch-all tab and sends no category filter.
     */
    private int id = 0;
    private String cityCode;

    /**
     * The argument is stored under the key "position", but ActivityPension passes a category id
     * here, and initView reads it back into id.
     */
    public static FragmentPension getInstance(int position) {
        FragmentPension pension_new = new FragmentPension();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        pension_new.setArguments(bundle);
        return pension_new;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pension_new;
    }

    @Override
    protected void initView() {
        Bundle extras = getArguments();
        id = extras.getInt("position");
        // The grid has two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getAttachActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        localServiceAdapter = new LocalServiceAdapter(R.layout.item_local_service, serviceBeanList);
        recyclerView.setAdapter(localServiceAdapter);
        localServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            //查看商品详情
            if ("1".equals(localServiceAdapter.getData().get(position).getServiceType())) {
                BrowserCodeActivity.start(getAttachActivity(), localServiceAdapter.getData().get(position).getName(), localServiceAdapter.getData().get(position).getDescription());
            } else {
                Intent intent = new Intent(getAttachActivity(), ActivityTravel.class);
                intent.putExtra("id", "" + localServiceAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Load-more reuses pageNo as onSucceed left it, which is already advanced to the
                // next page.
                getInformation();
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from the first page, so onSucceed replaces the list
                // instead of appending.
                pageNo = 1;
                getInformation();
            }
        });


    }


    @Override
    protected void initData() {
        // autoRefresh fires the onRefresh listener above, so the first load goes through the same
        // path as a manual pull.
        refresh.autoRefresh();
    }

    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }

    /**
     * pageNo and pageSize are read and written here but are not declared in this class. The city
     * code is read from the host activity at call time, so a city picked later applies to the next
     * call.
     */
    private void getInformation() {
        ServiceInfoSearchParam serviceInfoSearchParam = new ServiceInfoSearchParam();
        serviceInfoSearchParam.setPageNo(pageNo);
        serviceInfoSearchParam.setPageSize(pageSize);
        serviceInfoSearchParam.setCityCode(((ActivityPension) getAttachActivity()).cityCodes);
        // A category id is sent only for real categories; the catch-all tab leaves it unset.
        if (id != 0) {
            serviceInfoSearchParam.setServiceCategoryId((long) id);
        }
        EasyHttp.get(this)
                .api(new FormRequest("service/listServiceInfo").setPram(serviceInfoSearchParam))
                .request(new HttpCallback<HttpData<CommonPage<ServiceInfoDetails>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<ServiceInfoDetails>> data) {
                        // An empty page shows the empty hint and leaves pageNo and the adapter
                        // data unchanged.
                        if (data.getData().getList().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                            // Page 1 replaces the adapter data, and later pages append to it.
                            if (pageNo == 1) {
                                serviceBeanList = data.getData().getList();
                                localServiceAdapter.setNewData(serviceBeanList);
                            } else {
                                serviceBeanList = data.getData().getList();
                                localServiceAdapter.addData(serviceBeanList);
                            }
                            // For example, with totalPage 3 a successful page 1 sets pageNo to 2
                            // and keeps load-more on, and page 3 turns load-more off while pageNo
                            // stays 3.
                            if (pageNo >= data.getData().getTotalPage()) {
                                refresh.setEnableLoadMore(false);
                            } else {
                                refresh.setEnableLoadMore(true);
                                pageNo += 1;
                            }

                        }
                    }

                    @Override
                    public void onEnd(@androidx.annotation.NonNull Call call) {
                        super.onEnd(call);
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                    }

                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
