/*
 * A nickname edit screen. The right title action calls updateNickName, which trims the input and
 * rejects it when empty. It then URL-encodes the name as UTF-8 into the query string of a GET to
 * the nickname endpoint. On success it shows the server's message and closes the screen.
 */
package com.dradatix.hxydy.module.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ActivityVipNameUpdate extends MyActivity {

    @BindView(R.id.et_nickName)
    EditText etNickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_name_update;
    }

    @Override
    protected void initView() {
        setTitle("修改昵称");
        setRightTitle("保存");
    }

    @Override
    public void onRightClick(View v) {
        updateNickName();
    }
    
    @Override
    protected void initData() {
    }

    private void updateNickName(){
        // Trimming first means input made only of spaces counts as empty and is rejected.
        String nickName = etNickName.getText().toString().trim();
        if(TextUtils.isEmpty(nickName)){
            toast("请输入昵称");
            return;
        }

        // 昵称作为查询参数，需进行 URL 编码
        String encodedName;
        try {
            // URLEncoder encodes spaces as plus signs, so "a b" is sent as "a+b". UTF-8 is a
            // charset every Java runtime must support, so the fallback below keeps the raw name.
            encodedName = URLEncoder.encode(nickName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodedName = nickName;
        }

        // The query string is appended by plain concatenation, so the endpoint constant must not
        // already carry its own query part.
        EasyHttp.get(this).api(new FormRequest(HttpUserContract.USER_UPNICKNAME+"?nickName="+encodedName)).request(new HttpCallback<HttpData<String>>(this){
            @Override
            public void onSucceed(HttpData<String> data) {
                toast(data.getMsg());
                // The screen closes only on success, so on failure the user stays here with the
                // typed name.
                finish();
            }
        });
    }
}
