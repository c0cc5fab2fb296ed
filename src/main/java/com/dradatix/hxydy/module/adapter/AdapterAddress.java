/*
 * Binds each address entry into a row: contact name, phone, and street joined to the detailed
 * address by one space, with a default badge only for the default entry. Taps on the edit icon and
 * on the whole row are registered as child clicks, so the host handles them through the adapter's
 * child click listener.
 */
package com.dradatix.hxydy.module.adapter;

import android.view.View;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanAddress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterAddress extends BaseQuickAdapter<BeanAddress.AddressListBean, BaseViewHolder> {

    public AdapterAddress(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanAddress.AddressListBean item) {
        helper.setText(R.id.tv_name, item.getLinkMan())
                .setText(R.id.tv_mobile_num, item.getLinkPhone())
                .setText(R.id.tv_address_and_xq, item.getLinkStreet() + " " + item.getLinkAddress());

        TextView tvDefault = helper.getView(R.id.tv_default);
        // Only the exact string "1" shows the badge; any other value hides it with GONE so it
        // takes no space.
        switch (item.getIsDefault()) {
            case "1":
                tvDefault.setVisibility(View.VISIBLE);
                break;
            default:
                tvDefault.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.iv_address_edit);
        helper.addOnClickListener(R.id.ll_item_address);
    }
}
