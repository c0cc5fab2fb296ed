/*
 * Renders shop orders with BaseQuickAdapter. It loads each project image with Glide and fills the
 * store, project, description, payment type and price fields. The order state from getIsOrder
 * chooses both the action button label and the status text. Taps are not handled here: four views
 * are registered as child clicks, which reach the adapter's item-child click listener.
 */
package com.dradatix.hxydy.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.ShopOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopAdapterOrder extends BaseQuickAdapter<ShopOrderBean, BaseViewHolder> {


    public ShopAdapterOrder(int layoutResId, List<ShopOrderBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderBean item) {
        // Placeholder and error both use the default image, so the view shows it while loading and
        // when a load fails. centerCrop fills the view's bounds.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .centerCrop();
        // The request uses the application context, so Glide ties it to the application rather
        // than to the hosting screen.
        Glide.with(MyApplication.getContext())
                .load(item.getImgUrl())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_project_img));
        //店铺名称
        helper.setText(R.id.tv_store_name, item.getOrgName());
        //项目名称
        helper.setText(R.id.tv_project_name, item.getProjectName());
        //项目描述
        helper.setText(R.id.tv_project_dic, item.getProjectDic());
        //订单类型 支付方式
        helper.setText(R.id.tv_pay_type, item.getIsOrder());
        //价格
        helper.setText(R.id.tv_order_price_bold, item.getOrderPrice() + "");

        TextView tv_pay_status = helper.getView(R.id.tv_pay_status);
        // The action button is made visible on every bind because state "5" hides it and holders
        // are reused.
        helper.getView(R.id.tv_orderform_type).setVisibility(View.VISIBLE);
        // Example: "3" labels the button to confirm receipt and shows an awaiting-receipt status
        // in blue. "4" and "5" blank the status text, and "5" also hides the button. Any other
        // value leaves the labels this holder last showed.
        switch (item.getIsOrder()) {
            //待支付

            case "1":

                //支付状态
                helper.setText(R.id.tv_orderform_type, "支付");
                helper.setText(R.id.tv_pay_status, "待付款");
                tv_pay_status.setTextColor(mContext.getResources().getColor(R.color.blue_zfb));
                break;
            //已支付
            case "2":
                //支付状态
                helper.setText(R.id.tv_orderform_type, "提醒发货");
                helper.setText(R.id.tv_pay_status, "待发货");
                tv_pay_status.setTextColor(mContext.getResources().getColor(R.color.blue_zfb));
                break;
            //已发货
            case "3":
                helper.setText(R.id.tv_orderform_type, "确认收货");
                helper.setText(R.id.tv_pay_status, "待收货");
                tv_pay_status.setTextColor(mContext.getResources().getColor(R.color.blue_zfb));
                break;
            //已收货
            case "4":
                helper.setText(R.id.tv_orderform_type, "晒单评价");
                helper.setText(R.id.tv_pay_status, "");
                break;
            //已退款
            case "5":
                TextView tv_orderform_type = helper.getView(R.id.tv_orderform_type);
                tv_orderform_type.setVisibility(View.GONE);
                helper.setText(R.id.tv_pay_status, "");
                break;
        }
        // Registering these ids sends their taps to the item-child click listener, where the
        // clicked view's id tells the controls apart.
        helper.addOnClickListener(R.id.rcRl_buy_again_or_details);
        helper.addOnClickListener(R.id.rcRl_orderform_type);
        helper.addOnClickListener(R.id.tv_orderform_type);
        helper.addOnClickListener(R.id.item_ll_project);

    }
}
