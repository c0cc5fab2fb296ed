/*
 * Fetches the signed-in user's base info with UserInfoApi, stores it in Hawk under USER_INFO, then
 * hands it to a listener. The owner must be both a LifecycleOwner and an OnHttpListener, because
 * the request is tied to its lifecycle and the callback reports through it. The static listener
 * serves owners that do not implement OnUserInfoListener themselves, and it stays set until it is
 * replaced.
 */
package com.dradatix.hxydy.module.user;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.fragment.api.UserInfoApi;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.Call;

/**
 * 获取用户信息，保存到本地并通知监听者
 */
public class UserInfoUtils {

    private static OnUserInfoListener sListener;

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance(Context context) {
        // The context is ignored, and each call returns a new instance that holds no state.
        return new UserInfoUtils();
    }

    public static void setListener(OnUserInfoListener listener) {
        sListener = listener;
    }

    public <T extends LifecycleOwner & OnHttpListener> void getUserInfo(T owner) {
        getUserInfo(owner, null);
    }

    public <T extends LifecycleOwner & OnHttpListener> void getUserInfo(T owner, SmartRefreshLayout refresh) {
        EasyHttp.get(owner).api(new UserInfoApi())
                .request(new HttpCallback<HttpData<UserBaseInfoVo>>(owner) {
                    @Override
                    public void onSucceed(HttpData<UserBaseInfoVo> data) {
                        // The data is stored before any listener runs, so a listener that reads
                        // USER_INFO sees the new data.
                        HawkUtil.getInstance().saveData(HawkUtil.USER_INFO, data.getData());
                        // 交给发起请求的页面；它不监听时才交给最后登记的监听者
                        OnUserInfoListener listener = owner instanceof OnUserInfoListener
                                ? (OnUserInfoListener) owner : sListener;
                        if (listener != null) {
                            listener.onUserInfo(data.getData());
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The refresh layout is optional, and the one-argument overload passes
                        // null to skip this step.
                        if (refresh != null) {
                            refresh.finishRefresh();
                        }
                    }
                });
    }
}
