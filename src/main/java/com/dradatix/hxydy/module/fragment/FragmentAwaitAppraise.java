/*
 * Lists the user's orders awaiting an appraisal. The whole list is reloaded from the server each
 * time the fragment resumes or is pulled to refresh. The request posts the user id and type 4 and
 * parses the reply on OkHttp's thread. View updates are posted to the UI thread after checking
 * that the activity and the view still exist. Tapping an order's appraise control opens the
 * appraisal screen for that order's first project.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.activity.ActivityGoToOrderFormAppraise;
import com.dradatix.hxydy.module.adapter.AdapterOrderAwaitPay;
import com.dradatix.hxydy.module.bean.BeanOrderList;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 待评价的订单
 */
public class FragmentAwaitAppraise extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    /**
     * Kept so onDestroyView can clear the bindings made in onCreateView.
     */
    Unbinder unbinder;

    private AdapterOrderAwaitPay mdater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_await_appraise, container, false);
        unbinder = ButterKnife.bind(this, view);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mdater = new AdapterOrderAwaitPay(R.layout.item_order_a_appraise);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), rvView, mdater);
        // Reads the tapped order from the adapter's current data by position. The order must hold
        // at least one project, because only the first project's id and image are sent. The id is
        // turned into a string by appending an empty string.
        mdater.setOnItemChildClickListener((adapter, v, position) -> {
            if (v.getId() == R.id.rcRl_orderform_type) {
                BeanOrderList.OrderListBean order = mdater.getData().get(position);
                Intent intent = new Intent(getActivity(), ActivityGoToOrderFormAppraise.class);
                intent.putExtra("extra_data", "ll_appraise");
                intent.putExtra("project_id", order.getProjectList().get(0).getProject_id() + "");
                intent.putExtra("order_id", order.getOrderId());
                intent.putExtra("img_url", order.getProjectList().get(0).getImg_url());
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes the list fresh again after returning from the appraisal
        // screen.
        initGetOrder();
    }

    @Override
    public void onRefresh() {
        initGetOrder();
    }

    private void initGetOrder() {
        FormBody body = new FormBody.Builder()
                .add("userId", LoginUtils.getUserId())
                .add("type", "4")
                .build();
        Request request = new Request.Builder().url(Content.NETWORK + Content.PC_USER_GETORDER).post(body).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: " + e.getMessage());
                // The callback may arrive after the fragment has lost its activity or its view, so
                // both are checked before the spinner is touched.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (getView() != null) {
                            mSrlRefreshlayout.setRefreshing(false);
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BeanOrderList beanOrderList = JSON.parseObject(response.body().string(), BeanOrderList.class);
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    if (getView() == null) {
                        return;
                    }
                    mSrlRefreshlayout.setRefreshing(false);
                    // The code is compared as the string "200". Any other value shows the server
                    // message and leaves the current rows in place.
                    if (!"200".equals(beanOrderList.getCode())) {
                        ToastUtil.showShort(beanOrderList.getMsg());
                        return;
                    }
                    // Each order is stamped with the same type "4" sent in the request before the
                    // list goes to the adapter.
                    for (BeanOrderList.OrderListBean order : beanOrderList.getOrderList()) {
                        order.setType("4");
                    }
                    // setNewData replaces the rows rather than appending. The empty view shows
                    // exactly when the result has no rows, so zero orders show llNoOrder and the
                    // next non-empty reply hides it.
                    mdater.setNewData(beanOrderList.getOrderList());
                    llNoOrder.setVisibility(mdater.getData().isEmpty() ? View.VISIBLE : View.GONE);
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which is why the UI-thread callbacks check
        // getView first.
        unbinder.unbind();
    }
}
