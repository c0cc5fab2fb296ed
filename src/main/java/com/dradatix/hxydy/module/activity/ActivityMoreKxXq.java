/*
 * Shows the title, creation date and body of one news item, identified by the int extra "id".
 * initView reads the id, and initData uses it to build a GET path, so initView must run before
 * initData. On success, the three text views are filled from the response data.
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

public class ActivityMoreKxXq extends MyActivity {


    private int id;

    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_time)
    TextView tvNewsTime;
    @BindView(R.id.tv_news_content)
    TextView tvNewsContent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_kxxq;
    }

    @Override
    protected void initView() {
        setTitle("快讯详情");
        // If the extra is missing, the id falls back to 1.
        id = getIntent().getIntExtra("id",1);

    }

    @Override
    protected void initData() {
        // The id is appended to the path as a segment, not sent as a query parameter.
        EasyHttp.get(this).api(new FormRequest(HttpShareContract.HOME_DYNAMICPOLICY_ID+"/"+id))
                .request(new HttpCallback<HttpData<TNews>>(this) {
                    @Override
                    public void onSucceed(HttpData<TNews> data) {
                        tvNewsTitle.setText(data.getData().getTitle());
                        tvNewsTime.setText(data.getData().getCreateDate());
                        tvNewsContent.setText(data.getData().getData());

                    }
                });
    }
}
