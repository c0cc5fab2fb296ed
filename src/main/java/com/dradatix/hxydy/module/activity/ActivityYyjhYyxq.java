/*
 * A static screen with two actions: the back arrow closes it and the ll_yygh row opens the
 * specialist list. onCreate binds the views with ButterKnife, and one click handler branches on
 * the view id.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.utils.TitleBarUtils;

public class ActivityYyjhYyxq extends Activity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.ll_yygh)
    LinearLayout llYygh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyjh_yyxq);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false, this);
    }


    /**
     * Both ids reach this method through the generated binding. Any other id falls through the
     * switch with no action.
     */
    @OnClick({R.id.return_left_top,R.id.ll_yygh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.ll_yygh:
                Intent intent = new Intent(ActivityYyjhYyxq.this, ActivityYyjhSpecialist.class);
                startActivity(intent);
                break;
        }
    }
}
