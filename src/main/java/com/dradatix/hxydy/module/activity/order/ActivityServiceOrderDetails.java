/*
 * Shows one service order loaded by its id and turns the action button and the cancel button into
 * whatever step the order's state allows: pay, apply for or withdraw a refund, confirm, or buy
 * again. getOrderDetails caches the total, order state, refund state and service id in fields that
 * onViewClicked reads later. Every server action reloads the order on success, and so does each
 * return to the foreground. Payment starts from a bottom sheet that sets paying. WeChat results
 * arrive as EventBus events, Alipay results come back through onOrderInfo, a worker thread and
 * mHandler, and a PaymentSuccessWrap event opens the success screen only while paying is still
 * set.
 */
package com.dradatix.hxydy.module.activity.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnAliPayListener;
import com.dradatix.hxydy.common.wrap.PaymentSuccessWrap;
import com.dradatix.hxydy.common.wrap.WeChatPayWrap;
import com.dradatix.hxydy.module.activity.ActivityPaySuccess;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.member.ActivityApplyRefund;
import com.dradatix.hxydy.module.activity.response.service.ServiceOrder;
import com.dradatix.hxydy.module.activity.travel.ActivityTravel;
import com.dradatix.hxydy.module.callback.AliPayCallBack;
import com.dradatix.hxydy.module.callback.WeChatPayCallback;
import com.dradatix.hxydy.module.dialog.ConfirmServiceOrderDialog;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.req.PayResult;
import com.dradatix.hxydy.module.utils.AliPayUtils;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.WeChatPayUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.siberiadante.customdialoglib.BottomPopupWindow;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务订单详情
 */
public class ActivityServiceOrderDetails extends MyActivity implements OnAliPayListener {

