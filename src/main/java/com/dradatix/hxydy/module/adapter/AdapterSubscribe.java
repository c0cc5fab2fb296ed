/*
 * Binds appointment list entries. Glide loads the entry image center-cropped, and the title,
 * creation time and count fill three text views. The row container is registered so taps reach the
 * host's child click listener.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.BeanCenterSubscribe;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterSubscribe extends BaseQuickAdapter<BeanCenterSubscribe.AppointmentListBean, BaseViewHolder> {
    public AdapterSubscribe(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCenterSubscribe.AppointmentListBean item) {
        // The same default drawable is shown while the image loads and when it fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .centerCrop();
        Glide.with(MyApplication.getContext()).load(item.getImg()).apply(options).into((ImageView) helper.getView(R.id.iv_img));

        // The count is joined to an empty string so that it reaches setText as text rather than as
        // a number.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_num, "" + item.getNum());
        helper.addOnClickListener(R.id.item_subscribe_activity_or_study);
    }
}
