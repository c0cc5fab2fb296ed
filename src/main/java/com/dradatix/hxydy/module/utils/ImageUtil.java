/*
 * Draws a line of text near the bottom-left of a copy of a bitmap, converting size and paddings
 * from dp with the context's density.
 */
package com.dradatix.hxydy.module.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 图片上写字
 */
public class ImageUtil {

    /** 在图片左下角写字，字号和边距为 dp */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text, int size, int color,
                                              int paddingLeft, int paddingBottom) {
        float density = context.getResources().getDisplayMetrics().density;
        // Drawing happens on a mutable ARGB_8888 copy, since a Canvas needs a mutable bitmap, and
        // the input bitmap stays unchanged.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size * density);
        // The y value is the text baseline: with height 600, paddingBottom 10 and density 2 it is
        // 580, and descenders fall below it.
        new Canvas(result).drawText(text, paddingLeft * density, result.getHeight() - paddingBottom * density, paint);
        return result;
    }
}
