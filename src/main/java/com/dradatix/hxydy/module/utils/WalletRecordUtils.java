/*
 * Loads one page of account log entries from financial/listUserAccountLog as a GET with pageNo,
 * pageSize and accountType, and passes the parsed page to the static listener. Each getInstance
 * call builds a new object around the given context, which must be a LifecycleOwner and an
 * OnHttpListener. The listener is shared by all instances, so the page that called setListener
 * last gets every result. Paging state stays with the caller, who passes the page number on each
 * call.
 */
package com.dradatix.hxydy.module.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnWalletRecordListener;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.financial.UserAccountLog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 分页获取账户流水：accountType R 余额，S 积分
 */
public class WalletRecordUtils {

    private static OnWalletRecordListener sListener;

    private final Context mContext;

    private WalletRecordUtils(Context context) {
        mContext = context;
    }

    public static WalletRecordUtils getInstance(Context context) {
        return new WalletRecordUtils(context);
    }

    public static void setListener(OnWalletRecordListener listener) {
        sListener = listener;
    }

    public void getWalletRecord(int pageNo, int pageSize, String accountType, SmartRefreshLayout refresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("accountType", accountType);
        EasyHttp.get((LifecycleOwner) mContext)
                .api(new FormRequest("financial/listUserAccountLog").setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<UserAccountLog>>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<UserAccountLog>> data) {
                        if (sListener != null) {
                            sListener.onWallerRecord(data.getData());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Both refresh and load-more are finished at every end, so one call serves
                        // pull-to-refresh and paging alike. For that reason refresh must not be
                        // null.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });
    }
}
