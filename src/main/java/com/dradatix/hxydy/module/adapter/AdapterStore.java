/*
 * Renders store project rows. Glide loads each item's image with center crop and
 * GlideRoundTransform, and the project name and price go into two text views. Taps on the row
 * container reach the host through the adapter's child click listener.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.ShopListBean;
import com.dradatix.hxydy.module.utils.GlideRoundTransform;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterStore extends BaseQuickAdapter<ShopListBean.ProjectSpusBean.ListBean, BaseViewHolder> {

    public AdapterStore(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.ProjectSpusBean.ListBean item) {
        // The circular default mipmap is shown while loading and again when the image fails to
        // load; GlideRoundTransform receives the value 5.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.image_default_circle)
                .error(R.mipmap.image_default_circle)
                .centerCrop()
                .transform(new GlideRoundTransform(5));
        Glide.with(MyApplication.getContext())
                .load(item.getImg_url())
                .apply(options)
                .into((ImageView) helper.getView(R.id.custom_imageview));
        // Joining the price with an empty string makes it a String whatever its type, so the
        // CharSequence overload of setText is used.
        helper.setText(R.id.tv_commodity_name, item.getProject_name())
                .setText(R.id.tv_store_project_price, "" + item.getPrice());

        helper.addOnClickListener(R.id.ll_project_onclick);
    }

}
