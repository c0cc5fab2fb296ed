/*
 * Lets the signed-in user set a new password. The click handler reads and trims the two entry
 * fields and stops with a toast if either is empty or they differ. Only then does it hand the
 * confirmed value to upPwd. upPwd posts the user id and the new password as a form without
 * blocking the UI. Its callbacks switch back to the UI thread to report the outcome and close the
 * screen only on success. The view fields are filled by the binding class that follows.
 */
package com.dradatix.hxydy.module.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.bean.BeanCaoZuo;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.hjq.toast.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ActivityPwdUpdate extends MyActivity {

    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_ok)
    EditText etPwdOk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_update;
    }

    @Override
    protected void initView() {
        setTitle("密码修改");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                // Both entries are trimmed, so leading or trailing spaces never reach the server
                // and an entry of only spaces counts as empty.
                String etPwdStr = etPwd.getText().toString().trim();
                String etPwdOkStr = etPwdOk.getText().toString().trim();
                if (TextUtils.isEmpty(etPwdStr)) {
                    // An empty field shows that field's own hint text as the toast, so the prompt
                    // follows the layout's wording.
                    ToastUtils.show(etPwd.getHint());
                    return;
                }

                if (TextUtils.isEmpty(etPwdOkStr)) {
                    ToastUtils.show(etPwdOk.getHint());
                    return;
                }

                // The comparison happens after trimming, so "abc " and "abc" count as equal.
                // Because the two values match here, sending the confirmation value is the same as
                // sending the first.
                if (!etPwdStr.equals(etPwdOkStr)) {
                    ToastUtil.showLong("两次密码输入不一致，请重新输入");
                    return;
                }

                upPwd(etPwdOkStr);

                break;
            default:

                break;
        }
    }

    private void upPwd(String etPwdOkStr) {

        // Called from the click handler, which already runs on the UI thread, so this toast shows
        // at once, before the request is built.
        ActivityPwdUpdate.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showLong("密码修改中");
            }
        });

        String userId = LoginUtils.getUserId();

        String url = Content.NETWORK + Content.APP_USER_UPPWD;
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // The form carries the current user's id, a type that is always "0" here, and the new
        // password.
        RequestBody requestBody = new FormBody.Builder()
                .add("id", userId)
                .add("type", "0")
                .add("pwd", etPwdOkStr)
                .build();

        Request mRequest = new Request.Builder().url(url).post(requestBody).build();
        // enqueue runs the request off the UI thread and calls back on an OkHttp worker thread, so
        // every UI change below is posted back with runOnUiThread.
        mOkHttpClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.e("onFailure", "onFailure: " + e.getMessage());

                ActivityPwdUpdate.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort("密码修改失败");
                    }
                });


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // A response body can be read only once, so it is read into a string first and
                // that string is both logged and parsed.
                String body = response.body().string();
                Log.d("body", "body  " + body);
                // A non-2xx HTTP status skips parsing and leaves result null. The UI step treats
                // that the same as any server code other than the string "200".
                BeanCaoZuo result = response.isSuccessful() ? JSON.parseObject(body, BeanCaoZuo.class) : null;

                ActivityPwdUpdate.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null || !"200".equals(result.getCode())) {
                            ToastUtil.showShort("密码修改失败");
                            return;
                        }
                        ToastUtil.showShort("密码修改成功");
                        // The screen closes only on success, so after a failure the entered
                        // passwords stay in place for another try.
                        finish();
                    }
                });

            }
        });


    }

}
