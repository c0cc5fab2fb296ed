/*
 * Shows a placeholder record screen whose title depends on who opened it. An extra_data value of
 * "activityExpenseCalendar" selects one title, and any other value, or no extra at all, selects
 * the other. The back button only finishes the activity.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.utils.TitleBarUtils;

/**
 * 支出记录、资金日历（旧版）
 */
public class ActivityPayRecord extends Activity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_record);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        // Calling equals on the constant avoids a NullPointerException when the extra is absent.
        if ("activityExpenseCalendar".equals(getIntent().getStringExtra("extra_data"))) {
            tvTitle.setText("资金日历");
        } else {
            tvTitle.setText("支出记录");
        }
    }

    @OnClick(R.id.return_left_top)
    public void onViewClicked() {
        finish();
    }
}
