/*
 * Shows an order details screen: the back icon closes it and the trace row opens
 * ActivityOrderFormTrace. ButterKnife binds the views in onCreate, and clicks on both views reach
 * one handler that branches on the view id.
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
import com.dradatix.hxydy.module.utils.TitleBarUtils;

/**
 * @Description: 订单详情
 */
public class ActivityOrderFormDetails extends Activity  {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_orderform_trace)
    LinearLayout llOrderformTrace;
    @BindView(R.id.view_wire)
    View viewWire;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderform_details);
        // Binding must follow setContentView, since it searches the inflated layout, and the
        // annotated fields are null before it runs.
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        tvTitle.setText("订单详情");
        viewWire.setVisibility(View.VISIBLE);

    }



    @OnClick({R.id.return_left_top, R.id.ll_orderform_trace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.ll_orderform_trace:
                // No extras are attached, so the trace screen receives no order data from here.
                Intent intent = new Intent(ActivityOrderFormDetails.this, ActivityOrderFormTrace.class);
                startActivity(intent);
                break;
        }
    }
}
