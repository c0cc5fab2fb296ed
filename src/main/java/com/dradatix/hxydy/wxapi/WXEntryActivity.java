/*
 * Handles the WeChat login callback. WeChat starts this screen with an intent, and initView hands
 * that intent to the WeChat API, which calls onResp. A successful SendAuth response carries a
 * one-time code, and weChatLogin posts it to the user WeChat-login endpoint; any other response
 * shows a toast and closes the screen. If the server's answer has user info, that info is saved,
 * the home screen starts and ActivityStackManager finishes all activities. Otherwise the whole
 * answer is saved and the WeChat binding screen opens.
 */
package com.dradatix.hxydy.wxapi;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.help.ActivityStackManager;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.module.activity.ActivityWeChatBinding;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.LoginActivity;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.bean.WeChatBean;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 微信登录的回调：用授权码换取微信账号，已绑定的直接登录，还没绑定的去绑定已有账号
 */
public class WXEntryActivity extends MyActivity implements IWXAPIEventHandler {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    @Override
    protected void initView() {
        // handleIntent reads the response that WeChat put in the launching intent and passes it to
        // onResp on this object. The last argument, false, turns off the SDK's signature check.
        WXAPIFactory.createWXAPI(this, LoginActivity.WX_APP_ID, false).handleIntent(getIntent(), this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // ERR_OK is 0. A cancelled login (-2), a denied one, or a response that is not a
        // SendAuth.Resp all go to the else branch.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            weChatLogin(((SendAuth.Resp) resp).code);
        } else {
            toast("微信授权未完成");
            // The screen has nothing of its own to do in initData, so it is closed whenever no
            // login exchange follows.
            finish();
        }
    }

    private void weChatLogin(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The code is sent in the parameter map under the key "code". EasyHttp.post(this) binds
        // the callback to this activity's lifecycle.
        EasyHttp.post(this).api(new FormRequest(HttpUserContract.USER_WECHAT_LOGIN).setPramMap(map))
                .request(new HttpCallback<HttpData<WeChatBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<WeChatBean> data) {
                        WeChatBean bean = data.getData();
                        // A non-null userInfo means the WeChat account is already linked to a
                        // user, so it is logged in at once. Otherwise the whole bean, not just
                        // userInfo, is stored before the binding screen opens.
                        if (bean.getUserInfo() != null) {
                            HawkUtil.getInstance().saveData(HawkUtil.USER_INFO, bean.getUserInfo());
                            startActivity(HomeActivity.class);
                            ActivityStackManager.getInstance().finishAllActivities();
                        } else {
                            HawkUtil.getInstance().saveData(HawkUtil.WE_CHAT_USER_INFO, bean);
                            startActivity(ActivityWeChatBinding.class);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // super.onFail keeps HttpCallback's usual failure handling. finish then
                        // closes this callback screen, so it does not stay open after a failed
                        // exchange.
                        super.onFail(e);
                        finish();
                    }
                });
    }
}
