/*
 * Shows an appointment's details. The launching intent's string extras orgName, appointmentTime,
 * startAndEndTime and address each go as-is into their own text view; the screen makes no request
 * of its own.
 */
package com.dradatix.hxydy.module.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;

/**
 * 预约详情：机构、预约时间、起止时间和地址
 */
public class ActivitySubscribeActivityOrStudy extends MyActivity {

    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.tv_start_end_time)
    TextView tvStartEndTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_activity_or_study;
    }

    @Override
    protected void initView() {
        setTitle("预约详情");
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which a TextView shows as empty text.
        tvOrgName.setText(getIntent().getStringExtra("orgName"));
        tvAppointmentTime.setText(getIntent().getStringExtra("appointmentTime"));
        tvStartEndTime.setText(getIntent().getStringExtra("startAndEndTime"));
        tvAddress.setText(getIntent().getStringExtra("address"));
    }
}
