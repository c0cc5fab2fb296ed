/*
 * Shows a titled community-service screen whose only acting control, the return image, closes it;
 * taps on the title are bound but do nothing.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatix.hxydy.R;

/**
 * 社区服务Activity
 */
public class ActivityJjyySqfw extends Activity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jjyy_sqfw);
        ButterKnife.bind(this);
        // tvTitle is usable only after ButterKnife.bind has run.
        tvTitle.setText("社区服务");

    }

    @OnClick({R.id.return_left_top, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            // A title tap falls through to break and leaves the screen unchanged.
            case R.id.tv_title:
                break;
        }
    }
}
