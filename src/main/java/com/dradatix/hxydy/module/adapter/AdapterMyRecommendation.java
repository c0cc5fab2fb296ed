/*
 * Binds one row of users recommended by the current user: the avatar through
 * GlideUserHead.SetImage, then the name, phone and creation date as text.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanMyRecommendation;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我推荐的用户
 */
public class AdapterMyRecommendation extends BaseQuickAdapter<BeanMyRecommendation.UsersBean, BaseViewHolder> {

    public AdapterMyRecommendation(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanMyRecommendation.UsersBean item) {
        // Avatars here go through SetImage, while the news and order images in the other adapters
        // use SetFixImage.
        GlideUserHead.SetImage(helper.getView(R.id.iv_head), item.getHeadUrl());
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_time, item.getCreateDate());
    }
}
