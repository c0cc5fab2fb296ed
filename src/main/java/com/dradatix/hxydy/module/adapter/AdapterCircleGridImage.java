/*
 * Binds one image URL per cell of a post's picture grid and loads it into the cell's image view
 * through the shared GlideEngine helper. Tap handling is left to the owner of the adapter.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.glide.GlideEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterCircleGridImage extends BaseQuickAdapter<String, BaseViewHolder> {
    public AdapterCircleGridImage( int layoutResId,  List<String> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView fiv = helper.getView(R.id.fiv);

        GlideEngine.createGlideEngine().loadImage(helper.itemView.getContext(),item,fiv);
    }


}
