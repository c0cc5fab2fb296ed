/*
 * Shows one review using only values passed in the launching Intent: the product image, name and
 * description, the time, the text, a star rating parsed from a string, and up to four photos.
 * Nothing is loaded from the network, and initData is empty.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.module.utils.GlideUserHead;

/**
 * 评价详情：商品、评分、评价内容和评价图片（最多四张）
 */
public class ActivityOrderFormAppraiseDetails extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_form_appraise_details;
    }

    @Override
    protected void initView() {
        setTitle("评价详情");
        Intent intent = getIntent();
        // The text values go straight into their views. The rating arrives as the string "grade",
        // and Float.parseFloat throws if it is missing or not a number; for example, "4.5" gives
        // four and a half stars.
        GlideUserHead.SetFixImage(findViewById(R.id.iv_project_img), intent.getStringExtra("img_url"));
        ((TextView) findViewById(R.id.tv_project_name)).setText(intent.getStringExtra("project_name"));
        ((TextView) findViewById(R.id.tv_project_dic)).setText(intent.getStringExtra("project_dic"));
        ((TextView) findViewById(R.id.tv_create_time)).setText(intent.getStringExtra("createTime"));
        ((TextView) findViewById(R.id.tv_comment)).setText(intent.getStringExtra("comment"));
        ((RatingBar) findViewById(R.id.rb_grade)).setRating(Float.parseFloat(intent.getStringExtra("grade")));
        // Slots are filled from extras iv1 to iv4 in order, and a null or empty URL hides that
        // slot. If only iv1 and iv3 are set, the first and third images show and the other two are
        // gone.
        int[] ids = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4};
        for (int i = 0; i < ids.length; i++) {
            ImageView imageView = findViewById(ids[i]);
            String url = intent.getStringExtra("iv" + (i + 1));
            if (TextUtils.isEmpty(url)) {
                imageView.setVisibility(View.GONE);
            } else {
                GlideUserHead.SetFixImage(imageView, url);
            }
        }
    }

    @Override
    protected void initData() {
    }
}
