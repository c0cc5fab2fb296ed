/*
 * A single shared wrapper over Hawk storage that names the keys the app uses, with reads, writes
 * and deletes going straight to Hawk. getSaveData returns Object, so callers cast the result
 * themselves. WalletPayUtils, for example, casts to String and treats null as no stored token.
 */
package com.dradatix.hxydy.module.utils;

import com.orhanobut.hawk.Hawk;

/**
 * 本地缓存（Hawk）
 */
public class HawkUtil {

    /** 登录用户信息 */
    public static final String USER_INFO = "user_info";
    /** 微信授权的用户信息 */
    public static final String WE_CHAT_USER_INFO = "we_chat_user_info";
    /** 商城是否开放 */
    public static final String SHOP_IS_INFO = "shop_is_info";
    /** 余额支付凭证 */
    public static final String WALLET_PAY = "wallet_pay";

    private static final HawkUtil sInstance = new HawkUtil();

    public static HawkUtil getInstance() {
        return sInstance;
    }

    public Object getSaveData(String key) {
        return Hawk.get(key);
    }

    public void saveData(String key, Object value) {
        Hawk.put(key, value);
    }

    public void remove(String key) {
        Hawk.delete(key);
    }
}
