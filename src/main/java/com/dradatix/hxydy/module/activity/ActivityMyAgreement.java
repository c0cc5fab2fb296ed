/*
 * Shows two setting rows that each fetch an agreement link and open it in BrowserActivity. A click
 * is matched by view id to a numeric type, 1 or 3, which getAgreement adds to the request path.
 * The link string returned by the server is passed to the browser as is. initView and initData
 * have no work to do.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.web.BrowserActivity;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.SettingBar;

public class ActivityMyAgreement extends MyActivity {
    @BindView(R.id.tv_register_agreement)
    SettingBar tvRegisterAgreement;
    @BindView(R.id.tv_user_agreement)
    SettingBar tvUserAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_agreement;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @OnClick({R.id.tv_register_agreement, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        // Only these two ids are bound to this handler, so no other case is needed.
        switch (view.getId()) {
            case R.id.tv_register_agreement:
                getAgreement(1);
                break;
            case R.id.tv_user_agreement:
                getAgreement(3);
                break;
        }
    }

    private void getAgreement(int type) {
        // The type is the last path segment, so the register row requests ".../1" and the user row
        // requests ".../3".
        EasyHttp.get(this).api(new FormRequest("agreement/getAgreementLink/" + type))
                .request(new HttpCallback<HttpData<String>>(ActivityMyAgreement.this) {
                             @Override
                             public void onSucceed(HttpData<String> data) {
                                 if (type == 1) {

                                 }
                                 BrowserActivity.start(ActivityMyAgreement.this, data.getData());
                             }
                         }

                );
    }
}
