/*
 * Binds one policy row from a TNews item, showing its title and creation date. The initial list is
 * passed straight to the base adapter.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.service.TNews;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 政策列表
 */
public class AdapterPolicy extends BaseQuickAdapter<TNews, BaseViewHolder> {

    public AdapterPolicy(int layoutResId, List<TNews> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TNews item) {
        helper.setText(R.id.tv_policy_title, item.getTitle())
                .setText(R.id.tv_policy_time, item.getCreateDate());
    }
}
