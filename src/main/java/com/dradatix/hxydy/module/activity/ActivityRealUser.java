/*
 * Runs real-name verification for the logged-in user, either personal or company, chosen by the
 * "type" extra ("1" or "2"). The user first requests an SMS code. The code button checks that the
 * entered phone equals the account's phone, then starts a 60-second countdown that relabels and
 * disables it, and asks the server to send the code. The submit button checks that the phone, the
 * code and the current type's name and number fields are filled, then posts them all in one form.
 * The reply's message is shown either way, and the screen closes when the reply's code is "200".
 * Network callbacks arrive on background threads, so UI updates are posted back with
 * runOnUiThread.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.BeanGetPhoneCode;
import com.dradatix.hxydy.module.utils.IsPhoneNumUtils;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.vondear.rxtool.RxSPTool;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRealUser extends Activity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_auth_num)
    EditText etAuthNum;
    @BindView(R.id.rcRl_next)
    TextView rcRlNext;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_real_name_tm)
    TextView et_real_name_tm;
    @BindView(R.id.et_id_card_num_tm)
    TextView et_id_card_num_tm;
    @BindView(R.id.et_real_name)
    TextView et_real_name;
    @BindView(R.id.et_id_card_num)
    TextView et_id_card_num;
    //--当前的实名认证相关1 ：个人实名认证 2：企业实名认证
    String type;
    /**
     * Created once in onCreate and started by each code request; its ticks drive the label of
     * tvCode.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_user);
        ButterKnife.bind(this);

        TitleBarUtils.hideTitle(false, ActivityRealUser.this);

        // The countdown lasts 60000 ms with a tick every 1000 ms, so the label counts down from
        // about 60 before onFinish restores it.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Type "1" keeps the layout's default personal fields, and type "2" swaps in the company
        // fields. Any other value keeps the default fields, but then the submit button does
        // nothing after its phone and code checks.
        if ("1".equals(type)) {

        } else if ("2".equals(type)) {
            et_real_name_tm.setVisibility(View.VISIBLE);
            et_id_card_num_tm.setVisibility(View.VISIBLE);
            et_real_name.setVisibility(View.GONE);
            et_id_card_num.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.return_left_top, R.id.rcRl_next, R.id.tv_code})
    public void onViewClicked(View view) {

        // Read on every click, including the back button, because two of the branches need it.
        String phoneNum = etPhoneNum.getText().toString().trim();

        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.rcRl_next:
                if (TextUtils.isEmpty(phoneNum) || "".equals(phoneNum)) {
                    ToastUtil.showShort("手机号码不能为空");
                    return;
                }

                String authNum = etAuthNum.getText().toString().trim();
                if (TextUtils.isEmpty(authNum) || "".equals(authNum)) {
                    ToastUtil.showShort("手机验证码不能为空");
                    return;
                }
                // Each type reads only its own pair of views, so the hidden pair is ignored even
                // if it holds text.
                if ("1".equals(type)) {
                    String et_real_name_str = et_real_name.getText().toString().trim();
                    String et_id_card_num_str = et_id_card_num.getText().toString().trim();

                    if (TextUtils.isEmpty(et_real_name_str) || "".equals(et_real_name_str)) {
                        ToastUtil.showShort("姓名不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(et_id_card_num_str) || "".equals(et_id_card_num_str)) {
                        ToastUtil.showShort("身份证不能为空");
                        return;
                    }
                    matchingCode(phoneNum, authNum, et_real_name_str, et_id_card_num_str);
                } else if ("2".equals(type)) {
                    String et_real_name_str = et_real_name_tm.getText().toString().trim();
                    String et_id_card_num_str = et_id_card_num_tm.getText().toString().trim();

                    if (TextUtils.isEmpty(et_real_name_str) || "".equals(et_real_name_str)) {
                        ToastUtil.showShort("企业名不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(et_id_card_num_str) || "".equals(et_id_card_num_str)) {
                        ToastUtil.showShort("企业执照号不能为空");
                        return;
                    }
                    matchingCode(phoneNum, authNum, et_real_name_str, et_id_card_num_str);
                }
                break;
            case R.id.tv_code:

                if (TextUtils.isEmpty(phoneNum) || "".equals(phoneNum)) {
                    ToastUtil.showShort("手机号码不能为空");
                    return;
                }
                //---获取当前用户的手机号
                String loginPhone = LoginUtils.getUserInfo().getPhone();
                Log.e("jk", "jk  : " + loginPhone + "    " + phoneNum);
                // An entered number that differs from the account's phone in any character is
                // rejected before any timer or request starts.
                if (!phoneNum.equals(loginPhone)) {
                    ToastUtil.showShort("手机号码不是本账号的手机号码");
                    return;
                }

                // The countdown starts before getPhoneCode runs its own format check, so the
                // button stays locked for the minute even when that check rejects the number.
                myCountDownTimer.start();
                getPhoneCode();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the verification form and reports the server's reply. Any type other than "1" is sent
     * as a company request, with the number under businessLicense instead of idCardNum.
     */
    private void matchingCode(String phoneNum, String authNum, String realNameOne,
                              String idCarstNumTwo) {
        String userId = LoginUtils.getUserId();

        String url = Content.NETWORK + Content.PC_SAVE_Real_User;
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody requestBody = null;
        if ("1".equals(type)) {
            requestBody = new FormBody.Builder()
                    .add("userId", userId)
                    .add("phone", phoneNum)
                    .add("code", authNum)
                    .add("realName", realNameOne)
                    .add("idCardNum", idCarstNumTwo)
                    .add("type", "1")
                    .build();
        } else {
            requestBody = new FormBody.Builder()
                    .add("userId", userId)
                    .add("phone", phoneNum)
                    .add("code", authNum)
                    .add("realName", realNameOne)
                    .add("businessLicense", idCarstNumTwo)
                    .add("type", "2")
                    .build();

        }


        Request mRequest = new Request.Builder().url(url).post(requestBody).build();
        mOkHttpClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // A transport failure is only logged; the user sees no message and the screen
                // stays open.
                Log.e("onFailure", "onFailure: " + e.getMessage());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String body = response.body().string();
                Log.d("body", "body  " + body);
                try {
                    // getString throws JSONException when "msg" or "code" is absent. The catch
                    // below only prints it, so no toast appears in that case.
                    JSONObject jsonObject = new JSONObject(body);
                    String msg = jsonObject.getString("msg");
                    String code = jsonObject.getString("code");

                    ActivityRealUser.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                                // The server's own message is shown in both cases; only code "200"
                                // closes the screen.
                                if ("200".equals(code)) {
                                    ToastUtil.showShort(msg);
                                    finish();
                                } else {
                                    ToastUtil.showShort(msg);

                                }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getPhoneCode() {
        String phoneNumStr = etPhoneNum.getText().toString().trim();

        // Repeats the caller's empty check and adds a format check through IsPhoneNumUtils, and
        // both run before any request is made.
        if (TextUtils.isEmpty(phoneNumStr) || "".equals(phoneNumStr)) {
            ToastUtil.showShort("手机号码不能为空");
            return;
        }

        if (!IsPhoneNumUtils.isPhone(phoneNumStr)) {
            ToastUtil.showShort("请输入正确的手机号码");
            return;
        }

        // The phone number and a codeType that is always 4 travel in the query string of a GET
        // request.
        String url = Content.NETWORK + "pc/login/getCode?loginName="
                + phoneNumStr
                + "&codeType=" + 4;
        Log.e("url ", "url  " + url);

        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)//请求接口。如果需要传参拼接到接口后面。
                .get()//默认就是GET请求，可以不写。
                .build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                Log.e("body", "body  " + body);

                // Here the code is read as an int, while matchingCode compares it as a string.
                // Only 200 produces a toast. Any other code, and any transport failure, pass
                // without a message while the countdown keeps running.
                BeanGetPhoneCode beanGetPhoneCode = JSON.parseObject(body, BeanGetPhoneCode.class);
                int code = beanGetPhoneCode.getCode();

                if (code == 200) {
                    ActivityRealUser.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort("发送成功! ");
                        }
                    });
                }
            }
        });

    }

    private void clearTimer() {
        if (null != myCountDownTimer) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (null != myCountDownTimer) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    /**
     * 定义一个CountDownTimer的子类来实现倒计时效果
     */
    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    倒计时时间
         * @param countDownInterval 间隔时间
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //在倒计时过程中调用,用来做一些需要显示倒计时时间的操作
        @Override
        public void onTick(long millisUntilFinished) {
            // The button is set unclickable again on every tick, so taps are ignored throughout.
            // Integer division truncates the remaining time, so 59999 ms shows as 59.
            tvCode.setClickable(false);
            tvCode.setText((millisUntilFinished / 1000) + "秒");

        }

        //倒计时完成后调用
        @Override
        public void onFinish() {
            // Once a countdown has begun, this is the only place the button becomes clickable
            // again.
            tvCode.setText("重新获取");
            tvCode.setClickable(true);
        }
    }
}
