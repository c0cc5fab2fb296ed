/*
 * Binds one medical institution row. It loads the icon with Glide, center-cropped, with a default
 * image while loading or on failure, then sets the name and an address line that starts with
 * "地址:".
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.BeanBasicOldCare;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 医疗机构列表
 */
public class AdapterJjyyYl extends BaseQuickAdapter<BeanBasicOldCare.PagesBean.ListBean, BaseViewHolder> {
    public AdapterJjyyYl(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanBasicOldCare.PagesBean.ListBean item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .centerCrop();
        // Using the application context ties the load to the application rather than the screen,
        // so Glide does not cancel it when the screen closes.
        Glide.with(MyApplication.getContext()).load(item.getIconUrl()).apply(options).into((ImageView) helper.getView(R.id.rcIv_icon));

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_address, "地址:  " + item.getAddress());
    }
}
