/*
 * Shows a single image on a screen with a back button. Tapping the image shows a short toast, and
 * the back button closes the activity.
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
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;

/**
 * 老年大学报名
 */
public class ActivityOldSchoolBmxxtx extends Activity {
    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_wybm)
    ImageView ivWybm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zmxy_wybm);
        ButterKnife.bind(this);
        // The layout's image view is filled from code with this mipmap, so the shared layout shows
        // this screen's picture.
        ivWybm.setImageResource(R.mipmap.image_lndx_wybm);
        TitleBarUtils.hideTitle(false, this);
    }

    /**
     * One handler serves both bound views, and `view.getId()` picks the action.
     */
    @OnClick({R.id.return_left_top, R.id.iv_wybm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();
                break;
            case R.id.iv_wybm:
                ToastUtil.showShort("报名成功");
                break;
        }
    }
}
