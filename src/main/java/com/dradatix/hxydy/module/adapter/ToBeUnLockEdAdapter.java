/*
 * Shows pending distributed amounts, one row per DistributedAmount. Each row has the money in blue
 * with a "+" sign, a title, an image, a description chosen by type and a time line chosen by
 * state.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.financial.DistributedAmount;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ToBeUnLockEdAdapter extends BaseQuickAdapter<DistributedAmount, BaseViewHolder> {

    public ToBeUnLockEdAdapter(int layoutResId, List<DistributedAmount> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributedAmount item) {
        TextView tv_money = helper.getView(R.id.tv_money);
        // Colour and sign are the same for every row; only the description and the time text vary.
        tv_money.setTextColor(mContext.getResources().getColor(R.color.blue_zfb));

        tv_money.setText("+" + item.getMoney());

        helper.setText(R.id.tv_nick_name, item.getTitle());
        GlideUserHead.SetImage((ImageView) helper.getView(R.id.user_head), item.getImage());

        // Types "1" to "4" each pick one profit-sharing description. Any other type leaves tv_desc
        // as this holder last set it.
        switch (item.getType()) {
            case "1":
                helper.setText(R.id.tv_desc, "购买会员分润");
                break;
            case "2":
                helper.setText(R.id.tv_desc, "推荐人购买会员分润");
                break;
            case "3":
                helper.setText(R.id.tv_desc, "区下用户购买会员分润");
                break;
            case "4":
                helper.setText(R.id.tv_desc, "省下会员购买会员分润");
                break;
        }

        // Only state "1" shows the estimated arrival time after its label. "2" and "3" show
        // effective and expired instead, with no date.
        switch (item.getState()) {
            case "1":
                helper.setText(R.id.tv_time, "预计到账时间：" + item.getEstimatedArrivalTime());
                break;
            case "2":
                helper.setText(R.id.tv_time, "已生效");
                break;
            case "3":
                helper.setText(R.id.tv_time, "已失效");
                break;
        }
    }
}
