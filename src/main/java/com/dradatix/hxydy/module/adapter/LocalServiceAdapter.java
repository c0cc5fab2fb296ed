/*
 * Fills each local service row with the cover image, the service title, the name and a price after
 * the yuan sign, taken from the list given to the constructor.
 */
package com.dradatix.hxydy.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.service.ServiceInfoDetails;
import com.dradatix.hxydy.module.utils.GlideUserHead;

import java.util.List;

/**
 * 本地服务列表
 */
public class LocalServiceAdapter extends BaseQuickAdapter<ServiceInfoDetails, BaseViewHolder> {

    public LocalServiceAdapter(int layoutResId, List<ServiceInfoDetails> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceInfoDetails item) {
        GlideUserHead.SetFixImage(helper.getView(R.id.img_cover), item.getCoverImage());
        // The title view shows getServiceName and the tv_service_name view shows getName; keep
        // this pairing when the layout changes.
        helper.setText(R.id.tv_title, item.getServiceName());
        helper.setText(R.id.tv_service_name, item.getName());
        // The price is joined as text, so whatever getPrice returns appears after the sign
        // unformatted.
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
    }
}
