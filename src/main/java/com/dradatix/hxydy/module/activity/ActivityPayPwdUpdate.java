/*
 * Runs the first step of changing the payment password: the user enters a phone number, requests
 * an SMS code, then types the code and continues. A successful code request stores the code id
 * returned by the server and starts a 60 second countdown on the send-code button. The next button
 * passes the phone, the entered code and the code id to ActivityPayPwdCompleteUpdate and closes
 * this screen. codeId is shared between the request callback and the click handler, so it stays
 * null until a code request succeeds.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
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
import com.dradatix.hxydy.module.utils.IsPhoneNumUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.HashMap;

/**
 * @Description: 支付密码修改
 */
public class ActivityPayPwdUpdate extends MyActivity {


    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_auth_num)
    EditText etAuthNum;
    @BindView(R.id.rcRl_next)
    TextView rcRlNext;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Created once in initView; start is called only from the code request's success callback.
     */
    private MyCountDownTimer myCountDownTimer;
    private String codeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd_update;
    }


    @Override
    protected void initView() {
        setTitle("发送验证码");
        // 60000 ms in total with 1000 ms ticks gives about one label update per second.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rcRl_next, R.id.tv_code})
    public void onViewClicked(View view) {
        String phone = etPhoneNum.getText().toString().trim();
        switch (view.getId()) {
            // Only emptiness is checked here. The phone format check lives in getPhoneCode, and
            // the code itself is not checked on the device.
            case R.id.rcRl_next:
                if (TextUtils.isEmpty(phone) || "".equals(phone)){
                    ToastUtil.showShort("手机号码不能为空");
                    return;
                }
                String etAuth = etAuthNum.getText().toString().trim();
                if (TextUtils.isEmpty(etAuth) || "".equals(etAuth)){
                    ToastUtil.showShort("手机验证码不能为空");
                    return;
                }
                Intent intent = new Intent(ActivityPayPwdUpdate.this, ActivityPayPwdCompleteUpdate.class);
                // codeId is null if no code request has succeeded yet, and it is forwarded
                // unchanged.
                intent.putExtra("codeId",codeId);
                intent.putExtra("code",etAuth);
                intent.putExtra("etPhone",phone);
                startActivity(intent);
                // Finishing removes this step from the back stack, so leaving the next screen does
                // not return here.
                finish();
                break;
            case R.id.tv_code:
                if (TextUtils.isEmpty(phone) || "".equals(phone)){
                    ToastUtil.showShort("手机号码不能为空");
                    return;
                }
                getPhoneCode();
                break;
        }
    }

    private void getPhoneCode() {
        String phone = etPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || "".equals(phone)){
            ToastUtil.showShort("手机号码不能为空");
            return;
        }
        // Format is checked only before a code is sent; the empty check above repeats the
        // caller's, so this method stands on its own.
        if (!IsPhoneNumUtils.isPhone(phone)) {
            ToastUtil.showShort("请输入正确的手机号码");
            return;
        }
        HashMap<String,Object> map = new HashMap<>();
        map.put("codeUse","4");
        map.put("mobile",phone);
        EasyHttp.post(this)
                .api(new FormRequest(HttpUserContract.userSendCode).setPramMap(map))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        myCountDownTimer.start();
                        codeId = data.getData();
                    }
                });
    }

    /**
     * An inner class, so its callbacks can reach tvCode; the null checks guard against ticks after
     * that field has been cleared.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时过程
        @Override
        public void onTick(long l) {
            //防止计时过程中重复点击
            if (null != tvCode) {
                tvCode.setClickable(false);
                // Integer division drops the fraction of the remaining time, so 42999 ms left
                // shows 42.
                tvCode.setText(l / 1000 + "秒");
            }
        }

        //计时完毕的方法
        @Override
        public void onFinish() {
            if (null == tvCode) {
                return;
            }
            //重新设置文字
            tvCode.setText("重新获取");
            //设置可点击
            tvCode.setClickable(true);
        }
    }

    /**
     * 取消并清空倒计时
     */
    private void clearTimer() {
        if (null != myCountDownTimer) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }

    }
}
