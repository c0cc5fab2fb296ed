/*
 * Static image loaders, most of them over Glide. Each Glide request is scoped to the view's own
 * context and shows its placeholder while loading.
 */
package com.dradatix.hxydy.module.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;

/**
 * 图片加载：头像和普通图片
 */
public class GlideUserHead {

    /** 默认头像 */
    public static void SetImage(ImageView view) {
        view.setImageResource(R.mipmap.head_icon);
    }

    /** 圆形头像 */
    public static void SetImage(ImageView view, String url) {
        // The image is cropped to a circle, and head_icon stands in both while loading and if the
        // URL fails.
        Glide.with(view.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_icon).error(R.mipmap.head_icon))
                .into(view);
    }

    public static void SetImage(ImageView view, String url, Drawable placeholder) {
        // No transform is applied, so the view's own scale type decides the fit. The caller's
        // drawable serves as both the placeholder and the error image.
        Glide.with(view.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(view);
    }

    /** 铺满的图片 */
    public static void SetFixImage(ImageView view, String url) {
        // centerCrop fills the whole view and cuts off the overflow, with ic_default_image shown
        // while loading and on failure.
        Glide.with(view.getContext()).load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image))
                .into(view);
    }
}
