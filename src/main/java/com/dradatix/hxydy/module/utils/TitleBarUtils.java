/*
 * Applies ImmersionBar settings to an activity. It either hides the status bar, or colours it
 * (white by default) with dark icons and fitsSystemWindows so content starts below it. init
 * applies whichever settings were chosen.
 */
package com.dradatix.hxydy.module.utils;

import android.app.Activity;

import androidx.annotation.ColorRes;

import com.dradatix.hxydy.R;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式状态栏
 */
public class TitleBarUtils {

    public static void hideTitle(boolean hide, Activity activity) {
        hideTitle(hide, activity, R.color.white);
    }

    public static void hideTitle(boolean hide, Activity activity, @ColorRes int color) {
        ImmersionBar bar = ImmersionBar.with(activity);
        if (hide) {
            bar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        } else {
            bar.statusBarColor(color).statusBarDarkFont(true).fitsSystemWindows(true);
        }
        bar.init();
    }
}
