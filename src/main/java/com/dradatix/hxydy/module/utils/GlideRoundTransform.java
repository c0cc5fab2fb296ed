/*
 * A Glide transformation that rounds the corners of the bitmap as given, with a radius fixed at
 * construction.
 */
package com.dradatix.hxydy.module.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角图片
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final int radius;

    public GlideRoundTransform(int dp) {
        // Converts dp to pixels with the system display density, truncating toward zero, so at
        // density 3 an 8dp radius gives 24px.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is part of the disk cache key, so the same image with different radii is
        // cached separately.
        messageDigest.update(("GlideRoundTransform" + radius).getBytes());
    }
}
