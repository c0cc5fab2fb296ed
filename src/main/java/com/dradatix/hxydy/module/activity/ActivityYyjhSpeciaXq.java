/*
 * Expert detail screen that extends plain Activity instead of the app's base screen, so onCreate
 * sets the layout, binds the views, sets the title bar and loads the data itself. All of its data
 * comes from the intent. The photo extra is loaded by Glide, with a default image used both as
 * placeholder and on error. The other extras fill text views, some of them wrapped in brackets or
 * given a label. The back arrow closes the screen.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.utils.TitleBarUtils;

/**
 * 专家详情
 */
public class ActivityYyjhSpeciaXq extends Activity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcIv_icon)
    ImageView rcIvIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    @BindView(R.id.tv_ks)
    TextView tvKs;
    @BindView(R.id.tv_lables)
    TextView tvLables;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyjh_specia_xq);
        // Must follow setContentView, because binding looks up views in the window that has just
        // been filled.
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        tvTitle.setText("专家详情");
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .centerCrop();
        // A missing or failed photo URL shows the default image, centre-cropped like a real photo.
        Glide.with(this).load(intent.getStringExtra("photo")).apply(options).into(rcIvIcon);
        tvName.setText(intent.getStringExtra("name"));
        // Concatenation turns a missing extra into the word null, so no degree shows as "(null)".
        // The labelled lines below do the same.
        tvDegree.setText("(" + intent.getStringExtra("degree") + ")");
        tvZc.setText(intent.getStringExtra("zc"));
        tvKs.setText(intent.getStringExtra("department"));
        tvLables.setText("擅长: " + intent.getStringExtra("lables"));
        tvIntroduce.setText("简介: " + intent.getStringExtra("introduce"));
    }

    @OnClick(R.id.return_left_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
        }
    }
}
