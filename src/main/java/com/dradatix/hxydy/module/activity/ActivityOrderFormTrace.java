/*
 * Shows an order trace screen that sets its title, shows the divider view and closes when the back
 * icon is tapped.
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
 * @Description: 订单轨迹
 */
public class ActivityOrderFormTrace extends Activity  {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_wire)
    View viewWire;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_form_trace);
        // Must come after setContentView, because the bound fields are looked up in that layout.
        ButterKnife.bind(this);
        tvTitle.setText("订单轨迹");
        viewWire.setVisibility(View.VISIBLE);

    }




    @OnClick(R.id.return_left_top)
    public void onViewClicked() {
        finish();
    }
}
