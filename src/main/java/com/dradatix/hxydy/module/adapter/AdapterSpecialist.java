/*
 * Fills one specialist row per list bean. Glide loads the photo center-cropped into the icon view,
 * and five text views take the bean's fields. The whole item is registered as a child click
 * target, so the host gets taps through the adapter's child click listener.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.BeanSpecialist;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterSpecialist extends BaseQuickAdapter<BeanSpecialist.PagesBean.ListBean, BaseViewHolder> {
    public AdapterSpecialist(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanSpecialist.PagesBean.ListBean item) {
        // The options are built again on every bind, and the same default drawable stands in while
        // loading and when the photo fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .centerCrop();
        Glide.with(MyApplication.getContext()).load(item.getPhoto()).apply(options).into((ImageView) helper.getView(R.id.rcIv_icon));

        // The degree is wrapped in parentheses and the introduction gets a fixed label prefix; the
        // name and the other two fields are set unchanged.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_degree, "(" + item.getDegree() + ")")
                .setText(R.id.tv_zc, item.getZc())
                .setText(R.id.tv_ks, item.getDepartment())
                .setText(R.id.tv_introduce, "简介: " + item.getIntroduce());
        helper.addOnClickListener(R.id.ll_item_specialist);
    }
}
