/*
 * Lets the user buy points. It loads an exchange ratio from the server, prices point packages from
 * it, takes a payment method, creates a recharge order and pays it by WeChat, Alipay or wallet
 * balance. A package chosen in the upper list arrives over EventBus and sets the amount text. That
 * text is both the order amount and the figure shown on the success screen. createOrder stores the
 * server's order id in orderId before payOrder dispatches on the chosen method, and the payment
 * helpers and server callbacks shown read that field. Success arrives either as a
 * PaymentSuccessWrap event with code 200 or as the wallet listener's onPaySuccess, and both open
 * ActivityPaySuccess and finish this screen.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpOrderContract;
import com.dradatix.hxydy.common.lister.OnAliPayListener;
import com.dradatix.hxydy.common.lister.OnWalletPayListener;
import com.dradatix.hxydy.common.wrap.PaymentSuccessWrap;
import com.dradatix.hxydy.common.wrap.WeChatPayWrap;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.request.order.RechargeOrderParam;
import com.dradatix.hxydy.module.adapter.IntegrationAwardAdapter;
import com.dradatix.hxydy.module.adapter.RechargeAdapter;
import com.dradatix.hxydy.module.bean.BeanIntegral;
import com.dradatix.hxydy.module.bean.ItemModel;
import com.dradatix.hxydy.module.bean.PayEntry;
import com.dradatix.hxydy.module.callback.AliPayCallBack;
import com.dradatix.hxydy.module.callback.WeChatPayCallback;
import com.dradatix.hxydy.module.dialog.PayPasswordDialog;
import com.dradatix.hxydy.module.req.PayResult;
import com.dradatix.hxydy.module.utils.AliPayUtils;
import com.dradatix.hxydy.module.utils.BigDecimalUtils;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.module.utils.WalletPayUtils;
import com.dradatix.hxydy.module.utils.WeChatPayUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityIntegrationAward extends MyActivity implements OnAliPayListener, OnWalletPayListener {

    @BindView(R.id.recyclerViewOne)
    RecyclerView recyclerViewOne;
    @BindView(R.id.recyclerViewTwo)
    RecyclerView recyclerViewTwo;
    @BindView(R.id.tv_register_yhzhcxy)
    TextView tvRegisterYhzhcxy;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    private IntegrationAwardAdapter awardAdapter;
    /**
     * Payment methods shown in the lower list. initData fills it with ids "1" to "3", which
     * payOrder matches, and only entry 0 starts selected.
     */
    private List<PayEntry> list = new ArrayList<>();
    private RechargeAdapter adapter;
    /**
     * Index into list of the chosen payment method. It starts at 0, matching the WeChat entry that
     * initData marks selected.
     */
    private int checkPosition = 0;
    /**
     * Set from the create-order response and passed by every payment helper and callback here, so
     * it must be set before any of them runs.
     */
    private String orderId;

    /**
     * Exchange ratio text from the server. It stays null until getProportion succeeds, and getList
     * divides by it.
     */
    private String proportion;
    /**
     * The what code for the Alipay result message; mHandler acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integration_award;
    }

    @Override
    protected void initView() {
        setTitle("积分购买");
        // Guarded so that calling initView again does not register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
        // Starts the ratio request. The upper list is only created in its success callback, so it
        // stays empty if the request fails.
        getProportion();
        recyclerViewTwo.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RechargeAdapter(R.layout.item_recharge_type, list);
        recyclerViewTwo.setAdapter(adapter);
        // Single choice: tapping position 1, for example, marks entry 1 selected, clears 0 and 2,
        // and sets checkPosition to 1, which payOrder then reads as id "2", Alipay.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    checkPosition = i;
                    list.get(i).setSelect(true);
                } else {
                    list.get(i).setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
        });

        // Registers this screen with the Alipay and wallet helpers so it can receive their
        // onOrderInfo and onPaySuccess callbacks.
        AliPayUtils.setOnAliPayListener(this);
        WalletPayUtils.setOnWalletPayListener(this);
    }

    @Override
    protected void initData() {
        // Needs the adapter created in initView to exist; the ids added here are the values
        // payOrder compares.
        list.add(new PayEntry("微信支付", R.mipmap.icon_wechat_pay, true, "1"));
        list.add(new PayEntry("支付宝支付", R.mipmap.icon_alipay_pay, false, "2"));
        list.add(new PayEntry("余额支付", R.mipmap.icon_ye_pay, false, "3"));
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.tv_register_yhzhcxy, R.id.tv_pay_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_register_yhzhcxy:
                break;
            case R.id.tv_pay_order:
                // Only the literal texts "0", "0.0" and "0.00" are rejected here; any other amount
                // text goes on to the order.
                if ("0".equals(tvAllMoney.getText().toString().trim())
                        || "0.0".equals(tvAllMoney.getText().toString().trim())
                        || "0.00".equals(tvAllMoney.getText().toString().trim())) {
                    toast("请选择或输入要充值的积分");
                    return;
                }
                if (checkBox.isChecked()) {
                    toast("请同意并勾选用户协议");
                    return;
                }


                // Payment itself starts only from the create-order success callback, not here.
                createOrder();


                break;
        }
    }

    /**
     * One INTEGRAL row per package from getList, followed by one CUSTOM row carrying null data.
     */
    private ArrayList<ItemModel> getData() {
        ArrayList<ItemModel> list = new ArrayList<>();
        for (int i = 0; i < getList().size(); i++) {
            list.add(new ItemModel(ItemModel.INTEGRAL, getList().get(i)));
        }
        list.add(new ItemModel(ItemModel.CUSTOM, null));
        return list;
    }

    private List<BeanIntegral> getList() {
        List<BeanIntegral> list = new ArrayList<>();
        // Each package's price is its point count divided by proportion through
        // BigDecimalUtils.div with 2 as the last argument, so proportion must already be set.
        list.add(new BeanIntegral("1000", BigDecimalUtils.div("1000", proportion, 2)));
        list.add(new BeanIntegral("5000", BigDecimalUtils.div("5000", proportion, 2)));
        list.add(new BeanIntegral("10000", BigDecimalUtils.div("10000", proportion, 2)));
        return list;
    }

    /**
     * Builds the upper list only after the ratio arrives, because getData prices every package
     * from it. The adapter also receives the ratio and this activity.
     */
    private void getProportion() {
        EasyHttp.get(this).api(new FormRequest("financial/integralExchangeRule"))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        proportion = data.getData();
                        recyclerViewOne.setLayoutManager(new LinearLayoutManager(ActivityIntegrationAward.this));
                        awardAdapter = new IntegrationAwardAdapter();
                        recyclerViewOne.setAdapter(awardAdapter);
                        awardAdapter.replaceAll(proportion, getData(), ActivityIntegrationAward.this);

                    }
                });
    }

    /**
     * 选中积分项后显示对应金额
     *
     * @param event 选中的积分项
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setItemModel(ItemModel event) {
        // Casts the event payload to BeanIntegral. The amount text set here is what createOrder
        // submits and what the success screen shows.
        BeanIntegral data = (BeanIntegral) event.data;
        tvAllMoney.setText(data.getMoney());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; the check avoids unregistering a subscriber
        // that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 调用支付宝
     *
     * @param orderInfo 订单信息
     */
    @Override
    public void onOrderInfo(String orderInfo) {
        // payV2 blocks until Alipay returns, so it runs on its own thread. It hands the result map
        // to mHandler as an SDK_PAY_FLAG message, which is handled on the handler's thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ActivityIntegrationAward.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 去支付
     *
     * @param order_id 订单id
     */
    private void payOrder(String order_id) {
        // Dispatches on the chosen entry's id; the helpers it calls pass the orderId field, not
        // this parameter.
        if ("1".equals(list.get(checkPosition).getId())) {
            weChatPay();
        } else if ("2".equals(list.get(checkPosition).getId())) {
            aliPay();
        } else if ("3".equals(list.get(checkPosition).getId())) {
            balance();
        }
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        RechargeOrderParam param = new RechargeOrderParam();
        // The trimmed amount text becomes the order money, so it must already hold the chosen
        // amount.
        param.setMoney(tvAllMoney.getText().toString().trim());
        param.setType(2);
        EasyHttp.post(this).api(new FormRequest(HttpOrderContract.CREATERECHARGEORDER).setPram(param))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // Stored in the field before payOrder so each payment path and its
                        // callback use this order.
                        orderId = data.getData();
                        payOrder(orderId);
                    }
                });
    }

    /**
     * 微信支付
     */
    private void weChatPay() {
        WeChatPayUtils.getInstance(this).placeOrder(orderId, "2");
    }

    /**
     * 余额支付
     */
    private void balance() {
        // Only onCompleted acts, passing the entered password with orderId to the wallet helper.
        // Cancelling does nothing, and forgetPwd only shows a toast.
        new PayPasswordDialog.Builder(this)
                .setTitle("请输入支付密码")
                .setSubTitle("积分充值")
                .setMoney("￥ " + tvAllMoney.getText().toString().trim())
                .setListener(new PayPasswordDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, String password) {
                        WalletPayUtils.getInstance(ActivityIntegrationAward.this).WalletPay(orderId, "2", password);

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {


                    }

                    @Override
                    public void forgetPwd() {
                        toast("忘记密码跳转");

                    }
                }).show();
    }

    /**
     * 支付宝支付
     */
    private void aliPay() {
        //支付宝
        AliPayUtils.getInstance(this).placeOrder(orderId, "2");
    }

    /**
     * 微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnWeChatPayWrap(WeChatPayWrap event) {
        // Code 0 means success, -2 means cancel and any other code means failure. Only success
        // reports to the server, with orderId.
        if (event.payCode == 0) {
            // 通知服务端支付结果
            WeChatPayCallback.getInstance(this).callBack(orderId, "2");
        } else if (event.payCode == -2) {
            // 取消交易
            toast("取消交易");
        } else {
            toast("交易失败");
        }
    }

    /**
     * 支付成功以后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentSuccessWrap(PaymentSuccessWrap event) {
        // Any code other than 200 is ignored, leaving this screen open.
        if (event.code == 200) {

            Intent intent = new Intent(this, ActivityPaySuccess.class);
            intent.putExtra("money", this.tvAllMoney.getText().toString().trim());
            startActivity(intent);
            finish();
        }
    }

    /**
     * 交易成功
     *
     * @param payCode 返回的交易码
     */
    @Override
    public void onPaySuccess(int payCode) {
        // Clears the HawkUtil.WALLET_PAY entry before leaving, then opens the same success screen
        // as onPaymentSuccessWrap.
        HawkUtil.getInstance().remove(HawkUtil.WALLET_PAY);
        Intent intent = new Intent(this, ActivityPaySuccess.class);
        intent.putExtra("money", this.tvAllMoney.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    /**
     * 处理支付宝支付结果
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //成功
                        AliPayCallBack.getInstance(ActivityIntegrationAward.this).callBack(orderId, resultStatus, "2");
                    } else {
                        // Every status other than 9000 gets this one failure toast; unlike the
                        // WeChat path, a cancel has no separate message.
                        toast("交易失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