    /**
     * The what value that marks messages carrying an Alipay result; handleMessage ignores messages
     * with any other what.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_fk_qx)
    TextView tvFkQx;
    @BindView(R.id.tv_qx_order)
    TextView tvQxOrder;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.tv_place_time)
    TextView tvPlaceTime;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;

    /**
     * The order total as text, made with String.valueOf of the total price, and handed to both the
     * refund form and the payment success screen.
     */
    private String money;
    private String orderId;
    /** 本页发起的付款是否还在等结果 */
    private boolean paying;
    /**
     * Order state from the last successful load; it stays null until then, and while it is null
     * the action button does nothing.
     */
    private String orderStatus;
    /**
     * Refund state from the last load; it is read only when the order state is "2", to choose
     * between withdrawing a refund request and applying for one.
     */
    private String refundStatus;
    /**
     * Service id as text, used to open the service again for a repeat purchase.
     */
    private String serviceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_details;
    }

    @Override
    protected void initView() {
        // orderId comes only from the starting intent; every request path below appends it, and
        // both payment channels pass it on.
        orderId = getIntent().getStringExtra("orderId");
        // EventBus throws when the same object registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // Registers this activity as the Alipay listener, so its onOrderInfo can receive the order
        // info and start the SDK; this must happen before any Alipay order is placed.
        AliPayUtils.setOnAliPayListener(this);
        getOrderDetails();
    }

    /**
     * Fetches the order and, on success, first stores the fields the click handler needs, then
     * renders the views; no failure handler is overridden here, so on failure the fields and views
     * keep their previous values.
     */
    private void getOrderDetails() {
        EasyHttp.get(this)
                .api(new FormRequest("service/getServiceOrderById/" + orderId))
                .request(new HttpCallback<HttpData<ServiceOrder>>(this) {
                    @Override
                    public void onSucceed(HttpData<ServiceOrder> data) {
                        ServiceOrder order = data.getData();
                        // The total is kept as text because it is only passed on through intent
                        // extras.
                        money = String.valueOf(order.getTotalPrice());
                        orderStatus = order.getOrderState();
                        refundStatus = order.getRefundStatus();
                        serviceId = String.valueOf(data.getData().getServiceInfoId());
                        tvServiceName.setText(order.getServiceProviderName());
                        // Picks the status label and action button texts from the order state; the
                        // cancel button is made visible only for state "1". Example: state "3"
                        // shows the confirm label, and a click then opens
                        // ConfirmServiceOrderDialog.
                        switch (order.getOrderState()) {
                            case "1":
                                //待付款
                                tvStatus.setText("待付款");
                                tvQxOrder.setVisibility(View.VISIBLE);
                                tvFkQx.setText("去付款");
                                break;
                            case "2":
                                tvQxOrder.setVisibility(View.GONE);
                                // State "2" lets the refund state set both texts and, for refund
                                // state "2", the refund amount and time rows.
                                refundStatus(order.getRefundStatus(), order);
                                break;
                            case "3":
                                tvQxOrder.setVisibility(View.GONE);
                                tvStatus.setText("待确认");
                                tvFkQx.setText("确认");
                                break;
                            case "4":
                                //已完成
                                tvQxOrder.setVisibility(View.GONE);
                                tvStatus.setText("已完成");
                                tvFkQx.setText("再次购买");
                                break;
                            case "5":
                                //已取消
                                tvQxOrder.setVisibility(View.GONE);
                                tvStatus.setText("已取消");
                                tvFkQx.setText("再次购买");
                                break;
                            case "6":
                                tvQxOrder.setVisibility(View.GONE);
                                tvStatus.setText("已退款");
                                // onViewClicked has no branch for state "6", so the action button
                                // is hidden.
                                tvFkQx.setVisibility(View.GONE);
                                break;
                            default:
                                // Unknown states hide the refund rows; only refund state "2" makes
                                // them visible.
                                tvRefundTime.setVisibility(View.GONE);
                                tvRefundMoney.setVisibility(View.GONE);
                                break;
                        }
                        tvName.setText(order.getLinkMan());
                        tvPhone.setText(order.getLinkPhone());
                        // Street and address are joined with no separator between them.
                        addressText.setText(order.getLinkStreet() + order.getLinkAddress());
                        orderNo.setText(String.format(getString(R.string.string_order_number), order.getOrderSn()));
                        tvPlaceTime.setText(String.format(getString(R.string.string_order_place_time), order.getCreateDate()));
                        tvRemark.setText(String.format(getString(R.string.string_order_remarks), order.getRemarks()));
                        tvPayMoney.setText(String.format(getString(R.string.string_order_money), String.valueOf(order.getTotalPrice())));
                        GlideUserHead.SetFixImage(imgCover, order.getServiceCoverImage());
                        tvUnitPrice.setText("￥" + order.getUnitPrice());
                        tvTitle.setText(order.getServiceInfoName());
                        // Pay type "1" is shown as WeChat and "2" as Alipay; an empty value shows
                        // an unpaid label.
                        String payType = null;
                        if (TextUtils.isEmpty(order.getPayType())) {
                            payType = "未支付";
                        } else if ("1".equals(order.getPayType())) {
                            payType = "微信";
                        } else if ("2".equals(order.getPayType())) {
                            payType = "支付宝";
                        }
                        tvPayType.setText(String.format(getString(R.string.string_order_pay_type), payType));
                    }
                });
    }

    /**
     * The parameter shadows the refundStatus field of the same name. Example: refund state "1"
     * shows a refund-in-progress status and a withdraw button, and onViewClicked then asks for
     * confirmation and calls escApply. An unlisted refund state leaves both texts as they were.
     */
    private void refundStatus(String refundStatus, ServiceOrder order) {
        // 0: 待服务   1:申请退款中 2:申请退款成功 3: 申请退款失败  4: 待服务
        switch (refundStatus) {
            case "0":
                //待服务
                tvStatus.setText("待服务");
                tvFkQx.setText("申请退款");
                break;
            case "1":
                //申请退款中
                tvStatus.setText("申请退款中");
                tvFkQx.setText("取消申请");
                break;
            case "2":
                //申请退款成功
                tvStatus.setText("申请退款成功");
                tvRefundTime.setVisibility(View.VISIBLE);
                tvRefundMoney.setVisibility(View.VISIBLE);
                // The refund amount shown is the full order total.
                tvRefundMoney.setText(String.format(getString(R.string.string_order_refund_money), String.valueOf(order.getTotalPrice())));
                tvRefundTime.setText(String.format(getString(R.string.string_order_refund_time), order.getApplyRefundTime()));
                break;
            case "3":
                //申请退款失败
                tvStatus.setText("申请退款失败");
                tvFkQx.setText("再次申请");
                break;
            case "4":
                //待服务
                tvStatus.setText("待服务");
                // Refund state "4" hides both buttons, leaving no action on this screen.
                tvFkQx.setVisibility(View.GONE);
                tvQxOrder.setVisibility(View.GONE);
                break;
        }
    }

    //取消订单
    private void escOrder(String orderId) {
        // Cancels the order, then reloads it so the labels follow the new state.
        EasyHttp.get(this)
                .api(new FormRequest("service/cancelOrder/" + orderId))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        getOrderDetails();
                    }
                });
    }

    //去付款
    private void payment(String orderId) {
        // Lets the user pick WeChat or Alipay; either choice sets paying first, so the result
        // events that follow are not ignored.
        new BottomPopupWindow(getContext())
                .builder()
                .setCancelView("取消", getResources().getColor(R.color.gray), 16.0F)
                .addSheetItem("微信", getResources().getColor(R.color.gray), 16,
                        (which) -> {
                            paying = true;
                            // Both channels pass the same type argument "3" that the WeChat and
                            // Alipay callbacks below pass too.
                            WeChatPayUtils.getInstance(ActivityServiceOrderDetails.this).placeOrder(orderId, "3");
                        })
                .addSheetItem("支付宝", getResources().getColor(R.color.gray), 16,
                        (which) -> {
                            paying = true;
                            AliPayUtils.getInstance(ActivityServiceOrderDetails.this).placeOrder(orderId, "3");
                        })
                .show();
    }

    //退款
    private void refund(String orderId, String money) {
        // Opens the refund form with the order id under the vipOrderId key, the total and type 1;
        // this screen reloads in onResume when the user comes back.
        Intent intent = new Intent(ActivityServiceOrderDetails.this, ActivityApplyRefund.class);
        intent.putExtra("vipOrderId", orderId);
        intent.putExtra("money", money);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    //确认
    private void confirm(String orderId) {
        // Confirms the order, then reloads it.
        EasyHttp.get(this)
                .api(new FormRequest("service/confirmServiceOrder/" + orderId))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        getOrderDetails();
                    }
                });
    }

    //取消退款
    private void escApply(String orderId) {
        // Withdraws the pending refund request, then reloads the order.
        EasyHttp.get(this)
                .api(new FormRequest("service/cancelApplyRefundServiceOrder/" + orderId))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        getOrderDetails();
                    }
                });
    }

    /**
     * Both buttons share this handler and are told apart by their view id.
     */
    @OnClick({R.id.tv_fk_qx, R.id.tv_qx_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qx_order:
                new MessageDialog.Builder(this)
                        .setTitle("取消订单")
                        .setMessage("确认要取消订单吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Cancellation runs only after the user confirms in the dialog.
                                escOrder(orderId);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.tv_fk_qx:
                // Ignores clicks made before the first load has succeeded.
                if (orderStatus == null) {
                    break;
                }
                // Acts on the cached state rather than a fresh one, so the action matches what the
                // last load showed.
                switch (orderStatus) {
                    case "1":
                        payment(orderId);
                        //去付款
                        break;
                    case "2":
                        // Within state "2", only refund state "1" withdraws the request; every
                        // other refund state opens the refund form, e.g. "3" after a refused
                        // request.
                        if ("2".equals(orderStatus) && "1".equals(refundStatus)) {
                            new MessageDialog.Builder(this)
                                    .setTitle("取消退款申请")
                                    .setMessage("取消后将无法再次申请，确定要取消吗？")
                                    .setConfirm(getString(R.string.common_confirm))
                                    .setCancel(getString(R.string.common_cancel))
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            escApply(orderId);
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            //退款申请
                            refund(orderId, money);
                        }
                        break;
                    // Completed and cancelled orders both reopen the service screen by its id.
                    case "4":
                    case "5":
                        buyAgain(serviceId);
                        //再次购买
                        break;
                    case "3":
                        //确认
                        new ConfirmServiceOrderDialog(this, () -> {
                            confirm(orderId);
                        })
                                .show();
                        break;
                }
                break;
        }
    }

    /**
     * Opens ActivityTravel with the cached service id under the id key.
     */
    private void buyAgain(String serviceId) {
        Intent intent = new Intent(ActivityServiceOrderDetails.this, ActivityTravel.class);
        intent.putExtra("id", serviceId);
        startActivity(intent);
    }

    /**
     * Runs on the main thread. Result code 0 keeps paying set, so a later PaymentSuccessWrap can
     * still open the success screen; -2 and every other code clear paying and show a cancel or
     * failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnWeChatPayWrap(WeChatPayWrap wrap) {
        // Ignores payment events that arrive while no payment from this screen is pending.
        if (!paying) {
            return;
        }
        if (wrap.payCode == 0) {
            WeChatPayCallback.getInstance(this).callBack(orderId, "3");
        } else if (wrap.payCode == -2) {
            paying = false;
            toast("取消交易");
        } else {
            paying = false;
            toast("交易失败");
        }
    }

    /**
     * Built while the activity is constructed, so the handler is tied to that thread's looper,
     * normally the main one, and handleMessage may touch the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj holds the map that PayTask.payV2 returned.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" reaches AliPayCallBack, with paying still set; any other
                // status clears paying and ends the payment as failed.
                if (TextUtils.equals(resultStatus, "9000")) {
                    AliPayCallBack.getInstance(ActivityServiceOrderDetails.this).callBack(orderId, resultStatus, "3");
                } else {
                    paying = false;
                    toast("交易失败");
                }
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map goes
     * to mHandler to be read on the handler's thread.
     */
    @Override
    public void onOrderInfo(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ActivityServiceOrderDetails.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Posting through the handler moves the result off the worker thread before any UI is
            // touched.
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, e.g. after the refund form closes or a payment
        // app returns.
        getOrderDetails();
    }

    //支付成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentSuccessWrap(PaymentSuccessWrap successWrap) {
        // Opens the success screen only for code 200 while a payment from this screen is pending;
        // paying is cleared either way, so a second event does nothing.
        if (successWrap.code == 200 && paying) {
            Intent intent = new Intent(ActivityServiceOrderDetails.this, ActivityPaySuccess.class);
            intent.putExtra("money", money);
            startActivity(intent);
        }
        paying = false;
    }
}
