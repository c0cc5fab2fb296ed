/*
 * Shows each SKU entry's getProjectDic() value as the row label and registers the row container as
 * a child click target, so the host screen handles a tap through the adapter's child click
 * listener.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanStoreDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterProjectType extends BaseQuickAdapter<BeanStoreDetail.ProjectBean.SkuListBean, BaseViewHolder> {
    public AdapterProjectType(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanStoreDetail.ProjectBean.SkuListBean item) {
        // Joining with an empty string turns a null value into the text "null" instead of passing
        // null to setText.
        helper.setText(R.id.tv_type, "" + item.getProjectDic());
        helper.addOnClickListener(R.id.rcRl_type);
    }
}
