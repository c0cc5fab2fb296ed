/*
 * Sends a WeChat Pay order id and transaction type to the server's sync endpoint and, on a
 * successful reply, posts user-data refresh and payment-success events over EventBus. It follows
 * the same steps as the Alipay callback but sends no result code.
 */
package com.dradatix.hxydy.module.callback;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.wrap.PaymentSuccessWrap;
import com.dradatix.hxydy.common.wrap.RefreshUserDataWrap;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WeChatPayCallback {

    private Context mContext;

    private WeChatPayCallback(Context context){
        this.mContext = context;
    }

    public static WeChatPayCallback getInstance(Context context){
        return new WeChatPayCallback(context);
    }

    public void callBack(String orderId,String transactionType) {
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("orderId", orderId);
        pramMap.put("transactionType", transactionType);
        // The Context must be both a LifecycleOwner and an OnHttpListener: the request is tied to
        // its lifecycle, and outcomes other than success go to it through the HttpCallback base.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new FormRequest("wechat/syncCallback").setPramMap(pramMap))
                .request(new HttpCallback<HttpData<String>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // Both events carry the response code, with the refresh event posted
                        // before the success event.
                        EventBus.getDefault().post(RefreshUserDataWrap.getInstance(data.getCode()));
                        EventBus.getDefault().post(PaymentSuccessWrap.getInstance(data.getCode()));
                    }
                });
    }
}
