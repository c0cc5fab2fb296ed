/*
 * Binds each BeanJdtj list entry into a row with an image, the name, the address after a fixed
 * "地址:" label, and the getComment text. Only the row container R.id.ll_jdtj is registered as a
 * child click, so a tap on a row reaches the host's child click listener.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.BeanJdtj;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterJdtj extends BaseQuickAdapter<BeanJdtj.TravelsBean.ListBean, BaseViewHolder> {
    public AdapterJdtj(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanJdtj.TravelsBean.ListBean item) {

        // The default image is shown while loading and also when the load fails; center crop fills
        // the view.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .centerCrop();
        Glide
                .with(MyApplication.getContext())
                .load(item.getImgUrl())
                .apply(myOptions)
                .into(((ImageView) helper.getView(R.id.rcIv_icon)));

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_beizhu, "地址:  " + item.getAddress())
                .setText(R.id.tv_scenicDesc,item.getComment());


        helper.addOnClickListener(R.id.ll_jdtj);

    }
}
