/*
 * Loads a drawable and sets its bounds to a square 1.5 times the TextView's text size, so 14px
 * text gives 21px. Attaching the drawable to the TextView is left to the caller.
 */
package com.dradatix.hxydy.module.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 文字旁边的图标
 */
public class DrawableUtils {

    public static Drawable setDrawableTop(Context context, TextView textView, @DrawableRes int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        int size = (int) (textView.getTextSize() * 1.5f);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
