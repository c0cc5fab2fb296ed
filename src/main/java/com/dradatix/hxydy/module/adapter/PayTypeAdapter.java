/*
 * Shows payment methods; each row has a name, an icon resource and a checked or unchecked mark
 * taken from the bean's select flag.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.PayTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    public PayTypeAdapter(int layoutResId, List<PayTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean item) {
        ImageView img_icon = helper.getView(R.id.img_icon);
        ImageView iv_zfbzf = helper.getView(R.id.iv_zfbzf);
        helper.setText(R.id.tv_name, item.getName());
        img_icon.setImageResource(item.getIcon());
        // Both branches set an image, so a recycled row never keeps the previous item's mark.
        if (item.isSelect()) {
            iv_zfbzf.setImageResource(R.mipmap.image_orderform_checked);
        } else {
            iv_zfbzf.setImageResource(R.mipmap.image_orderform_check);
        }
    }
}
