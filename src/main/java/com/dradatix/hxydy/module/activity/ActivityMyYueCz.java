/*
 * A recharge screen built on a plain Activity: onCreate sets the layout, binds the views with
 * ButterKnife and sets the title. The click handler either closes the screen or opens
 * ActivityCzPayWarn.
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

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * 余额充值（旧版）
 */
public class ActivityMyYueCz extends Activity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcRl_next)
    RCRelativeLayout rcRlNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_yue_cz);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout and fails if they are absent.
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        tvTitle.setText("充值");
    }

    @OnClick({R.id.return_left_top, R.id.rcRl_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.rcRl_next: // 下一步：支付提示
                Intent intent = new Intent(this, ActivityCzPayWarn.class);
                // Passes a fixed marker under extra_data. The key and value must match what the
                // receiving screen compares against, the same way ActivityPayRecord checks its own
                // marker.
                intent.putExtra("extra_data", "activityMyYueCz");
                startActivity(intent);
                break;
        }
    }
}
