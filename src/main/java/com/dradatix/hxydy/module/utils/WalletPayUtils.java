/*
 * Pays an order from the account balance in two steps: it gets a payment token, then posts the
 * order, transaction type, password and token to wallet/walletPay. The token is stored in Hawk
 * under WALLET_PAY and reused on later calls until something removes it. So the first call makes
 * two requests and later calls make one. The context must be a LifecycleOwner and an
 * OnHttpListener, since each request casts it.
 */
package com.dradatix.hxydy.module.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnWalletPayListener;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import java.util.HashMap;

/**
 * 余额支付：先取一次性支付凭证（保存在本地，支付成功后由调用方清除），再用支付密码支付订单
 */
public class WalletPayUtils {

    private static OnWalletPayListener sListener;

    private final Context mContext;

    private WalletPayUtils(Context context) {
        mContext = context;
    }

    public static WalletPayUtils getInstance(Context context) {
        return new WalletPayUtils(context);
    }

    public static void setOnWalletPayListener(OnWalletPayListener listener) {
        sListener = listener;
    }

    /**
     * @param orderId         订单ID
     * @param transactionType 交易类型：1会员 2充值
     * @param password        支付密码
     */
    public void WalletPay(String orderId, String transactionType, String password) {
        // A stored token skips the token request, while null means none is saved and one is
        // fetched first.
        String token = (String) HawkUtil.getInstance().getSaveData(HawkUtil.WALLET_PAY);
        if (token != null) {
            pay(orderId, transactionType, password, token);
            return;
        }
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new FormRequest("wallet/getWalletPayToken"))
                .request(new HttpCallback<HttpData<String>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // The token is saved before paying, so a later call after a failed payment
                        // reuses it instead of fetching another.
                        HawkUtil.getInstance().saveData(HawkUtil.WALLET_PAY, data.getData());
                        pay(orderId, transactionType, password, data.getData());
                    }
                });
    }

    private void pay(String orderId, String transactionType, String password, String token) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("transactionType", transactionType);
        map.put("password", password);
        map.put("token", token);
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new FormRequest("wallet/walletPay").setPramMap(map))
                .request(new HttpCallback<HttpData<String>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // The listener is optional, and it receives only the response code; the
                        // data of the walletPay response is not read.
                        if (sListener != null) {
                            sListener.onPaySuccess(data.getCode());
                        }
                    }
                });
    }
}
