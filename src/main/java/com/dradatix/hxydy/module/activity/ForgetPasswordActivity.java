/*
 * Password reset screen. Requesting a code checks the phone number, posts it with code use "2",
 * stores the codeId the server returns and starts a 60-second countdown on the request button.
 * Submitting checks the phone, the code, the new password and the repeated password in that order.
 * It then posts them together with the stored codeId and closes the screen on success. The timer
 * is cancelled in onDestroy.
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
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.api.NotRegisterSendMsgApi;
import com.dradatix.hxydy.module.utils.IsPhoneNumUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.HashMap;

/**
 * 忘记密码：手机号、短信验证码，设置新的登录密码
 */
public class ForgetPasswordActivity extends MyActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;

    private CountDownTimer timer;
    /**
     * Stays null until a code request succeeds, and is then sent along with the reset form.
     */
    private String codeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initView() {
        setTitle("忘记密码");
        // Runs for 60000 ms in 1000 ms ticks. onTick shows whole seconds left, so 45500 ms left
        // shows "45秒"; onFinish enables the button again.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // The button is disabled on every tick, so no new code can be requested during the
                // countdown.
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

    @OnClick({R.id.tv_get_code, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * Shows a toast for the first rule that fails and returns false. An empty number is caught
     * before the format check runs.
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
        // The countdown starts only after a successful send, so a failed request leaves the button
        // free for a retry.
        EasyHttp.post(this).api(new NotRegisterSendMsgApi().setCodeUse("2").setPhone(phone))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        codeId = data.getData();
                        timer.start();
                    }
                });
    }

    private void commit() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // The checks stop at the first failure, so only one toast is shown.
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入新密码");
            return;
        }
        // Both entries are trimmed before they are compared, so spaces around them do not count as
        // a mismatch.
        if (!pwd.equals(etPwdAgain.getText().toString().trim())) {
            toast("两次密码输入不一致，请重新输入");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("codeId", codeId);
        map.put("userPwd", pwd);
        // Sent as a form to the USER_FORGET_PWD endpoint. The screen closes only after the server
        // reports success.
        EasyHttp.post(this).api(new FormRequest(HttpUserContract.USER_FORGET_PWD).setPramMap(map))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the views of a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }
}
