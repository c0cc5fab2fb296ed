/*
 * Requests a signed Alipay order string from ali/placeOrder for the given order and transaction
 * type, then hands it to the static listener. Each getInstance call wraps the given context in a
 * new object. That context must be both a LifecycleOwner and an OnHttpListener, because both casts
 * run when the request is built. A context missing either type throws ClassCastException before
 * anything is sent.
 */
package com.dradatix.hxydy.module.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnAliPayListener;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import java.util.HashMap;

/**
 * 支付宝支付：向服务器要签好名的订单信息，交给页面调起支付宝
 */
public class AliPayUtils {

    private static OnAliPayListener onAliPayListener;

    private Context mContext;

    private AliPayUtils(Context context) {
        this.mContext = context;
    }

    public static AliPayUtils getInstance(Context context) {
        return new AliPayUtils(context);
    }

    public static void setOnAliPayListener(OnAliPayListener listener) {
        onAliPayListener = listener;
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
                .api(new FormRequest("ali/placeOrder").setPramMap(pramMap))
                .request(new HttpCallback<HttpData<String>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // The listener is called without a null check, so setOnAliPayListener must
                        // run before a response arrives.
                        onAliPayListener.onOrderInfo(data.getData());
                    }
                });
    }
}
