/*
 * Shows the user's orders in a paged pull-to-refresh list and handles the action button on each
 * order row. initGetOrder posts the inherited pageNo and pageSize to the order-list endpoint. The
 * first page replaces the adapter data, later pages append, and load-more turns off once the last
 * page arrives. Refresh, resume, becoming visible again and a confirmed receipt all reset pageNo
 * to 1 and reload. A row's status decides whether a tap opens the numeric pay-password panel,
 * shows a toast, asks to confirm receipt through a direct OkHttp post, or opens the review screen.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShopContract;
import com.dradatix.hxydy.common.view.AliPayEditText;
import com.dradatix.hxydy.module.activity.ActivityGoToOrderFormAppraise;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.adapter.ShopAdapterOrder;
import com.dradatix.hxydy.module.bean.ShopOrderBean;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.gcssloop.widget.RCRelativeLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.siberiadante.customdialoglib.EnsureDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentOrderFormAll extends MyFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String TAG = "FragmentOrderFormAll   ";
    @BindView(R.id.srl_refreshlayout)
    SmartRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    /**
     * Backs rvView. Row clicks index into its data list, and onEnd checks that list to decide
     * whether the empty-order view shows.
     */
    private ShopAdapterOrder mdater;//订单适配

    private OnFragmentInteractionListener mListener;
    /**
     * Stays null until openPayPwdEditText first runs; the cancel handler reads it to hide the
     * keyboard and clear the digits.
     */
    private AliPayEditText etAlipay;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rcrl_cancel)
    RCRelativeLayout rcrlCancel;
    @BindView(R.id.rl_pay_vip)
    RelativeLayout rlPayVip;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;

    public FragmentOrderFormAll() {
    }

    /**
     * Puts both strings into the argument bundle under ARG_PARAM1 and ARG_PARAM2, so they survive
     * when the system re-creates the fragment.
     */
    public static FragmentOrderFormAll newInstance(String param1, String param2) {
        FragmentOrderFormAll fragment = new FragmentOrderFormAll();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        rvView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // Starts with an empty list; rows arrive only through initGetOrder.
        mdater = new ShopAdapterOrder(R.layout.item_order_list, new ArrayList<>());
        rvView.setAdapter(mdater);
        initOnclickListener();
        // Load-more requests the current pageNo, which the last successful load already advanced.
        // Refresh resets pageNo to 1 so that the reply replaces the list instead of appending to
        // it.
        mSrlRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initGetOrder();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                initGetOrder();
            }
        });
    }


    @Override
    protected void initData() {
        // Fires the refresh listener, so the first load goes through onRefresh and shows the
        // refresh header.
        mSrlRefreshlayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, for example after returning from
        // the review screen, so that order statuses are current.
        pageNo = 1;
        initGetOrder();
    }

    //适配器点击事件
    private void initOnclickListener() {
        // Reads every field from the tapped row before dispatching. projectId and payPrice are
        // turned into text by string concatenation.
        mdater.setOnItemChildClickListener((adapter, view, position) -> {
            String orderId = mdater.getData().get(position).getOrderId();
            String isOrder = mdater.getData().get(position).getIsOrder();
            String projectId = mdater.getData().get(position).getProjectId() + "";
            String imgUrl = mdater.getData().get(position).getImgUrl();
            Log.e(TAG, TAG + "orderId" + orderId + "    isOrder " + isOrder);
            String payPrice = mdater.getData().get(position).getPayPrice() + "";
            switch (view.getId()) {
                case R.id.tv_orderform_type:
                    // Maps the status string to an index: "1" (awaiting payment) gives 0, "2"
                    // (remind seller) gives 1, "3" (awaiting receipt) gives 2, "4" (review) gives
                    // 3, "5" gives 4, and any other value keeps -1.
                    int typeIndex = -1;
                    switch (isOrder) {
                        case "1": // 待付款
                            typeIndex = 0;
                            break;
                        case "2": // 提醒卖家
                            typeIndex = 1;
                            break;
                        case "3": // 待收货
                            typeIndex = 2;
                            break;
                        case "4": // 评价买家
                            typeIndex = 3;
                            break;
                        case "5":
                            typeIndex = 4;
                            break;
                        default:
                            break;
                    }

                    // Only indices 0 to 3 start an action; every other index leaves the tap
                    // without effect.
                    switch (typeIndex) {
                        case 0:
                            // Sets the amount shown in the pay panel before the panel opens. For
                            // example, a payPrice of 25.5 shows ￥25.5.
                            tvVipPrice.setText("￥" + payPrice);
                            openPayPwdEditText(orderId);
                            break;
                        case 1:
                            ToastUtil.showShort("已经提醒卖家");
                            break;
                        case 2:
                            awaitTakeDialog(orderId);
                            break;
                        case 3:
                            startActivityAppraise(orderId, projectId, imgUrl);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        });
    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled by back or an outside tap. The
     * red confirm button dismisses it and then posts the receipt.
     */
    private void awaitTakeDialog(String orderId) {// 待收货
        EnsureDialog ensureDialog = new EnsureDialog(getActivity()).builder();
        ensureDialog.setGravity(Gravity.CENTER)
                .setTitle("是否确认收货", getResources().getColor(R.color.black))
                .setCancelable(false)
                .setSubTitle("")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确认", getResources().getColor(R.color.red), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ensureDialog.dismiss();
                        confirmReceipt(orderId);
                    }
                });
        ensureDialog.show();
    }


    // 确认收货
    private void confirmReceipt(String orderId) {
        // Posts orderId and the logged-in userId as a form to the receipt endpoint using a new
        // OkHttpClient, instead of the EasyHttp calls that the other requests in this class use.
        String userId = LoginUtils.getUserId();
        String url = Content.NETWORK + Content.PC_ORDER_SHORDER;
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .add("orderId", orderId)
                .add("userId", userId)
                .build();
        final Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        // OkHttp runs enqueue callbacks on a background thread, so each UI change below is posted
        // with runOnUiThread. The change is skipped when getActivity is null because the fragment
        // is detached.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so it is kept in a local for both logging
                // and parsing.
                String body = response.body().string();
                Log.e(TAG, TAG + "body: " + body);
                String msg = "";
                String code = "";
                // If the body is not JSON holding both msg and code, the exception is only
                // printed. code then stays empty, and the default branch toasts whatever msg
                // holds, possibly an empty string.
                try {
                    JSONObject object = new JSONObject(body);
                    msg = object.getString("msg");
                    code = object.getString("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Code "200" reloads the list from page 1 so the new status shows; any other code
                // toasts the server message.
                switch (code) {
                    case "200":
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pageNo = 1;
                                    initGetOrder();
                                }
                            });
                        }
                        break;
                    default:
                        if (getActivity() != null) {
                            // msg is reassigned above, so it is copied to an effectively final
                            // local that the anonymous Runnable can capture.
                            String finalMsg = msg;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShort(finalMsg);
                                }
                            });
                        }
                        break;
                }
            }
        });
    }


    private void startAppraiseDetails(int index) {
    }

    // 跳转到评价买家界面
    private void startActivityAppraise(String orderId, String projectId, String imgUrl) {
        // Uses the application context. The intent starts through the fragment's host activity, so
        // no new-task flag is needed. The row's ids and image URL travel as string-keyed extras
        // that the review screen must read under the same keys.
        Intent intent = new Intent(MyApplication.getContext(), ActivityGoToOrderFormAppraise.class);
        intent.putExtra("extra_data", "ll_appraise");
        intent.putExtra("project_id", projectId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("img_url", imgUrl);
        startActivity(intent);
    }

    // 显示输入密码
    private void openPayPwdEditText(String orderId) {
        // Shows the pay panel, looks up the password field again and rebinds its listener, so the
        // callbacks always carry the orderId of the row just tapped.
        rlPayVip.setVisibility(View.VISIBLE);
        etAlipay = (AliPayEditText) findViewById(R.id.et_alipay);
        etAlipay.setTextVisibility(false);
        etAlipay.setOnInputListener(new AliPayEditText.OnInputListener() {
            @Override
            public void onInput(String input, int length) {
                etAlipay.setEditLineColor(getResources().getColor(R.color.blue_zfb));
                // Submits as soon as exactly six characters are present.
                if (!TextUtils.isEmpty(input) && !input.equals("") && (input.length() == 6)) {
                    inputPwd(input, orderId);
                }
            }

            @Override
            public void onFinish(String pwd) {
                inputPwd(pwd, orderId);
            }
        });
        // Focus is requested before showSoftInput because the keyboard only opens for a view that
        // holds focus.
        etAlipay.setFocusable(true);
        etAlipay.setFocusableInTouchMode(true);
        etAlipay.requestFocus();
        etAlipay.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputMethodManager imm = (InputMethodManager) etAlipay.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etAlipay, 0);
    }

    /**
     * First step of a two-step payment: fetch a pay token, then getToken sends it with the
     * password and orderId. Failures use HttpCallback's default handling, so the second request
     * runs only after a successful first one.
     */
    private void inputPwd(String payPassword, String orderId) {
        EasyHttp.post(this)
                .api(new FormRequest("wallet/getWalletPayToken"))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> httpData) {
                        getToken(payPassword, orderId, httpData.getData());
                    }
                });
    }

    private void getToken(String payPassword, String orderId, String token) {
        // The server expects the token from inputPwd together with the typed password and the
        // order being paid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("password", payPassword);
        map.put("token", token);
        EasyHttp.post(this)
                .api(new FormRequest("wallet/productWalletPay").setPramMap(map))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> httpData) {
                        toast(httpData.getMsg());
                        finish();
                    }
                });
    }

    /**
     * Taps on the panel background are caught and ignored. Either cancel control hides the panel,
     * closes the keyboard and clears the entered digits.
     */
    @OnClick({R.id.rl_pay_vip, R.id.rcrl_cancel, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_vip:
                break;
            case R.id.tv_cancel:
            case R.id.rcrl_cancel:
                rlPayVip.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etAlipay.getWindowToken(), 0);
                etAlipay.reset();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show and hide do not pass through onResume, so the list reloads
        // here when the fragment is shown again.
        if (!hidden) {
            pageNo = 1;
            initGetOrder();
        }
    }

    // 获取订单列表
    private void initGetOrder() {
        // Keeps the requested page in a local, so the callback chooses between replacing and
        // appending from the page it asked for, even if pageNo changes before the reply arrives.
        int page = pageNo;
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("type", 0);
        EasyHttp.post(this)
                .api(new FormRequest(HttpShopContract.ORDER_LIST).setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<ShopOrderBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<ShopOrderBean>> httpData) {
                        if (page == 1) {
                            mdater.setNewData(httpData.getData().getList());
                        } else {
                            mdater.addData(httpData.getData().getList());
                        }
                        // For example, with totalPage 3, a reply for page 3 disables load-more,
                        // while a reply for page 2 enables it and sets pageNo to 3 for the next
                        // load.
                        if (page >= httpData.getData().getTotalPage()) {
                            mSrlRefreshlayout.setEnableLoadMore(false);
                        } else {
                            mSrlRefreshlayout.setEnableLoadMore(true);
                            pageNo = page + 1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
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

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_list;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener reference so the fragment does not keep the detached activity alive.
        mListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Contract through which the host activity can receive a Uri from this fragment via
     * onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
