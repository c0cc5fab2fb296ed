/*
 * Signs the user in either with phone and password through a login request or by sending an
 * authorization request to the WeChat SDK. A stored login state skips the screen: initView opens
 * HomeActivity and finishes at once. On a successful password login the returned user info is
 * stored under HawkUtil.USER_INFO before the home screen starts. The WeChat path returns right
 * after the request is sent.
 */
package com.dradatix.hxydy.module.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.module.activity.api.LoginApi;
import com.dradatix.hxydy.module.activity.request.LoginReq;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.module.utils.IsPhoneNumUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 登录：手机号和密码，或者微信授权登录；已经登录时直接进入首页
 */
@Route(path = "/activity/LoginActivity")
public class LoginActivity extends MyActivity {

    /** 微信开放平台的 AppID */
    public static final String WX_APP_ID = "wx5d3c1b2a9e8f7a60";

    @BindView(R.id.edit_user)
    EditText editUser;
    @BindView(R.id.edit_pwd)
    EditText editPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        if (LoginUtils.isLogin()) {
            startActivity(HomeActivity.class);
            // Finishing removes the login screen, so Back from the home screen does not return
            // here.
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves all four clickable views and tells them apart by the clicked view's id.
     */
    @OnClick({R.id.btn_login, R.id.tv_register, R.id.forget_pwd, R.id.tv_wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(RegisterOneActivity.class);
                break;
            case R.id.forget_pwd:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_wechat_login:
                weChatLogin();
                break;
        }
    }

    private void login() {
        // Both inputs are trimmed, so input made only of spaces counts as empty; for example "  "
        // fails the empty check.
        String phone = editUser.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        // Checks run in the order empty phone, malformed phone, empty password, and the first
        // failure shows its toast and returns, so each tap shows at most one message.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!IsPhoneNumUtils.isPhone(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }

        LoginReq req = new LoginReq();
        req.setPhone(phone);
        req.setUserPwd(pwd);
        // Only onSucceed is overridden, so on failure the screen stays open with its inputs and
        // the base callback handles the error.
        EasyHttp.post(this).api(new LoginApi().setLogin(req))
                .request(new HttpCallback<HttpData<UserBaseInfoVo>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserBaseInfoVo> data) {
                        // User info is saved before HomeActivity starts, so it is already stored
                        // when the next screen opens.
                        HawkUtil.getInstance().saveData(HawkUtil.USER_INFO, data.getData());
                        toast(data.getMsg());
                        startActivity(HomeActivity.class);
                        finish();
                    }
                });
    }

    /**
     * 微信授权登录：结果由微信回调 WXEntryActivity
     */
    private void weChatLogin() {
        // A new api object is made on each tap; the third argument asks the SDK to check the app
        // signature.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            toast("您还没有安装微信，请先安装微信客户端");
            return;
        }
        // The app id is registered with the SDK before sendReq, as the SDK requires before it
        // accepts requests.
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user-info permission, and state is a fixed marker that comes back
        // with the authorization reply.
        req.scope = "snsapi_userinfo";
        req.state = "hxydy_login";
        api.sendReq(req);
    }
}
