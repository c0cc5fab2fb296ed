/*
 * A checkout screen for a service order. It reads the service details and quantity from the
 * intent, shows the total, loads the user's default address and lets the user pick another address
 * and choose WeChat or Alipay. Pressing pay requires an address, creates the order on the server,
 * stores the returned order id and then starts payment with the chosen channel. Alipay's order
 * string comes back through onOrderInfo and is paid on a worker thread, with the result handed to
 * a main-thread handler; WeChat results arrive as EventBus events. Each successful payment passes
 * orderId and order type "3" to a callback class, and a PaymentSuccessWrap with code 200 opens the
 * success screen and closes this one.
 */
package com.dradatix.hxydy.module.activity.travel;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpOrderContract;
import com.dradatix.hxydy.common.http.KeyContract;
import com.dradatix.hxydy.common.lister.OnAliPayListener;
import com.dradatix.hxydy.common.wrap.PaymentSuccessWrap;
import com.dradatix.hxydy.common.wrap.WeChatPayWrap;
import com.dradatix.hxydy.module.activity.ActivityCenterAddress;
import com.dradatix.hxydy.module.activity.ActivityPaySuccess;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.request.order.ServiceOrderParam;
import com.dradatix.hxydy.module.adapter.RechargeAdapter;
import com.dradatix.hxydy.module.bean.DefaultAddressBean;
import com.dradatix.hxydy.module.bean.PayEntry;
import com.dradatix.hxydy.module.callback.AliPayCallBack;
import com.dradatix.hxydy.module.callback.WeChatPayCallback;
import com.dradatix.hxydy.module.req.PayResult;
import com.dradatix.hxydy.module.utils.AliPayUtils;
import com.dradatix.hxydy.module.utils.BigDecimalUtils;
import com.dradatix.hxydy.module.utils.GlideUserHead;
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
 * 服务订单支付
 */
