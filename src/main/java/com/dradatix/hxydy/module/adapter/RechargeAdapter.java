/*
 * Binds the list of recharge methods; each row shows a title with an icon and a select mark that
 * follows the PayEntry's select flag.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.PayEntry;
import com.dradatix.hxydy.module.utils.DrawableUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description: 充值页面adapter
 */
public class RechargeAdapter extends BaseQuickAdapter<PayEntry, BaseViewHolder> {

    public RechargeAdapter(int layoutResId, List<PayEntry> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayEntry item) {

        TextView tvTitle  = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getName());
        // The drawable from DrawableUtils.setDrawableTop is passed as the first argument, which
        // setCompoundDrawables places on the left. mContext comes from BaseQuickAdapter.
        tvTitle.setCompoundDrawables(DrawableUtils.setDrawableTop(mContext,tvTitle,item.getIcon()),null,null,null);

        ImageView imgIsSelect = helper.getView(R.id.img_is_select);
        // Both states set an image, so recycled rows always reflect the current item.
        if (!item.isSelect()) {
            imgIsSelect.setImageResource(R.mipmap.icon_unselect);
        } else {
            imgIsSelect.setImageResource(R.mipmap.icon_select);
        }
    }

}
