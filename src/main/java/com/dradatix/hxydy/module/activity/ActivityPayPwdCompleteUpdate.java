/*
 * Lets the user set a new six-digit payment password after the phone code step. initView reads the
 * phone, code and code id passed in by ActivityPayPwdUpdate. Tapping the complete button checks
 * both inputs, and if they pass, posts them with the new password to the update-payment-password
 * endpoint. A successful response shows the server's message and closes the screen; only onSucceed
 * is overridden here.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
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
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.HashMap;

/**
 * @Description: 支付密码完成修改
 */
public class ActivityPayPwdCompleteUpdate extends MyActivity {


    /**
     * Filled from the intent in initView. Each is null if the starting intent lacked that extra,
     * and the value is put into the request map unchanged.
     */
    private String codeId;
    private String etPhone;
    private String etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_ok)
    EditText etPwdOk;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    protected void initView() {
        setTitle("支付密码修改");
        Intent intent = getIntent();
        // These keys must match the putExtra keys used by ActivityPayPwdUpdate.
        etPhone = intent.getStringExtra("etPhone");
        etCode = intent.getStringExtra("code");
        codeId = intent.getStringExtra("codeId");
        etPwd.setHint("请输入新的支付密码");
        etPwdOk.setHint("请确认新的支付密码");
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.tv_complete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd) || "".equals(pwd)) {
                    ToastUtil.showShort("请输入支付密码");
                    return;
                }
                // Length is checked after trimming, so " 123456 " passes as "123456" while "12345"
                // is rejected.
                if (pwd.length() != 6) {
                    ToastUtil.showShort("请输入六位支付密码");
                    return;
                }
                String pwdOk = etPwdOk.getText().toString().trim();
                if (TextUtils.isEmpty(pwdOk) || "".equals(pwdOk)) {
                    ToastUtil.showShort("请再次输入支付密码");
                    return;
                }
                if (pwdOk.length() != 6) {
                    ToastUtil.showShort("请确认输入六位密码");
                    return;
                }
                // Checks run in order and stop at the first failure, so a mismatch is reported
                // only when both entries are six characters long. For example, 123456 and 123465
                // reach this line and fail.
                if (!pwd.equals(pwdOk)) {
                    ToastUtil.showShort("两次密码输入不一致");
                    return;
                }
                setupPayPwd(pwdOk);
                break;
        }
    }

    private void setupPayPwd(String pwdOk) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("code",etCode);
        map.put("codeId",codeId);
        // The confirmation value is sent, and it equals pwd at this point.
        map.put("password",pwdOk);
        map.put("phone",etPhone);
        EasyHttp.post(this)
                .api(new FormRequest(HttpUserContract.UPDATE_PAY_PWD).setPramMap(map))
                .request(new HttpCallback<HttpData<String>>(this){
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        finish();
                    }
                });
    }
}