public class ActivityPayOrder extends MyActivity implements OnAliPayListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_corver)
    ImageView imgCorver;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.remarks)
    EditText remarks;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_tip)
    TextView tvAddressTip;
    @BindView(R.id.ly_addressee)
    LinearLayout lyAddressee;
    @BindView(R.id.ly_select_address)
    LinearLayout lySelectAddress;
    @BindView(R.id.ly_menu)
    LinearLayout lyMenu;
    private RechargeAdapter adapter;
    private ServiceDetails details;
    private List<PayEntry> list = new ArrayList<>();
    /**
     * Index into list of the chosen payment entry. It starts at 0 to match the WeChat entry, which
     * is added already selected.
     */
    private int checkPosition = 0;
    /**
     * Purchase quantity from the intent, or 0 if the extra is absent.
     */
    private int number;
    /**
     * Set only when createOrder succeeds. The Alipay handler and the WeChat event both send it to
     * their callbacks, so payment must follow order creation.
     */
    private String orderId;
    /**
     * Formatted total with a "￥" prefix, passed to the success screen.
     */
    private String money;
    /**
     * Numeric id kept as a string. It comes from the default address or from the address picker,
     * and createOrder parses it to an int.
     */
    private String addressId;
    private String address;
    private String addressName;
    private String addressPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initView() {

        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // details is used right away below, so the intent must carry a "details" extra or initView
        // fails.
        details = (ServiceDetails) getIntent().getSerializableExtra("details");
        number = getIntent().getIntExtra("number", 0);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new RechargeAdapter(R.layout.item_recharge_type, this.list);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((adapter1, view, position) -> {

            // Single choice: only the clicked row is marked, every other row is cleared, and its
            // index becomes checkPosition.
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    checkPosition = i;
                    list.get(i).setSelect(true);
                } else {

                    list.get(i).setSelect(false);
                }
            }

            adapter1.notifyDataSetChanged();
        });

        tvServiceName.setText(details.getName());
        tvTitle.setText(details.getServiceName());
        tvPrice.setText(String.valueOf(details.getPrice()));
        // Price times quantity, computed through BigDecimalUtils.mul with scale argument 2. The
        // same product is shown in tvHeji.
        money = "￥" + BigDecimalUtils.mul(String.valueOf(details.getPrice()), String.valueOf(number), 2);
        tvHeji.setText("共计：￥" + BigDecimalUtils.mul(String.valueOf(details.getPrice()), String.valueOf(number), 2));
        GlideUserHead.SetFixImage(imgCorver, details.getCoverImage());
        // A static listener: AliPayUtils delivers the Alipay order string to onOrderInfo on this
        // screen.
        AliPayUtils.setOnAliPayListener(this);

    }

    @Override
    protected void initData() {
        queryDefaultAddress();
        // The entry ids "1" and "2" are what createOrder tests to pick the channel. WeChat starts
        // selected, which agrees with checkPosition 0.
        list.add(new PayEntry("微信支付", R.mipmap.icon_wechat_pay, true, "1"));
        list.add(new PayEntry("支付宝支付", R.mipmap.icon_alipay_pay, false, "2"));
        this.adapter.notifyDataSetChanged();

    }

    @OnClick({R.id.btn_pay, R.id.ly_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                createOrder();
                break;
            case R.id.ly_select_address:
                // Extra type "1" is sent to the address screen; its reply comes back to
                // onActivityResult under SELECT_ADDRESS_CODE.
                Intent intent = new Intent(MyApplication.getContext(), ActivityCenterAddress.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, KeyContract.SELECT_ADDRESS_CODE);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are read, and the returned intent's extras are used without a null
        // check.
        if (resultCode == RESULT_OK) {
            if (requestCode == KeyContract.SELECT_ADDRESS_CODE) {

                addressId = data.getStringExtra("addressId");
                addressName = data.getStringExtra("addressName");
                addressPhone = data.getStringExtra("addressPhone");
                address = data.getStringExtra("address");
                lyAddressee.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(address);
                tvAddressTip.setVisibility(View.GONE);
                tvName.setText(addressName);
                // Masks the phone number: "13812345678" becomes "138" + "\t****\t" + "5678". A
                // number shorter than four characters makes substring throw.
                String pre = addressPhone.substring(0, 3);
                String end = addressPhone.substring(addressPhone.length() - 4);
                tvPhone.setText(pre + "\t****\t" + end);
            }

        }
    }

    @Override
    public void onOrderInfo(String orderSign) {

        // payV2 blocks until Alipay returns, so it runs on a new thread and posts its result map
        // to mHandler instead of touching views.
        Runnable payRunnable = () -> {

            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderSign, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created during field initialisation with no Looper argument, so it is bound to the thread
     * that builds the activity and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // "9000" is Alipay's success status. Only that status reports the payment
                    // through AliPayCallBack; any other status shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        AliPayCallBack.getInstance(ActivityPayOrder.this).callBack(orderId, resultStatus, "3");
                    } else {

                        toast("交易失败");
                    }

                    break;
                default:
                    break;
            }
        }
    };

    private void createOrder() {

        // Without an address id, only a toast is shown and no order is created.
        if (TextUtils.isEmpty(addressId)) {

            toast("请选择收货地址");

        } else {
            ServiceOrderParam param = new ServiceOrderParam();
            param.setServiceInfoId(Long.parseLong(String.valueOf(details.getId())));
            param.setPurchaseQuantity(number);
            // Integer.parseInt throws if addressId is not a plain integer.
            param.setUserAddressId(Integer.parseInt(addressId));

            EasyHttp.post(this)
                    .api(new FormRequest(HttpOrderContract.createServiceOrder).setPram(param))
                    .request(new HttpCallback<HttpData<String>>(this) {

                        @Override
                        public void onSucceed(HttpData<String> result) {

                            // Saved before payment starts so that both payment result paths can
                            // report this order.
                            orderId = result.getData();

                            // The channel follows the selected entry's id: "1" is WeChat, and
                            // anything else goes to Alipay.
                            if ("1".equals(list.get(checkPosition).getId())) {
                                WeChatPayUtils.getInstance(ActivityPayOrder.this).placeOrder(orderId,"3");
                            } else {
                                AliPayUtils.getInstance(ActivityPayOrder.this).placeOrder(orderId,"3");
                            }
                        }
                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnWeChatPayWrap(WeChatPayWrap weChatPayWrap) {
        // WeChat result codes: 0 is success, -2 means the user cancelled, and any other value is a
        // failure.
        if (weChatPayWrap.payCode == 0) {

            WeChatPayCallback.getInstance(this).callBack(orderId,"3");

        } else if (weChatPayWrap.payCode == -2) {

            toast("取消交易");

        } else {

            toast("交易失败");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentSuccessWrap(PaymentSuccessWrap paymentSuccessWrap) {

        // Only code 200 goes to the success screen, and finish removes checkout from the back
        // stack. Any other code is ignored.
        if (paymentSuccessWrap.code == 200) {
            Intent intent = new Intent(this, ActivityPaySuccess.class);
            intent.putExtra("money", money);
            startActivity(intent);
            finish();

        }

    }

    /**
     * 获取默认地址
     */
    private void queryDefaultAddress() {

        EasyHttp.post(this)
                .api(new FormRequest("user/defaultAddress"))
                .request(new HttpCallback<HttpData<DefaultAddressBean>>(this) {

                    @Override
                    public void onSucceed(HttpData<DefaultAddressBean> result) {

                        // With no default address, the address hint stays visible. The phone view
                        // is filled only by the picker path, not here.
                        if (result.getData() != null) {
                            addressId = String.valueOf(result.getData().getId());
                            addressName = result.getData().getLinkMan();
                            addressPhone = result.getData().getLinkPhone();
                            // The street and the detail address are joined with a tab.
                            address = result.getData().getLinkStreet() + "\t" + result.getData().getLinkAddress();
                            lyAddressee.setVisibility(View.VISIBLE);
                            tvAddress.setVisibility(View.VISIBLE);
                            tvAddressTip.setVisibility(View.GONE);
                            tvAddress.setText(address);
                            tvName.setText(addressName);

                        }
                    }
                });

    }

}
