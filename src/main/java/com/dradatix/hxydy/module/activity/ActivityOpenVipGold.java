/*
 * Opens a screen built from the `activity_my_yue_cz` layout, with the payment-type section hidden.
 * The back button finishes the activity. Clicks on the `rcRl_next` view go to the same handler.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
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
import com.gcssloop.widget.RCRelativeLayout;

/**
 * 开通VIP黄金版
 */
public class ActivityOpenVipGold extends Activity {

    @BindView(R.id.view_wire)
    View viewWire;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcRl_next)
    RCRelativeLayout rcRlNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content comes from `activity_my_yue_cz`, and ButterKnife binds views from it just
        // after.
        setContentView(R.layout.activity_my_yue_cz);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
        // `GONE` removes the pay-type row from the layout, so it takes up no space.
        llPayType.setVisibility(View.GONE);
    }

    /**
     * A single handler covers both ids, and the branch is chosen by `view.getId()`.
     */
    @OnClick({R.id.return_left_top, R.id.rcRl_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.rcRl_next:
                break;
        }
    }
}
