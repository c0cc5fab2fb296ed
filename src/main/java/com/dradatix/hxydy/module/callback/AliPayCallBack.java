/*
 * Reports an Alipay payment result to the server and, once the server answers successfully,
 * broadcasts refresh and payment-success events over EventBus. A caller wraps a screen's Context
 * in an instance and calls callBack once per payment result.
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

public class AliPayCallBack {

    private Context mContext;

    private AliPayCallBack(Context context){
        this.mContext = context;
    }

    public static AliPayCallBack getInstance(Context context){
        // Returns a fresh instance on each call rather than a shared one, so no state carries over
        // between payments.
        return new AliPayCallBack(context);
    }

    public void callBack(String orderId,String resultCode,String transactionType) {
        HashMap<String, Object> pramMap = new HashMap<>();
        pramMap.put("orderId", orderId);
        pramMap.put("resultCode", resultCode);
        pramMap.put("transactionType", transactionType);
        // The context is cast to LifecycleOwner here and to OnHttpListener below, so it must
        // implement both or the cast throws ClassCastException.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new FormRequest("ali/syncNotify").setPramMap(pramMap))
                .request(new HttpCallback<HttpData<String>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        EventBus.getDefault().post(RefreshUserDataWrap.getInstance(data.getCode()));
                        EventBus.getDefault().post(PaymentSuccessWrap.getInstance(data.getCode()));
                    }
                });
    }
}
