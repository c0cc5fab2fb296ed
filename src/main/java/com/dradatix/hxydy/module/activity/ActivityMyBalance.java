/*
 * Shows the stored account balance and opens the transfer, recharge, withdrawal and record
 * screens. onCreate binds the views, sets the title and reads the balance once from shared
 * preferences. onViewClicked maps each tapped row to the screen it starts. The pay-record and
 * expense-calendar rows both open ActivityPayRecord and differ only in the "extra_data" string
 * they pass.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.vondear.rxtool.RxSPTool;

public class ActivityMyBalance extends Activity {

    /**
     * 返回
     */
    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 余额
     */
    @BindView(R.id.tv_yue)
    TextView tvYue;
    /**
     * 转账
     */
    @BindView(R.id.ll_transfer_accounts)
    LinearLayout llTransferAccounts;
    /**
     * 充值
     */
    @BindView(R.id.ll_my_yue_cz)
    LinearLayout llMyYueCz;
    /**
     * 提现
     */
    @BindView(R.id.ll_withdraw_deposit)
    LinearLayout llWithdrawDeposit;
    /**
     * 支出详情
     */
    @BindView(R.id.ll_pay_record)
    LinearLayout llPayRecord;
    /**
     * 资金日历
     */
    @BindView(R.id.ll_expense_calendar)
    LinearLayout llExpenseCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        ButterKnife.bind(this);
        tvTitle.setText("余额");
        TitleBarUtils.hideTitle(false, this);

        // The balance is read only here, so a change made on another screen appears only when this
        // activity is created again. Appending "" turns the float into text; for example, 12.5f
        // shows as "12.5" and 100f as "100.0".
        String rmb = RxSPTool.getFloat(MyApplication.getContext(), Content.RMB)+ "";

        tvYue.setText(rmb);

    }

    /**
     * tv_title is registered here but has no case below, so a tap on the title does nothing.
     */
    @OnClick({R.id.return_left_top, R.id.tv_title, R.id.ll_transfer_accounts, R.id.ll_my_yue_cz, R.id.ll_withdraw_deposit,
            R.id.ll_pay_record, R.id.ll_expense_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.ll_transfer_accounts://转账
                startActivity(new Intent(this, ActivityTransferAccounts.class));
                break;
            case R.id.ll_my_yue_cz://我的充值
                startActivity(new Intent(this, ActivityMyYueCz.class));
                break;
            case R.id.ll_withdraw_deposit://我的提现
                startActivity(new Intent(this, ActivityWithdrawDeposit.class));
                break;
            case R.id.ll_pay_record://支出记录
                // Both record entries start ActivityPayRecord; the "extra_data" value,
                // "activityPayRecord" here and "activityExpenseCalendar" below, is the only
                // difference between the two launches.
                Intent intentRecord = new Intent(this, ActivityPayRecord.class);
                intentRecord.putExtra("extra_data", "activityPayRecord");
                startActivity(intentRecord);
                break;
            case R.id.ll_expense_calendar://资金日历
                Intent intent = new Intent(this, ActivityPayRecord.class);
                intent.putExtra("extra_data", "activityExpenseCalendar");
                startActivity(intent);
                break;
        }
    }
}
