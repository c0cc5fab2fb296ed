/*
 * Shows a plain payment notice page. Its header reads "转账" when the "extra_data" extra is
 * "activityTransferAccounts", and "充值" for any other value or none. The back icon only finishes
 * the screen.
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
 * 转账、充值的支付提示（旧版）
 */
public class ActivityCzPayWarn extends Activity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cz_pay_warn);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        if ("activityTransferAccounts".equals(getIntent().getStringExtra("extra_data"))) {
            tvTitle.setText("转账");
        } else {
            tvTitle.setText("充值");
        }
    }

    @OnClick(R.id.return_left_top)
    public void onViewClicked() {
        finish();
    }
}
