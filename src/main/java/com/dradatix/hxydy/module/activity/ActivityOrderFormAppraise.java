/*
 * Lists the user's reviewed orders, fetched as order type 5, and lets each row open a follow-up
 * review screen or the review details. The list reloads through pull-to-refresh, which onResume
 * triggers, so coming back from either screen refreshes it. initGetOrder posts the user id with
 * OkHttp and parses the JSON on the background thread. Results and failures are then handed to the
 * UI thread, where the refresh animation stops and the empty view is toggled.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.view.AliPayEditText;
import com.dradatix.hxydy.module.adapter.AdapterOrderAwaitPay;
import com.dradatix.hxydy.module.bean.BeanOrderList;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.gcssloop.widget.RCRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 已评价的订单：追加评价、查看评价
 */
public class ActivityOrderFormAppraise extends MyActivity {

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.et_alipay)
    AliPayEditText etAlipay;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rcrl_cancel)
    RCRelativeLayout rcrlCancel;
    @BindView(R.id.rl_pay_vip)
    RelativeLayout rlPayVip;
    @BindView(R.id.srl_refreshlayout)
    SmartRefreshLayout mSrlRefreshlayout;

    private AdapterOrderAwaitPay mdater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_form_appraise;
    }

    @Override
    protected void initView() {
        setTitle("已评价");
        mdater = new AdapterOrderAwaitPay(R.layout.item_order_a_appraise);
        RecyclerViewHelper.initRecyclerViewV(this, rvView, mdater);
        // Child clicks are dispatched by view id; any other child id does nothing.
        mdater.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rcRl_orderform_type:
                    Intent intent = new Intent(this, ActivityGoToOrderFormAppraise.class);
                    // The extra_data marker and the order id go to ActivityGoToOrderFormAppraise.
                    intent.putExtra("extra_data", "ll_add_appraise");
                    intent.putExtra(Content.orderId, mdater.getData().get(position).getOrderId());
                    startActivity(intent);
                    break;
                case R.id.rcRl_buy_again_or_details:
                    startAppraiseDetails(mdater.getData().get(position));
                    break;
            }
        });
        // Only refresh is enabled; the whole list arrives in one request.
        mSrlRefreshlayout.setEnableLoadMore(false);
        mSrlRefreshlayout.setOnRefreshListener(refreshLayout -> initGetOrder());
    }

    /**
     * Loading starts from onResume rather than here.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes every time the screen becomes visible, the first launch included.
        mSrlRefreshlayout.autoRefresh();
    }

    private void startAppraiseDetails(BeanOrderList.OrderListBean order) {
        // Assumes the order has at least one project and one grade entry, and uses only the first
        // of each.
        BeanOrderList.OrderListBean.ProjectListBean project = order.getProjectList().get(0);
        BeanOrderList.OrderListBean.ProjectGradeBean grade = order.getProjectGrade().get(0);
        List<BeanOrderList.OrderListBean.ProjectGradeBean.GradeImgListBean> images = grade.getGradeImgList();
        Intent intent = new Intent(this, ActivityOrderFormAppraiseDetails.class);
        intent.putExtra("createTime", order.getCreateTime());
        // Grade and image count travel as strings.
        intent.putExtra("grade", grade.getGrade() + "");
        intent.putExtra("comment", grade.getComment());
        // iv1 to iv4 are always sent, as empty strings past the image count; e.g. two images fill
        // iv1 and iv2, leave iv3 and iv4 empty and set gradeImgSize to "2".
        for (int i = 0; i < 4; i++) {
            intent.putExtra("iv" + (i + 1), i < images.size() ? images.get(i).getImgUrl() : "");
        }
        intent.putExtra("gradeImgSize", "" + images.size());
        intent.putExtra("img_url", project.getImg_url());
        intent.putExtra("project_name", project.getProject_name());
        intent.putExtra("project_dic", project.getProject_dic());
        startActivity(intent);
    }

    private void initGetOrder() {
        // Requests order type 5 for the logged-in user id.
        FormBody body = new FormBody.Builder()
                .add("userId", LoginUtils.getUserId())
                .add("type", "5")
                .build();
        Request request = new Request.Builder().url(Content.NETWORK + Content.PC_USER_GETORDER).post(body).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: " + e.getMessage());
                // A failure only stops the refresh animation; the current list stays.
                runOnUiThread(() -> mSrlRefreshlayout.finishRefresh());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // Non-2xx status, bad JSON and a null result are all routed to onFailure.
                    onFailure(call, new IOException("服务器请求异常（" + response.code() + "）"));
                    return;
                }
                BeanOrderList beanOrderList;
                try {
                    // Parsing runs on the OkHttp thread; string() consumes and closes the body.
                    beanOrderList = JSON.parseObject(response.body().string(), BeanOrderList.class);
                } catch (JSONException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                if (beanOrderList == null) {
                    onFailure(call, new IOException("Empty body"));
                    return;
                }
                runOnUiThread(() -> {
                    mSrlRefreshlayout.finishRefresh();
                    // The code is compared as a string; any other value shows the server message
                    // and keeps the old list.
                    if (!"200".equals(beanOrderList.getCode())) {
                        ToastUtil.showShort(beanOrderList.getMsg());
                        return;
                    }
                    for (BeanOrderList.OrderListBean order : beanOrderList.getOrderList()) {
                        // Stamps "5" on every order before the list reaches the adapter.
                        order.setType("5");
                    }
                    mdater.setNewData(beanOrderList.getOrderList());
                    // The empty-state view shows only when the new list is empty.
                    llNoOrder.setVisibility(mdater.getData().isEmpty() ? View.VISIBLE : View.GONE);
                });
            }
        });
    }
}
