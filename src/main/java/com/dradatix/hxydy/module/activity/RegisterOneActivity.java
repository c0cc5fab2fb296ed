/*
 * Registers a new account in up to three server steps: sending an SMS code, optionally validating
 * an invitation code, and submitting the registration. sendCode stores the code id returned by the
 * server in codeId and starts a 60-second countdown on the get-code text; register later sends
 * that id with the typed code. When WeChat user info is stored under HawkUtil.WE_CHAT_USER_INFO,
 * its openId and unionId go into the request with authorized state "1", and the stored entry is
 * removed once registration succeeds.
 */
package com.dradatix.hxydy.module.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.module.activity.api.NotRegisterSendMsgApi;
import com.dradatix.hxydy.module.activity.api.RegCodeValidationApi;
import com.dradatix.hxydy.module.activity.api.RegisterApi;
import com.dradatix.hxydy.module.activity.request.RegisterReq;
import com.dradatix.hxydy.module.bean.WeChatBean;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.module.utils.IsPhoneNumUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

/**
 * 注册：手机号、短信验证码、密码和邀请码；从微信绑定页进来时同时绑定微信
 */
public class RegisterOneActivity extends MyActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_reg_code)
    EditText etRegCode;

    /**
     * Created in initView and cancelled in onDestroy, so ticks stop touching the views once the
     * screen is gone.
     */
    private CountDownTimer timer;
    /**
     * Null until a code request succeeds; register sends whatever value it holds.
     */
    private String codeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_one;
    }

    @Override
    protected void initView() {
        setTitle("注册");
        // Runs 60000 ms with a tick every 1000 ms; onTick shows whole seconds left because the
        // division truncates, so 59998 ms shows as 59秒.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Disabling on each tick keeps the get-code text untappable for the whole
                // countdown, so no second code is requested until onFinish enables it again.
                tvGetCode.setEnabled(false);
                tvGetCode.setText(l / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("重新获取");
            }
        };
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves both click targets and switches on the view id.
     */
    @OnClick({R.id.tv_get_code, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.btn_register:
                checkRegCode();
                break;
        }
    }

    /**
     * Shared by sendCode and checkRegCode; it shows the first failing message and returns false,
     * so callers only need to return.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return false;
        }
        if (!IsPhoneNumUtils.isPhone(phone)) {
            toast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void sendCode() {
        String phone = etPhone.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        // The reply's data is the code id; the countdown starts only on success, so a failed
        // request leaves the get-code text tappable.
        EasyHttp.post(this).api(new NotRegisterSendMsgApi().setCodeUse("1").setPhone(phone))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        codeId = data.getData();
                        timer.start();
                    }
                });
    }

    /**
     * 填了邀请码的先校验邀请码，再注册
     */
    private void checkRegCode() {
        // Checks run phone, code, password, each stopping at its first failure; the invitation
        // code is optional.
        if (!checkPhone(etPhone.getText().toString().trim())) {
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            toast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
            toast("请输入密码");
            return;
        }
        String regCode = etRegCode.getText().toString().trim();
        // An empty invitation code skips validation and registers directly.
        if (TextUtils.isEmpty(regCode)) {
            register();
            return;
        }
        // register runs only from onSucceed, so an invitation code the server rejects stops here
        // and no register request is sent.
        EasyHttp.get(this).api(new RegCodeValidationApi().setRegCode(regCode))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        register();
                    }
                });
    }

    private void register() {
        RegisterReq req = new RegisterReq();
        // Every value is read and trimmed from the views again here instead of being passed in, so
        // both paths from checkRegCode build the same request.
        req.setPhone(etPhone.getText().toString().trim());
        req.setCode(etCode.getText().toString().trim());
        req.setCodeId(codeId);
        req.setUserPwd(etPwd.getText().toString().trim());
        req.setRegCode(etRegCode.getText().toString().trim());
        req.setRegisterType("1");
        // Stored WeChat info decides the authorized state: with it, "1" plus openId and unionId;
        // without it, "0" and no ids.
        WeChatBean weChat = (WeChatBean) HawkUtil.getInstance().getSaveData(HawkUtil.WE_CHAT_USER_INFO);
        if (weChat != null) {
            req.setOpenId(weChat.getOpenId());
            req.setUnionId(weChat.getUnionId());
            req.setAuthorizedRegisterState("1");
        } else {
            req.setAuthorizedRegisterState("0");
        }
        EasyHttp.post(this).api(new RegisterApi().setReq(req))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // The WeChat entry is removed only on success, so a failed attempt keeps
                        // it for the next try.
                        HawkUtil.getInstance().remove(HawkUtil.WE_CHAT_USER_INFO);
                        toast(data.getMsg());
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy, so no pending tick runs against a
        // destroyed screen.
        timer.cancel();
        super.onDestroy();
    }
}
