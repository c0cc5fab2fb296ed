/*
 * Lists VIP membership tiers and lets the user buy one with WeChat, Alipay or wallet balance. Each
 * onUserInfo call, triggered from initData, onResume and a successful wallet payment, stores the
 * user's grade, authentication state, pinyin name and pay-password flag, then refetches the tier
 * list and stamps those values and the card number onto the items. Tapping a tier opens
 * OpenMemberDialog. Its chosen pay type goes to placeOrder, which creates the order, stores
 * orderId and dispatches to a payment method. Results come back through the Alipay handler, the
 * WeChat EventBus event or onPaySuccess. A PaymentSuccessWrap event with code 200 opens the
 * success screen with the stored money.
 */
package com.dradatix.hxydy.module.activity.member;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpOrderContract;
import com.dradatix.hxydy.common.http.HttpVIPContract;
import com.dradatix.hxydy.common.lister.OnAliPayListener;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.common.lister.OnWalletPayListener;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.common.wrap.PaymentSuccessWrap;
import com.dradatix.hxydy.common.wrap.WeChatPayWrap;
import com.dradatix.hxydy.module.activity.ActivityPayPwdUpdate;
import com.dradatix.hxydy.module.activity.ActivityPaySuccess;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.vip.TVip;
import com.dradatix.hxydy.module.adapter.ActivityOpenAdapter;
import com.dradatix.hxydy.module.callback.AliPayCallBack;
import com.dradatix.hxydy.module.callback.WeChatPayCallback;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.dialog.OpenMemberDialog;
import com.dradatix.hxydy.module.dialog.PayPasswordDialog;
import com.dradatix.hxydy.module.req.PayResult;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.dradatix.hxydy.module.utils.AliPayUtils;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.module.utils.WalletPayUtils;
import com.dradatix.hxydy.module.utils.WeChatPayUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityOpenMember extends MyActivity implements OnAliPayListener, OnUserInfoListener, OnWalletPayListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Shared with the adapter by reference: it is cleared and refilled in place, then
     * notifyDataSetChanged redraws it.
     */
    private List<TVip> list = new ArrayList<>();
    private ActivityOpenAdapter adapter;
    /**
     * Set when placeOrder succeeds and read later by each payment path and result callback, so it
     * always refers to the most recently created order.
     */
    private String orderId;
    /**
     * The Message.what used to route the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Copied from the launching Intent onto every tier item in onUserInfo.
     */
    private String cardNumber;
    private int type;
    private String money;
    private String myGrade;
    private String pinYinName;
    private String realAuthenticationState;
    /**
     * Updated by onUserInfo; only a value of "1" from the server sets it to true.
     */
    private boolean isSetPayPass = false;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may show toasts and start callbacks.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Payment is confirmed with the server using the stored orderId.
                        AliPayCallBack.getInstance(ActivityOpenMember.this).callBack(orderId, resultStatus, "1");

                    } else {
                        // 判断resultStatus 为非""9000""则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            toast("交易取消");
                        } else {
                            toast("交易失败");
                        }


                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_member;
    }


    @Override
    protected void initView() {
        setTitle("会员权益");
        setRightIcon(R.mipmap.icon_more_one);
        setRightTitle("购买记录");
        // An int from the Intent; the dialog lambda below declares its own String parameter also
        // named type, which hides this field inside it.
        type = getIntent().getIntExtra("type", 0);

        cardNumber = getIntent().getStringExtra("cardNumber");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActivityOpenAdapter(R.layout.item_open_member, list);
        recyclerView.setAdapter(adapter);
        // Both gestures are disabled, so the refresh layout only wraps the list.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        // Paired with the unregister in onDestroy; the @Subscribe methods receive events only
        // while registered.
        EventBus.getDefault().register(this);
        WalletPayUtils.setOnWalletPayListener(this);

        adapter.setOnOpenMemberListener(position -> {
            new OpenMemberDialog(this, "购买" + list.get(position).getName(), "" + list.get(position).getPrice(), type -> {
                placeOrder(list.get(position).getGrade(), type);
                // money is read later by balancePay and by the success screen started from
                // onPaymentSuccessWrap.
                money = String.valueOf(list.get(position).getPrice());
            }).show();
        });

    }


    @Override
    public void onRightClick(View view) {
        startActivity(ActivityOpenMemberRecord.class);
    }

    @Override
    protected void initData() {
        UserInfoUtils.getInstance(this).getUserInfo(this);
        UserInfoUtils.setListener(this);
    }

    /**
     * 微信支付
     */
    private void weChatPay() {
        WeChatPayUtils.getInstance(this).placeOrder(orderId, "1");
    }

    /**
     * 支付宝支付
     */
    private void aliPay() {
        AliPayUtils.getInstance(this).placeOrder(orderId, "1");
        // Registers this activity to receive the Alipay order string in onOrderInfo.
        AliPayUtils.setOnAliPayListener(this);
    }

    /**
     * 余额支付
     */
    private void balancePay() {
        new PayPasswordDialog.Builder(this)
                .setTitle("请输入支付密码")
                .setSubTitle("会员开通")
                .setMoney("￥ " + money)
                // 设置监听
                .setListener(new PayPasswordDialog.OnListener() {
                    @Override
                    public void onCompleted(BaseDialog dialog, String password) {
                        // The wallet result comes back through onPaySuccess, registered in
                        // initView.
                        WalletPayUtils.getInstance(ActivityOpenMember.this).WalletPay(orderId, "1", password);
                    }

                    @Override
                    public void forgetPwd() {

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * 支付宝回调
     *
     * @param orderInfo
     */
    @Override
    public void onOrderInfo(final String orderInfo) {
        // 在子线程中调起支付
        Runnable payRunnable = () -> {
            // payV2 blocks until the Alipay flow returns, so it runs on its own thread and hands
            // the result map to mHandler.
            PayTask alipay = new PayTask(ActivityOpenMember.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * 创建订单
     */
    private void placeOrder(int grade, String type) {
        // The tier grade is a path segment, and the response data is the new order id.
        EasyHttp.post(this).api(new FormRequest(HttpOrderContract.CREATEVIPORDER + "/" + grade)).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                orderId = result.getData();
                // "1" is WeChat, "2" is Alipay and "3" is balance; any other value creates the
                // order but starts no payment.
                switch (type) {
                    case "1":
                        weChatPay();
                        break;
                    case "2":
                        aliPay();
                        break;
                    case "3":
                        // Uses the flag from the latest onUserInfo; without a pay password the
                        // user is asked to set one instead of paying.
                        if (isSetPayPass) {
                            balancePay();
                        } else {
                            new MessageDialog.Builder(ActivityOpenMember.this)
                                    .setTitle("设置支付密码")
                                    .setMessage("您还没有设置支付密码，请设置后在支付")
                                    // 确定按钮文本
                                    .setConfirm(getString(R.string.common_confirm))
                                    .setCancel(getString(R.string.common_cancel))
                                    // 设置点击按钮后不关闭对话框
                                    .setAutoDismiss(false)
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            dialog.dismiss();
                                            // onResume refetches user info on return, so
                                            // isSetPayPass updates after a password is set.
                                            startActivity(ActivityPayPwdUpdate.class);
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }

                                    }).show();
                        }

                        break;
                }

            }
        });
    }

    @Override
    public void onUserInfo(UserBaseInfoVo userBaseInfoVo) {
        myGrade = userBaseInfoVo.getGrade();
        realAuthenticationState = userBaseInfoVo.getRealAuthenticationState();
        pinYinName = userBaseInfoVo.getPinYinName();
        if ("1".equals(userBaseInfoVo.getIsSetPayPassword())) {
            isSetPayPass = true;
        } else {
            isSetPayPass = false;
        }
        // The tier list is refetched after every user-info update, so tier items always carry the
        // latest grade data.
        EasyHttp.get(this).api(new FormRequest(HttpVIPContract.VIP_LISTINFO)).request(new HttpCallback<HttpData<List<TVip>>>(this) {
            @Override
            public void onSucceed(HttpData<List<TVip>> listHttpData) {
                // Clearing first avoids duplicate tiers when responses arrive more than once, such
                // as from initData and onResume at startup.
                list.clear();
                for (int i = 0; i < listHttpData.getData().size(); i++) {
                    listHttpData.getData().get(i).setVipNumber(cardNumber);
                    // The grade, authentication state and pinyin name are stamped only when the
                    // grade is non-empty; the card number is stamped on every item.
                    if (!TextUtils.isEmpty(myGrade)) {
                        listHttpData.getData().get(i).setMyGrade(myGrade);
                        listHttpData.getData().get(i).setRealAuthenticationState(realAuthenticationState);
                        listHttpData.getData().get(i).setPinYinName(pinYinName);
                    }
                    list.add(listHttpData.getData().get(i));
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onPaySuccess(int code) {
        // Only code 200 counts: the list is emptied, the WALLET_PAY key is removed, and user info
        // is refetched, which reloads the tiers.
        if (code == 200) {
            list.clear();
            adapter.notifyDataSetChanged();
            HawkUtil.getInstance().remove(HawkUtil.WALLET_PAY);
            UserInfoUtils.getInstance(this).getUserInfo(this);
        }
    }

    /**
     * 支付成功回调
     *
     * @param paymentSuccessWrap
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentSuccessWrap(PaymentSuccessWrap paymentSuccessWrap) {
        if (paymentSuccessWrap.code == 200) {
            Intent intent = new Intent(ActivityOpenMember.this, ActivityPaySuccess.class);
            // Passes the price of the tier chosen last, set in the dialog callback.
            intent.putExtra("money", money);
            startActivity(intent);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnWeChatPayWrap(WeChatPayWrap weChatPayWrap) {
        // 0 is success and is confirmed with the server for orderId; -2 means the user cancelled;
        // any other code is shown as failure.
        if (weChatPayWrap.payCode == 0) {
            WeChatPayCallback.getInstance(ActivityOpenMember.this).callBack(orderId, "1");

        } else {
            if (weChatPayWrap.payCode == -2) {
                toast("取消交易");
            } else {
                toast("交易失败");
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes user info, and with it the tier list, each time the screen returns to the
        // foreground.
        UserInfoUtils.getInstance(this).getUserInfo(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no EventBus event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
