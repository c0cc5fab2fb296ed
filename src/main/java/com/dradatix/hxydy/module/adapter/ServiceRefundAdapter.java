/*
 * Lists service orders on a refund screen through BaseQuickAdapter. Each row gets the provider
 * name, service name, total price, quantity, refund amount and cover image. A tap on the row's
 * details link reports the row's layout position to an OnLookDetailsListener.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.service.ServiceOrder;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceRefundAdapter extends BaseQuickAdapter<ServiceOrder, BaseViewHolder> {

    public ServiceRefundAdapter(int layoutResId, List<ServiceOrder> data) {
        super(layoutResId, data);
    }

    /**
     * Both the price field and the refund amount show getTotalPrice; the refund amount is inserted
     * as text into the string_order_refund_moneys format. The details click handler is set on
     * every bind and calls the listener without a null check, so setOnLookDetailsListener must be
     * called before rows can be tapped.
     */
    @Override
    protected void convert(BaseViewHolder helper, ServiceOrder item) {

        //插件服务商名称
        helper.setText(R.id.tv_service_name, item.getServiceProviderName());
        //商品名称
        helper.setText(R.id.tv_title, item.getServiceInfoName());
        //插件金额
        helper.setText(R.id.tv_unit_price, "￥" + item.getTotalPrice());
        //插件数量
        helper.setText(R.id.tv_number, "x" + item.getPurchaseQuantity());
        //退款金额
        helper.setText(R.id.tv_refund_money, String.format(mContext.getString(R.string.string_order_refund_moneys), item.getTotalPrice() + ""));
        //插件图片
        GlideUserHead.SetFixImage(helper.getView(R.id.img_cover), item.getServiceCoverImage());


        //查看详情
        helper.getView(R.id.tv_look_details).setOnClickListener(view -> onLookDetailsListener.onLook(helper.getLayoutPosition()));

    }


    // 查看详情的回调
    private OnLookDetailsListener onLookDetailsListener;

    public void setOnLookDetailsListener(OnLookDetailsListener onLookDetailsListener) {
        this.onLookDetailsListener = onLookDetailsListener;
    }


    /**
     * The position is read at tap time through getLayoutPosition, not captured at bind time.
     */
    public interface OnLookDetailsListener {
        void onLook(int pos);
    }


}
