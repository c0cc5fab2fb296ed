/*
 * Shows an upgrade-progress screen: initView reads the integer "progress" extra, puts it into the
 * progress bar and the percentage label, and the buy button's handler starts
 * ActivityIntegrationAward through the base class's startActivity(Class).
 */
package com.dradatix.hxydy.module.activity;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;

/**
 * 积分攻略
 */
public class ActivityIntegralStrategy extends MyActivity {

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_strategy;
    }

    @Override
    protected void initView() {
        setTitle("积分攻略");
        // A missing extra gives 0, so the bar starts empty and the label reads 0%. ProgressBar
        // clamps to its range but the label does not, so 120 shows a full bar with "120%".
        int progress = getIntent().getIntExtra("progress", 0);
        pbProgress.setProgress(progress);
        tvProgress.setText("升级进度：" + progress + "%");
    }

    @Override
    protected void initData() {

    }

    /**
     * 购买积分
     */
    @OnClick(R.id.btn_buy)
    public void onViewClicked() {
        startActivity(ActivityIntegrationAward.class);
    }
}
