/*
 * Binds a TitleBar's clicks to the activity given at construction. The left button finishes that
 * activity, while title and right clicks do nothing, and getInstance builds a new object each
 * time.
 */
package com.dradatix.hxydy.module.utils;

import android.app.Activity;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 标题栏点击：左边返回
 */
public class TitleBarUtil {

    private final Activity mActivity;

    private TitleBarUtil(Activity activity) {
        mActivity = activity;
    }

    public static TitleBarUtil getInstance(Activity activity) {
        return new TitleBarUtil(activity);
    }

    public void setTitleBarOnClickListener(TitleBar titleBar) {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Finishing closes only this activity, which returns the user to whatever is below
                // it on the back stack.
                mActivity.finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }
}
