/*
 * Binds one avatar per cell of the grid under a post, loading each CircleLike's head URL with
 * Glide into a rounded, center-cropped image.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.activity.response.circle.CircleLike;
import com.dradatix.hxydy.module.utils.GlideRoundTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterCircleGridZan extends BaseQuickAdapter<CircleLike, BaseViewHolder> {
    public AdapterCircleGridZan(int layoutResId, List<CircleLike> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleLike item) {
        // The options are rebuilt on every bind; the default icon is shown while loading and when
        // the load fails.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.image_icon_default)
                .error(R.mipmap.image_icon_default)
                .centerCrop()
                .transform(new GlideRoundTransform(5));
        ImageView fiv = helper.getView(R.id.fiv);

        // Loading through the application context means requests are not cancelled when the
        // hosting screen goes away.
        Glide
                .with(MyApplication.getContext())
                .load(item.getHeadUrl())
                .apply(myOptions)
                .into(fiv);


    }

}
