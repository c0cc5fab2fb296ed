/*
 * Tops up the account balance: the user picks or types an amount and a payment method, the screen
 * creates a recharge order on the server, then pays it through WeChat or Alipay. Results come back
 * by two routes, Alipay through onOrderInfo and a background PayTask, WeChat through an EventBus
 * WeChatPayWrap event. A success on either route hands orderId to AliPayCallBack or
 * WeChatPayCallback, and a PaymentSuccessWrap event with code 200 opens the success screen with
 * the amount. orderId and money are set when the order is made and read by these later callbacks,
 * so they always describe the latest order.
 */
package com.dradatix.hxydy.module.activity.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpOrderContract;
import com.dradatix.hxydy.common.lister.OnAliPayListener;
import com.dradatix.hxydy.common.wrap.PaymentSuccessWrap;
import com.dradatix.hxydy.common.wrap.WeChatPayWrap;
import com.dradatix.hxydy.module.activity.ActivityPaySuccess;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.request.order.RechargeOrderParam;
import com.dradatix.hxydy.module.adapter.PayTypeAdapter;
import com.dradatix.hxydy.module.adapter.RechargeTypeAdapter;
import com.dradatix.hxydy.module.bean.PayTypeBean;
import com.dradatix.hxydy.module.bean.RechargeTypeBean;
import com.dradatix.hxydy.module.callback.AliPayCallBack;
import com.dradatix.hxydy.module.callback.WeChatPayCallback;
import com.dradatix.hxydy.module.req.PayResult;
import com.dradatix.hxydy.module.utils.AliPayUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.WeChatPayUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 余额充值：选择金额和支付方式，创建充值订单后用微信或支付宝支付
 */
public class ActivityRecharge extends MyActivity implements OnAliPayListener {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;

    /**
     * Both lists are filled in initData; payTypeList's order matters, index 0 being WeChat and
     * index 1 Alipay.
     */
    private final List<RechargeTypeBean> moneyList = new ArrayList<>();
    private final List<PayTypeBean> payTypeList = new ArrayList<>();
    private RechargeTypeAdapter moneyAdapter;
    private PayTypeAdapter payTypeAdapter;
    /**
     * Index of the chosen method in payTypeList; it starts at 0, matching WeChat preselected in
     * initData, and createOrder treats every other index as Alipay.
     */
    private int checkPosition = 0;
    /**
     * Set from the order-creation reply and read by both payment result handlers.
     */
    private String orderId;
    /**
     * Taken from the input when the button is tapped, sent with the order and passed on to the
     * success screen.
     */
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        setTitle("充值");
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods receive
        // events only while the screen exists.
        EventBus.getDefault().register(this);
        moneyAdapter = new RechargeTypeAdapter(R.layout.item_recharge_money, moneyList);
        RecyclerViewHelper.initRecyclerViewG(this, rvMoney, moneyAdapter, 3);
        // Tapping a preset only fills the amount field; the order uses whatever the field holds
        // when the button is tapped, so the user can still edit the amount.
        moneyAdapter.setOnItemClickListener((adapter, view, position) -> etMoney.setText(moneyList.get(position).getName()));

        payTypeAdapter = new PayTypeAdapter(R.layout.item_pay_type, payTypeList);
        RecyclerViewHelper.initRecyclerViewV(this, rvPayType, payTypeAdapter);
        // Keeps exactly one method selected: every item's flag is reset, only the tapped one is
        // set, then the whole list is redrawn.
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            checkPosition = position;
            for (int i = 0; i < payTypeList.size(); i++) {
                payTypeList.get(i).setSelect(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        // Sets this screen as the listener, so onOrderInfo can be called with the Alipay order
        // string.
        AliPayUtils.setOnAliPayListener(this);
    }

    @Override
    protected void initData() {
        // Amounts are strings because they are copied straight into the text field.
        moneyList.add(new RechargeTypeBean("100"));
        moneyList.add(new RechargeTypeBean("200"));
        moneyList.add(new RechargeTypeBean("500"));
        moneyList.add(new RechargeTypeBean("1000"));
        moneyList.add(new RechargeTypeBean("2000"));
        moneyList.add(new RechargeTypeBean("5000"));
        moneyAdapter.notifyDataSetChanged();
        // The first entry is marked selected to match checkPosition's starting value of 0.
        payTypeList.add(new PayTypeBean("微信支付", R.mipmap.icon_wechat_pay, true));
        payTypeList.add(new PayTypeBean("支付宝支付", R.mipmap.icon_alipay_pay, false));
        payTypeAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_recharge)
    public void onViewClicked() {
        money = etMoney.getText().toString().trim();
        // Only emptiness is checked here, and the field's hint text serves as the toast message.
        if (TextUtils.isEmpty(money)) {
            toast(etMoney.getHint());
            return;
        }
        createOrder();
    }

    /**
     * 创建充值订单（类型 1：余额）
     */
    private void createOrder() {
        RechargeOrderParam param = new RechargeOrderParam();
        param.setMoney(money);
        param.setType(1);
        EasyHttp.post(this).api(new FormRequest(HttpOrderContract.CREATERECHARGEORDER).setPram(param))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        orderId = data.getData();
                        // Index 0 means WeChat, matching the order in which payTypeList is filled.
                        if (checkPosition == 0) {
                            WeChatPayUtils.getInstance(ActivityRecharge.this).placeOrder(orderId, "2");
                        } else {
                            AliPayUtils.getInstance(ActivityRecharge.this).placeOrder(orderId, "2");
                        }
                    }
                });
    }

    /**
     * 调起支付宝
     */
    @Override
    public void onOrderInfo(String orderInfo) {
        // PayTask.payV2 blocks, so it runs on a new thread; the result is posted back with
        // runOnUiThread because the handler shows toasts.
        new Thread(() -> {
            Map<String, String> result = new PayTask(ActivityRecharge.this).payV2(orderInfo, true);
            runOnUiThread(() -> onAliPayResult(new PayResult(result)));
        }).start();
    }

    private void onAliPayResult(PayResult payResult) {
        String resultStatus = payResult.getResultStatus();
        // Only status 9000 reaches the callback helper; 6001 shows the cancel toast, and any other
        // status, including null, shows the failure toast.
        if (TextUtils.equals(resultStatus, "9000")) {
            AliPayCallBack.getInstance(this).callBack(orderId, resultStatus, "2");
        } else if (TextUtils.equals(resultStatus, "6001")) {
            toast("交易取消");
        } else {
            toast("交易失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnWeChatPayWrap(WeChatPayWrap event) {
        // payCode 0 calls the WeChat callback with the current orderId, -2 shows the cancel toast,
        // and any other value shows the failure toast.
        if (event.payCode == 0) {
            WeChatPayCallback.getInstance(this).callBack(orderId, "2");
        } else if (event.payCode == -2) {
            toast("取消交易");
        } else {
            toast("交易失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentSuccessWrap(PaymentSuccessWrap event) {
        // Any other code is ignored and the screen stays open.
        if (event.code == 200) {
            Intent intent = new Intent(this, ActivityPaySuccess.class);
            // Passes the amount as it was typed when the order was made.
            intent.putExtra("money", money);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery to this screen.
        EventBus.getDefault().unregister(this);
    }
}
