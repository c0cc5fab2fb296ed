/*
 * Receives WeChat Pay results. onCreate, and onNewIntent when the activity is reused, hand the
 * intent to the WeChat API, which calls onResp. onResp posts the response's errCode, wrapped in
 * WeChatPayWrap, on the default EventBus and then closes the screen.
 */
package com.dradatix.hxydy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dradatix.hxydy.common.wrap.WeChatPayWrap;
import com.dradatix.hxydy.module.utils.WeChatPayUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页：把结果码（0 成功，-2 取消）发给支付页面后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatPayUtils.getAppId());
        // handleIntent gives false when the intent holds no WeChat response; no onResp will come
        // then, so the screen closes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest launch.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(WeChatPayWrap.getInstance(resp.errCode));
        finish();
    }
}
