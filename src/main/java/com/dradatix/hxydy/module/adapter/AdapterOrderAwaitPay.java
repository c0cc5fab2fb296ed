/*
 * Binds one order row. It shows the first project's image, name and description with the order
 * number and creation time, and picks the action label from the order type.
 */
package com.dradatix.hxydy.module.adapter;

import android.view.View;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanOrderList;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterOrderAwaitPay extends BaseQuickAdapter<BeanOrderList.OrderListBean, BaseViewHolder> {

    public AdapterOrderAwaitPay(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanOrderList.OrderListBean item) {
        // Only the first project is shown, so every order needs at least one; an empty list throws
        // IndexOutOfBoundsException here.
        BeanOrderList.OrderListBean.ProjectListBean project = item.getProjectList().get(0);
        GlideUserHead.SetFixImage(helper.getView(R.id.iv_project_img), project.getImg_url());
        helper.setText(R.id.tv_order_id, "订单号：" + item.getOrderId())
                .setText(R.id.tv_create_time, item.getCreateTime())
                .setText(R.id.tv_project_name, project.getProject_name())
                .setText(R.id.tv_project_dic, project.getProject_dic());
        // 已评价：追加评价、查看评价；待评价：评价
        if ("5".equals(item.getType())) {
            helper.setText(R.id.tv_orderform_type, "追加评价");
            helper.getView(R.id.rcRl_buy_again_or_details).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.tv_orderform_type, "评价");
            helper.getView(R.id.rcRl_buy_again_or_details).setVisibility(View.GONE);
        }
        // Both views are registered for the adapter's child-click callback on every bind,
        // including the one just hidden; a GONE view receives no taps.
        helper.addOnClickListener(R.id.rcRl_orderform_type);
        helper.addOnClickListener(R.id.rcRl_buy_again_or_details);
    }
}
