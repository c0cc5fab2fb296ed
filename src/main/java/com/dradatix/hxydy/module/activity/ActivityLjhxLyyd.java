/*
 * Booking screen that sets a fixed title text and closes when the top-left return icon is tapped.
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

public class ActivityLjhxLyyd extends Activity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ljhx_lyyd);
        ButterKnife.bind(this);
        // The title is set in code after binding, because tvTitle is only assigned by
        // ButterKnife.bind.
        tvTitle.setText("旅游预订");
    }

    @OnClick({R.id.return_left_top, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.tv_title:
                // Tapping the title is bound but does nothing.
                break;
            default:
                break;
        }
    }
}
