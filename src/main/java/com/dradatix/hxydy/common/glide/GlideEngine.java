/*
 * Image loader for the picture selector that hands each load to Glide with center crop and one
 * default drawable for both the placeholder and the error state.
 */
package com.dradatix.hxydy.common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器和圈子列表用的 Glide 图片加载
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Creates the single instance on the first call and returns that same one afterwards.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image))
                .into(imageView);
    }
}
