/*
 * Application entry that, at process start, sets up toasts, Hawk storage without encryption,
 * activity tracking, the HTTP client and ARouter, and exposes itself as a global Context.
 */
package com.dradatix.hxydy.common.context;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatix.hxydy.common.help.ActivityStackManager;
import com.dradatix.hxydy.common.http.RequestHandler;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.hjq.http.config.EasyConfig;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 应用入口：初始化吐司、本地缓存、网络请求和路由
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate, so getContext returns null if it is read before the application is created.
     */
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        ToastUtils.init(this);
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        ActivityStackManager.getInstance().init(this);

        // 登录后的请求都带上登录凭证
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The interceptor runs for every request, so the token header follows the
                    // current login state without rebuilding the client.
                    Request.Builder request = chain.request().newBuilder();
                    if (LoginUtils.isLogin()) {
                        request.header("token", LoginUtils.getToken());
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // Requests built through EasyHttp use this client, the Content.NETWORK server and
        // RequestHandler to parse their results.
        EasyConfig.with(client)
                .setServer(Content.NETWORK)
                .setHandler(new RequestHandler())
                .into();

        ARouter.init(this);
    }
}
