/*
 * Binds each store product into a row with a center-cropped image loaded from its URL, the product
 * name and its price. The buy button and the row container are both registered as child clicks, so
 * the host's child click listener tells them apart by view id.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.BeanStroeProject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterIntegralStore extends BaseQuickAdapter<BeanStroeProject.ProjectSpusBean.ListBean, BaseViewHolder> {

    public AdapterIntegralStore(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanStroeProject.ProjectSpusBean.ListBean item) {


        // The default image is shown while loading and also when the load fails.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.image_default_circle)
                .error(R.mipmap.image_default_circle)
                .centerCrop();

        Glide
                .with(MyApplication.getContext())
                .load(item.getImg_url())
                .apply(myOptions)
                .into((ImageView) helper.getView(R.id.iv_image));

        // The price is joined to "" so it becomes text rather than being read as a resource id.
        helper.setText(R.id.tv_name,item.getProject_name())
                .setText(R.id.tv_price,item.getPrice()+"");


        helper.addOnClickListener(R.id.tv_buy);
        helper.addOnClickListener(R.id.ll_jifenstorejifen);

    }
}
