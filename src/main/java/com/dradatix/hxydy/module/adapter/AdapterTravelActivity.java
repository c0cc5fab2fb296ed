/*
 * Binds travel entries. Glide loads each entry's image center-cropped, with a default image for
 * loading and failure. The name, service labels, scenic description and company fill four text
 * views, and the row container is registered so taps reach the host's child click listener.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.BeanTravelActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterTravelActivity extends BaseQuickAdapter<BeanTravelActivity.TravelsBean.ListBean, BaseViewHolder> {
    public AdapterTravelActivity(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanTravelActivity.TravelsBean.ListBean item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .centerCrop();
        Glide.with(MyApplication.getContext()).load(item.getImgUrl()).apply(options).into((ImageView) helper.getView(R.id.rcIv_icon));
        // Only the service labels get a fixed "备注: " prefix; the other three values are set
        // unchanged.
        helper.setText(R.id.tv_ljhx_hdzt_title, item.getName())
                .setText(R.id.tv_hdzt_beizhu, "备注: " + item.getServicesLabels())
                .setText(R.id.tv_scenicDesc, item.getScenicDesc())
                .setText(R.id.tv_form, item.getCompany());
        helper.addOnClickListener(R.id.ll_hdzt);
    }
}
