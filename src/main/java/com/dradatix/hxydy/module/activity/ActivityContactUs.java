/*
 * Shows the platform's contact text. initView sets the title, and initData fetches a string with a
 * GET to the contact endpoint and writes it into tvContent.
 */
package com.dradatix.hxydy.module.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShareContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

/**
 * 联系我们：平台的联系方式
 */
public class ActivityContactUs extends MyActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView() {
        setTitle("联系我们");
    }

    @Override
    protected void initData() {
        EasyHttp.get(this).api(new FormRequest(HttpShareContract.CONTACT_US))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // The body's data field is shown as it is; no status code is checked here.
                        tvContent.setText(data.getData());
                    }
                });
    }
}
