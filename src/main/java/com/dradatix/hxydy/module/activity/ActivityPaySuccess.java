/*
 * Shows a payment-success screen with the "money" extra displayed exactly as passed, without
 * formatting, and closes when the finish button is pressed.
 */
package com.dradatix.hxydy.module.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;

/**
 * 支付成功
 */
public class ActivityPaySuccess extends MyActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        setTitle("支付成功");
        // A missing extra passes null, which leaves the money text empty.
        tvMoney.setText(getIntent().getStringExtra("money"));
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_finish)
    public void onViewClicked() {
        finish();
    }
}
