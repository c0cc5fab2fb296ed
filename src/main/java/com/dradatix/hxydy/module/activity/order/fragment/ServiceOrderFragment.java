/*
 * Shows one tab of service orders, filtered by the order state passed in as the position argument,
 * and runs the actions offered on each order. Pages from the list request flow into the adapter:
 * pull-to-refresh restarts at page one, load-more continues, and each successful action calls
 * autoRefresh to reload. Choosing a payment method stores the order id in orderId before WeChat or
 * Alipay starts. The result comes back through the EventBus subscribers or the Alipay handler, and
 * the WeChat and success subscribers ignore events while orderId is null. The EventBus
 * registration made in initView is dropped in onDestroyView.
 */
package com.dradatix.hxydy.module.activity.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnAliPayListener;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.common.wrap.PaymentSuccessWrap;
import com.dradatix.hxydy.common.wrap.WeChatPayWrap;
import com.dradatix.hxydy.module.activity.ActivityPaySuccess;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.member.ActivityApplyRefund;
import com.dradatix.hxydy.module.activity.order.ActivityServiceOrderDetails;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.service.ServiceOrder;
import com.dradatix.hxydy.module.activity.travel.ActivityTravel;
import com.dradatix.hxydy.module.adapter.ServiceOrderAdapter;
import com.dradatix.hxydy.module.callback.AliPayCallBack;
import com.dradatix.hxydy.module.callback.WeChatPayCallback;
import com.dradatix.hxydy.module.dialog.ConfirmServiceOrderDialog;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.req.PayResult;
import com.dradatix.hxydy.module.utils.AliPayUtils;
import com.dradatix.hxydy.module.utils.WeChatPayUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.siberiadante.customdialoglib.BottomPopupWindow;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceOrderFragment extends MyFragment implements StatusAction, OnAliPayListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Order-state filter for this tab. initView reads it from the arguments, and every list
     * request sends it as orderState.
     */
    private int position;
    ServiceOrderAdapter adapter;

    /**
     * Id of the order being paid. It is set when a payment method is picked and cleared on
     * failure, on cancel, or after a success event, so later pay events cannot act on an old
     * order.
     */
    private String orderId;
    /**
     * Total price of the order being paid, captured by the confirm listener and handed to the
     * success screen.
     */
    private String money;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Receives the Alipay result that the background pay thread in onOrderInfo posts, so the
     * result is handled on the looper this Handler was bound to when it was created.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The order id is handed to the Alipay callback with the same "3" argument
                        // that was used when the order was placed.
                        AliPayCallBack.getInstance(getAttachActivity()).callBack(orderId, resultStatus, "3");
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        orderId = null;
                        toast("交易失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_order;
    }

    /**
     * Stores the tab position in the arguments bundle. initView reads it back through
     * getArguments, which returns null for a fragment that was not created by this method.
     */
    public static ServiceOrderFragment getInstance(int position) {
        ServiceOrderFragment fragment = new ServiceOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        position = getArguments().getInt("position");
        recyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        adapter = new ServiceOrderAdapter(getAttachActivity());
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the pageNo that the previous successful response already
                // advanced.
                getOrder();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page one makes the response replace the adapter data instead of
                // appending to it.
                pageNo = 1;
                getOrder();
            }

        });
        setListener();
    }

    @Override
    protected void initData() {
        AliPayUtils.setOnAliPayListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers onRefresh, which reloads from page one. The list is therefore
        // fetched again after returning from the details, refund, travel or payment screens
        // started here.
        refresh.autoRefresh();
    }

    /**
     * Requests page pageNo for this tab's state. The callback either replaces or appends the
     * adapter data and decides whether load-more stays enabled.
     */
    private void getOrder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderState", position);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        EasyHttp.get(this)
                .api(new FormRequest("service/listServiceOrder").setPramMap(params))
                .request(new HttpCallback<HttpData<CommonPage<ServiceOrder>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<ServiceOrder>> data) {
                        // An empty list switches the hint layout to its empty state.
                        if (data.getData().getList().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                            if (pageNo == 1) {
                                adapter.setData(data.getData().getList());
                            } else {
                                adapter.addData(data.getData().getList());
                            }

                            // Example with totalPage 3: page 1 loads, 1 < 3, so load-more is
                            // enabled and pageNo becomes 2. Page 2 then moves pageNo to 3. After
                            // page 3 loads, 3 >= 3, so load-more is switched off and pageNo stays
                            // 3.
                            if (pageNo >= data.getData().getTotalPage()) {
                                //隐藏加载更多
                                refresh.setEnableLoadMore(false);
                            } else {
                                //显示加载更多
                                refresh.setEnableLoadMore(true);
                                pageNo += 1;
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        // onEnd runs once the request finishes, so both the refresh and the
                        // load-more indicators are stopped whatever the outcome.
                        super.onEnd(call);
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });
    }

    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }

    private void setListener() {
        // This lambda's position parameter shadows the field and is the row index in the adapter.
        adapter.setOnItemEscOrderListener(position -> {
            new MessageDialog.Builder(getAttachActivity())
                    .setTitle("取消订单")
                    .setMessage("确认要取消订单吗？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // The id is read from the adapter's data at the moment the user
                            // confirms.
                            escOrder(String.valueOf(adapter.getData().get(position).getId()));
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        });
        // The main button's action depends on the order-state string. "1" starts payment. "2"
        // either offers to cancel a refund application (refundStatus "1") or opens a refund
        // request. "3" confirms the order. "4" to "6" buy the service again. Any other state does
        // nothing.
        adapter.setOnItemConfirmListener(position -> {
            ServiceOrder serviceOrder = adapter.getData().get(position);
            switch (serviceOrder.getOrderState()) {
                case "1":
                    // Kept so that onPaymentSuccessWrap can show the amount on the success screen.
                    money = String.valueOf(serviceOrder.getTotalPrice());
                    payment(String.valueOf(serviceOrder.getId()));
                    break;
                case "2":
                    if ("2".equals(serviceOrder.getOrderState())
                            && "1".equals(serviceOrder.getRefundStatus())) {
                        new MessageDialog.Builder(getAttachActivity())
                                .setTitle("取消退款申请")
                                .setMessage("取消后将无法再次申请，确定要取消吗？")
                                // 确定按钮文本
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        escApply(String.valueOf(serviceOrder.getId()));
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        refund(String.valueOf(serviceOrder.getId()), String.valueOf(serviceOrder.getTotalPrice()));
                    }
                    break;
                case "3":
                    // The order is confirmed only from the dialog's callback.
                    ConfirmServiceOrderDialog dialog = new ConfirmServiceOrderDialog(getAttachActivity(), () -> {
                        confirm(String.valueOf(serviceOrder.getId()));
                    });
                    dialog.show();
                    break;
                case "4":
                case "5":
                case "6":
                    // Buying again opens the travel screen with the service info id, not the order
                    // id.
                    buyAgain(String.valueOf(serviceOrder.getServiceInfoId()));
                    break;
            }
        });
        adapter.setOnItemClickListener(position -> {
            adapter.getData();
            Intent intent = new Intent(getAttachActivity(), ActivityServiceOrderDetails.class);
            // The details screen receives the order id as a string under "orderId".
            intent.putExtra("orderId", String.valueOf(adapter.getData().get(position).getId()));
            startActivity(intent);
        });
        // Same cancel-refund dialog and request as the state "2" branch, reached through a
        // separate adapter listener.
        adapter.setOnItemEscApplyListener(position -> {
            ServiceOrder serviceOrder = adapter.getData().get(position);
            new MessageDialog.Builder(getAttachActivity())
                    .setTitle("取消退款申请")
                    .setMessage("取消后将无法再次申请，确定要取消吗？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            escApply(String.valueOf(serviceOrder.getId()));
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        });
    }

    /**
     * 取消订单
     */
    final void escOrder(String orderId) {
        // The order id goes into the URL path. On success the server message is shown as a toast
        // and the list reloads.
        EasyHttp.get(this).api(new FormRequest("service/cancelOrder/" + orderId))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        refresh.autoRefresh();
                    }
                });
    }

    /**
     * Sets this fragment as the Alipay listener again before showing the sheet, so the order info
     * from the Alipay placeOrder call reaches onOrderInfo here.
     */
    private void payment(String orderId) {
        AliPayUtils.setOnAliPayListener(this);
        BottomPopupWindow bottomPopupWindow = new BottomPopupWindow(getContext());
        bottomPopupWindow.builder().setCancelView("取消", getResources().getColor(R.color.gray), 16.0F)
                .addSheetItem("微信", getResources().getColor(R.color.gray), 16, which -> {
                    // orderId is assigned only after a method is chosen, so dismissing the sheet
                    // with cancel leaves it unchanged.
                    this.orderId = orderId;
                    WeChatPayUtils.getInstance(getAttachActivity()).placeOrder(orderId, "3");
                })
                .addSheetItem("支付宝", getResources().getColor(R.color.gray), 16, which -> {
                    this.orderId = orderId;
                    AliPayUtils.getInstance(getAttachActivity()).placeOrder(orderId, "3");
                }).show();
    }

    /**
     * 退款
     */
    private void refund(String orderId, String money) {
        // The refund screen receives the order id under the "vipOrderId" key, together with the
        // amount and type 1.
        Intent intent = new Intent(getAttachActivity(), ActivityApplyRefund.class);
        intent.putExtra("vipOrderId", orderId);
        intent.putExtra("money", money);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void confirm(String orderId) {
        // Confirming reloads the list on success. A failed request leaves the list unchanged.
        EasyHttp.get(this).api(new FormRequest("service/confirmServiceOrder/" + orderId))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        refresh.autoRefresh();
                    }
                });
    }

    private void buyAgain(String serviceInfoId) {
        Intent intent = new Intent(getAttachActivity(), ActivityTravel.class);
        intent.putExtra("id", serviceInfoId);
        startActivity(intent);
    }

    /**
     * 取消退款申请
     */
    final void escApply(String orderId) {
        // Cancelling the refund application also reloads the list only on success.
        EasyHttp.get(this).api(new FormRequest("service/cancelApplyRefundServiceOrder/" + orderId))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        refresh.autoRefresh();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so a recreated view registers afresh.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. Code 0 forwards the order to the WeChat callback and keeps orderId
     * for the later success event. Code -2 and every other code clear orderId and show a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnWeChatPayWrap(WeChatPayWrap wrap) {
        if (orderId == null) {
            return;
        }
        if (wrap.payCode == 0) {
            WeChatPayCallback.getInstance(getAttachActivity()).callBack(orderId, "3");
        } else if (wrap.payCode == -2) {
            orderId = null;
            toast("取消交易");
        } else {
            orderId = null;
            toast("交易失败");
        }
    }

    @Override
    public void onOrderInfo(String info) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // sent back through mHandler as an SDK_PAY_FLAG message.
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getAttachActivity());
            Map<String, String> result = alipay.payV2(info, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentSuccessWrap(PaymentSuccessWrap paymentSuccessWrap) {
        // The success screen opens only for code 200 while a payment from this fragment is
        // pending. orderId is cleared in every case, so each payment is acted on once.
        if (paymentSuccessWrap.code == 200 && orderId != null) {
            Intent intent = new Intent(getAttachActivity(), ActivityPaySuccess.class);
            intent.putExtra("money", money);
            startActivity(intent);
        }
        orderId = null;
    }
}
