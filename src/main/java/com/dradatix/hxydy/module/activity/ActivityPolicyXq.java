/*
 * Shows one policy article. initView only sets the title; initData requests the article by id from
 * the HOME_DYNAMICPOLICY_ID endpoint through EasyHttp, tied to this activity, and on success fills
 * the title, date and body from the response.
 */
package com.dradatix.hxydy.module.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShareContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.service.TNews;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

/**
 * 政策详情：标题、发布时间和正文
 */
public class ActivityPolicyXq extends MyActivity {

    @BindView(R.id.tv_news_title)
    TextView tvTitle;
    @BindView(R.id.tv_news_time)
    TextView tvTime;
    @BindView(R.id.tv_news_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_kxxq;
    }

    @Override
    protected void initView() {
        setTitle("政策详情");
    }

    @Override
    protected void initData() {
        // The id extra is appended as a path segment, so id 12 gives HOME_DYNAMICPOLICY_ID +
        // "/12". A missing extra becomes the text "null" in the path.
        EasyHttp.get(this).api(new FormRequest(HttpShareContract.HOME_DYNAMICPOLICY_ID + "/" + getIntent().getStringExtra("id")))
                .request(new HttpCallback<HttpData<TNews>>(this) {
                    @Override
                    public void onSucceed(HttpData<TNews> data) {
                        tvTitle.setText(data.getData().getTitle());
                        tvTime.setText(data.getData().getCreateDate());
                        // The outer getData() unwraps HttpData, and the inner one is the TNews
                        // body text.
                        tvContent.setText(data.getData().getData());
                    }
                });
    }
}
