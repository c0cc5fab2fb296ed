package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.module.activity.api.CommitGradeApi;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

/**
 * 评价订单里的商品：评分和评价内容。
 * extra_data 为 "ll_appraise" 时带 project_id、order_id、img_url，为 "ll_add_appraise"（追加评价）时带订单号 Content.orderId
 */
public class ActivityGoToOrderFormAppraise extends MyActivity {

    private RatingBar rbGrade;
    private EditText etComment;
    private String orderId;
    private String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_go_to_order_form_appraise;
    }

    @Override
    protected void initView() {
        rbGrade = findViewById(R.id.rb_grade);
        etComment = findViewById(R.id.et_comment);
        ImageView ivProjectImg = findViewById(R.id.iv_project_img);
        Intent intent = getIntent();
        if ("ll_appraise".equals(intent.getStringExtra("extra_data"))) {
            setTitle("评价");
            orderId = intent.getStringExtra("order_id");
            projectId = intent.getStringExtra("project_id");
            GlideUserHead.SetFixImage(ivProjectImg, intent.getStringExtra("img_url"));
        } else {
            setTitle("追加评价");
            orderId = intent.getStringExtra(Content.orderId);
            ivProjectImg.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
    }

    private void commit() {
        int grade = (int) rbGrade.getRating();
        String comment = etComment.getText().toString().trim();
        if (grade == 0) {
            toast("请选择评分");
            return;
        }
        if (TextUtils.isEmpty(comment)) {
            toast(etComment.getHint());
            return;
        }
        EasyHttp.post(this)
                .api(new CommitGradeApi()
                        .setGrade(String.valueOf(grade))
                        .setComment(comment)
                        .setOrderId(orderId)
                        .setProjectSkuId(projectId))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        finish();
                    }
                });
    }
}
