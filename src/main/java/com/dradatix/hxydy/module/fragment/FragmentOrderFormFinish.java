/*
 * Shows a paged order list fetched from the order-list endpoint with a fixed type of 4, and lets a
 * row whose isOrder is "4" open the appraisal screen. initView builds the adapter and wires
 * pull-to-refresh and load-more to initGetOrder. initData, onResume and onHiddenChanged (when the
 * fragment becomes visible) also start a load from page 1. The inherited pageNo is the shared
 * cursor: each refresh path resets it to 1, and initGetOrder's success callback advances it only
 * when more pages remain, so load-more asks for the next page not yet fetched.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShopContract;
import com.dradatix.hxydy.module.activity.ActivityGoToOrderFormAppraise;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.adapter.ShopAdapterOrder;
import com.dradatix.hxydy.module.bean.ShopOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 订单列表
 */
public class FragmentOrderFormFinish extends MyFragment {
    /**
     * Bundle keys that newInstance uses to store the two arguments and that onCreate uses to read
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private   String TAG = "FragmentOrderFormFinish   ";
    private OnFragmentInteractionListener mListener;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.srl_refreshlayout)
    SmartRefreshLayout mSrlRefreshlayout;
    /**
     * Adapter for the order rows; it is created in initView, so the click listeners and
     * initGetOrder, which all read it, depend on initView having run first.
     */
    private ShopAdapterOrder mdater;


    public FragmentOrderFormFinish() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentOrderFormFinish.
     */
    public static FragmentOrderFormFinish newInstance(String param1, String param2) {
        // Arguments go through setArguments rather than constructor fields so the framework can
        // recreate the fragment with its no-argument constructor and onCreate can still read them.
        FragmentOrderFormFinish fragment = new FragmentOrderFormFinish();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built directly rather than through
        // newInstance, and then both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes the next request replace the list instead of appending to it,
        // so returning to the screen shows fresh data.
        pageNo = 1;
        initGetOrder();
    }

    @Override
    protected void initView() {
        rvView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mdater = new ShopAdapterOrder(R.layout.item_order_list, new ArrayList<>());
        rvView.setAdapter(mdater);
        initOnclickListener();
        // Load-more keeps pageNo as the last success callback left it, for example 2 after page 1
        // of 3 arrived; refresh resets it to 1 so the adapter contents are replaced.
        mSrlRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initGetOrder();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNo = 1;
                initGetOrder();
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh runs the onRefresh listener set in initView, and that listener issues the
        // first request.
        mSrlRefreshlayout.autoRefresh();
    }


    /**
     * 订单列表监听
     */
    private void initOnClickListener(View holder) {
        mdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rcRl_orderform_type:
                        Intent intent3 = new Intent(MyApplication.getContext(), ActivityGoToOrderFormAppraise.class);
                        intent3.putExtra("extra_data", "ll_add_appraise");
                        intent3.putExtra(Content.orderId, mdater.getData().get(position).getOrderId());
                        startActivity(intent3);
                        break;

                }
            }
        });

    }

    private void initOnclickListener() {
        // Reads the tapped row's fields up front; the order id, isOrder flag, project id converted
        // to a string, and image URL become the extras the appraisal screen receives.
        mdater.setOnItemChildClickListener((adapter, view, position) -> {
            String orderId = mdater.getData().get(position).getOrderId();
            String isOrder = mdater.getData().get(position).getIsOrder();
            String projectId = mdater.getData().get(position).getProjectId() + "";
            String imgUrl = mdater.getData().get(position).getImgUrl();



            Log.e(TAG, TAG + "orderId" + orderId + "    isOrder "  + isOrder);
            switch (view.getId()) {

                case R.id.tv_orderform_type:
                    // Maps isOrder "1" through "5" onto indices 0 through 4; any other value keeps
                    // -1, no branch below matches it, and the tap does nothing.
                    int index = -1;
                    switch (isOrder) {
                        case "1":
                            index = 0;
                            break;
                        case "2":
                            index = 1;
                            break;

                        case "3":
                            index = 2;
                            break;

                        case "4":
                            index = 3;
                            break;

                        case "5":
                            index = 4;
                            break;
                    }

                    // Only index 3, that is isOrder "4", has an action: it opens
                    // ActivityGoToOrderFormAppraise in "ll_appraise" mode with the project id,
                    // order id and image URL.
                    switch (index) {
                        case 3:
                            Intent intent3 = new Intent(MyApplication.getContext(), ActivityGoToOrderFormAppraise.class);
                            intent3.putExtra("extra_data", "ll_appraise");
                            intent3.putExtra("project_id", projectId);
                            intent3.putExtra("order_id", orderId);
                            intent3.putExtra("img_url", imgUrl);
                            startActivity(intent3);
                            break;

                    }
                    break;
            }
        });


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload from page 1; being hidden does nothing.
        if (!hidden) {
            pageNo = 1;
            initGetOrder();
        }
    }

    /**
     * 获取订单列表
     */
    private void initGetOrder() {
        // Captures the requested page so the callback compares against and advances from the page
        // actually asked for, even if a refresh resets pageNo while this request is in flight.
        int page = pageNo;
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("type", 4);
        EasyHttp.post(this)
                .api(new FormRequest(HttpShopContract.ORDER_LIST)
                        .setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<ShopOrderBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<ShopOrderBean>> data) {
                        // Page 1 replaces the adapter data and later pages append to it. If page
                        // has reached totalPage, load-more is switched off and pageNo stays as it
                        // is; otherwise load-more is switched on and pageNo becomes page + 1, so
                        // page 2 of 5 sets pageNo to 3.
                        if (page == 1) {
                            mdater.setNewData(data.getData().getList());
                        } else {
                            mdater.addData(data.getData().getList());
                        }
                        //判断是否加载更多
                        if (page >= data.getData().getTotalPage()) {
                            mSrlRefreshlayout.setEnableLoadMore(false);
                        } else {
                            mSrlRefreshlayout.setEnableLoadMore(true);
                            pageNo = page + 1;
                        }
                    }

                    @Override
                    public void onEnd(@NonNull Call call) {
                        super.onEnd(call);
                        // Runs after both success and failure, so the empty view matches whatever
                        // the adapter holds. Both the refresh and load-more indicators are
                        // stopped, whichever one started the request.
                        if (mdater.getData().size() <= 0) {
                            llNoOrder.setVisibility(View.VISIBLE);

                        } else {
                            llNoOrder.setVisibility(View.GONE);
                        }
                        mSrlRefreshlayout.finishRefresh();
                        mSrlRefreshlayout.finishLoadMore();
                    }
                });
    }

    public void onButtonPressed(Uri uri) {
        // Forwards the URI only while a listener is set; onDetach clears it.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    /**
     * Callback contract for passing a URI to the host through onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_list;
    }
}
