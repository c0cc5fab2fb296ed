/*
 * Replaces the nine-grid library's default image tap: the grid's images are turned into a list of
 * large-image URLs and the preview screen opens at the tapped index.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Context;

import com.dradatix.hxydy.module.view.ImagePreviewActivity;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：点击后在本应用的图片预览页里查看大图
 */
public class MyNineGridViewClickAdapter extends NineGridViewClickAdapter {

    public MyNineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // URLs keep the grid's order, so index still points at the tapped image; with three images
        // and a tap on the second, index 1 selects the second URL.
        ArrayList<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfo) {
            urls.add(info.getBigImageUrl());
        }
        ImagePreviewActivity.start(context, urls, index);
    }
}
