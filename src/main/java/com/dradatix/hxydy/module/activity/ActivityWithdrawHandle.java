/*
 * Confirmation screen shown after a withdrawal request. It displays the amount passed in the money
 * extra exactly as given, and closes when the finish button is tapped.
 */
package com.dradatix.hxydy.module.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;

/**
 * 提现申请已提交
 */
public class ActivityWithdrawHandle extends MyActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_handle;
    }

    @Override
    protected void initView() {
        setTitle("提现");
        // The text comes straight from the extra with no formatting; a missing extra shows as
        // empty text.
        tvMoney.setText(getIntent().getStringExtra("money"));
    }

    @Override
    protected void initData() {

    }

    /**
     * 完成
     */
    @OnClick(R.id.btn_finish)
    public void onViewClicked() {
        finish();
    }
}
