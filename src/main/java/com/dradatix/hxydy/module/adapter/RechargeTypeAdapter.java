/*
 * Shows recharge types as a plain list, writing each RechargeTypeBean's name into tv_title of the
 * given layout; no selection state is drawn.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.RechargeTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RechargeTypeAdapter extends BaseQuickAdapter<RechargeTypeBean, BaseViewHolder> {

    public RechargeTypeAdapter(int layoutResId, List<RechargeTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeTypeBean item) {

        helper.setText(R.id.tv_title,item.getName());

    }
}
