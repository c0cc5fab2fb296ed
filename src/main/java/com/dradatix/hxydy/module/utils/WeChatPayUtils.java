/*
 * Starts a WeChat payment: it posts the order id and transaction type to wechat/placeOrder,
 * receives the prepared payment fields, and passes them to the WeChat SDK as a PayReq. The app id
 * comes from the server response and is kept in a static field so the result handler can read it
 * through getAppId. The context must be a LifecycleOwner and an OnHttpListener, since the request
 * casts it. This class does not report the outcome.
 */
package com.dradatix.hxydy.module.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.bean.WeChatPayBean;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 微信支付：向服务器要支付参数，调起微信；结果由 WXPayEntryActivity 以 WeChatPayWrap 发出
 */
public class WeChatPayUtils {

    /** 最近一次支付用的应用id，WXPayEntryActivity 接收结果时用 */
    private static String appId;

    private Context mContext;

    private WeChatPayUtils(Context context) {
        this.mContext = context;
    }

    public static WeChatPayUtils getInstance(Context context) {
        return new WeChatPayUtils(context);
    }

    public static String getAppId() {
        return appId;
    }

    /**
     * @param orderId         订单id
     * @param transactionType 交易类型：1 会员 2 积分 3 服务订单
     */
    public void placeOrder(String orderId, String transactionType) {
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("orderId", orderId);
        pramMap.put("transactionType", transactionType);
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new FormRequest("wechat/placeOrder").setPramMap(pramMap))
                .request(new HttpCallback<HttpData<WeChatPayBean>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<WeChatPayBean> data) {
                        pay(data.getData());
                    }
                });
    }

    private void pay(WeChatPayBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, bean.getAppId());
        // If WeChat is not installed, a toast is shown, no request is sent, and appId keeps its
        // earlier value.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShort("您还没有安装微信，请先安装微信客户端");
            return;
        }
        // The id is stored only after the install check passes, so getAppId returns the id of the
        // last payment actually sent.
        appId = bean.getAppId();
        api.registerApp(appId);
        PayReq req = new PayReq();
        // Each field is copied unchanged from the server response, including the signature.
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
