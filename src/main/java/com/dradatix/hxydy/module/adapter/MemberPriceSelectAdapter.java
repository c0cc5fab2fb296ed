/*
 * Binds a list of VIP price options, putting each TVip's name and price into the row's two text
 * views; the row layout comes from the caller.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.vip.TVip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MemberPriceSelectAdapter extends BaseQuickAdapter<TVip, BaseViewHolder> {

    public MemberPriceSelectAdapter(int layoutResId, List<TVip> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TVip item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvTip = helper.getView(R.id.tv_tip);
        LinearLayout lyBg = (LinearLayout) helper.getView(R.id.ly_bg);
        tvName.setText(item.getName());
        // Appending an empty string turns the price into text before it is shown.
        tvMoney.setText(item.getPrice() + "");
    }
}
