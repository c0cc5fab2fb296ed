/*
 * Shows a list of service orders, one row per ServiceOrder, using holders bound by ButterKnife to
 * the item_service_order layout. On each bind, the row's texts and the visibility of its three
 * action buttons come from the order state and, for state "2", from the refund status. The single
 * tvFkQx button therefore acts as pay, refund, cancel refund, confirm or buy again, depending on
 * the state. Clicks go to four listener interfaces with only the row position, so the screen must
 * map that position back to the order and choose the action from the order's own state.
 */
package com.dradatix.hxydy.module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyAdapter;
import com.dradatix.hxydy.module.activity.response.service.ServiceOrder;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.hjq.base.BaseAdapter;

public final class ServiceOrderAdapter  extends MyAdapter<ServiceOrder> {

    /**
     * These callbacks are set through the setters below. Each one is invoked without a null check,
     * so a listener must be set before its view can be clicked.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemEscOrderListener onItemEscOrderListener;
    private OnItemEscApplyListener onItemEscApplyListener;
    private OnItemConfirmListener onItemConfirmListener;

    public ServiceOrderAdapter(Context context){
        super(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored and a fresh holder is returned.
        return new ViewHolder();
    }

    public void setOnItemEscOrderListener(OnItemEscOrderListener onItemEscOrderListener) {
        this.onItemEscOrderListener = onItemEscOrderListener;
    }

    public void setOnItemConfirmListener(OnItemConfirmListener onItemConfirmListener) {
        this.onItemConfirmListener = onItemConfirmListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemEscApplyListener(OnItemEscApplyListener onItemEscApplyListener) {
        this.onItemEscApplyListener = onItemEscApplyListener;
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder{

        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.img_cover)
        ImageView imgCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_fk_qx)
        TextView tvFkQx;
        @BindView(R.id.tv_qx_order)
        TextView tvQxOrder;
        @BindView(R.id.tv_qx_apply)
        TextView tvQxApply;

        private ViewHolder() {
            // The base holder inflates the row layout. Binding must come after this, so that
            // getItemView returns the inflated view.
            super(R.layout.item_service_order);
            ButterKnife.bind(this, getItemView());
        }

        @Override
        public void onBindView(int position) {
            ServiceOrder item = getItem(position);
            tvUnitPrice.setText("￥"+ item.getUnitPrice());
            tvTitle.setText(item.getServiceInfoName());
            tvNumber.setText("x"+item.getPurchaseQuantity());
            tvServiceName.setText(item.getServiceProviderName());
            // Holders are reused across rows, so visibility is reset to its defaults before the
            // state switch. Without this, a button hidden for one order (for example by refund
            // status "4") would stay hidden for the next order shown in this holder.
            tvFkQx.setVisibility(View.VISIBLE);
            tvQxApply.setVisibility(View.GONE);

            // Example: state "1" shows both the cancel-order button and the main button labelled
            // to pay. States "3" to "6" hide cancel-order and only relabel the main button. A
            // state outside "1" to "6" leaves the status text and the button label as this holder
            // last showed them.
            switch (item.getOrderState()){
                case "1":
                    tvStatus.setText("待付款");
                    tvQxOrder.setVisibility(View.VISIBLE);
                    tvFkQx.setText("去付款");
                    break;
                case "2":
                    tvQxOrder.setVisibility(View.GONE);
                    // Paid orders hand off to refundStatus, which sets the status text and may
                    // hide buttons according to refund progress.
                    refundStatus(item.getRefundStatus(),item);
                    break;
                case "3":
                    tvQxOrder.setVisibility(View.GONE);
                    tvStatus.setText("待确认");
                    tvFkQx.setText("确认");
                    break;
                case "4":
                    tvQxOrder.setVisibility(View.GONE);
                    tvStatus.setText("已完成");
                    tvFkQx.setText("再次购买");
                    break;
                case "5":
                    tvQxOrder.setVisibility(View.GONE);
                    tvStatus.setText("已取消");
                    tvFkQx.setText("再次购买");
                    break;
                case "6":
                    tvQxOrder.setVisibility(View.GONE);
                    tvStatus.setText("已退款");
                    tvFkQx.setText("再次购买");
                    tvFkQx.setVisibility(View.VISIBLE);
                    break;
            }
            GlideUserHead.SetFixImage(imgCover,item.getServiceCoverImage());

            // Listeners are reattached on every bind, so each lambda captures the position of this
            // bind. The callbacks receive only that index.
            tvQxOrder.setOnClickListener(v -> {
                onItemEscOrderListener.onEscOrder(position);
            });
            tvFkQx.setOnClickListener(v -> {
                onItemConfirmListener.onConfirm(position);
            });
            tvQxApply.setOnClickListener(v -> {
                onItemEscApplyListener.onEscApply(position);
            });
            itemView.setOnClickListener(v -> {
                onItemClickListener.onClick(position);
            });
        }


        /**
         * Only called for order state "2". It starts from the defaults set in onBindView (tvFkQx
         * visible, tvQxApply gone) and adjusts them. Example: "3" shows the extra tvQxApply button
         * and relabels the main button to apply again. "4" hides every action button and leaves
         * only the status text. An unlisted status changes nothing here.
         */
        private void refundStatus(String status, ServiceOrder item ) {

            /**
             * 0未处理 1平台处理中 2退款成功 3 退款失败 4不能退款）
             */

            switch (status){
                case "0":
                    tvStatus.setText("待服务");
                    tvFkQx.setText("申请退款");
                    tvQxApply.setVisibility(View.GONE);
                    break;
                case "1":
                    tvStatus.setText("退款中");
                    tvFkQx.setText("取消退款");
                    tvQxApply.setVisibility(View.GONE);
                    break;
                case "2":
                    tvStatus.setText("已退款");
                    tvFkQx.setText("再次购买");
                    tvQxApply.setVisibility(View.GONE);
                    break;
                case "3":
                    tvQxApply.setVisibility(View.VISIBLE);
                    tvStatus.setText("退款失败");
                    tvFkQx.setText("再次申请");
                    break;
                case "4":
                    tvStatus.setText("待服务");
                    tvFkQx.setVisibility(View.GONE);
                    tvQxOrder.setVisibility(View.GONE);
                    tvQxApply.setVisibility(View.GONE);
                    break;
            }
        }
    }
    /**
     * Each callback gets the adapter position of the tapped row, not the order object itself.
     */
    public interface OnItemEscOrderListener{
        void onEscOrder(int pos);
    }

    public interface OnItemConfirmListener{
        void  onConfirm(int pos);
    }
    public interface OnItemClickListener{
        void  onClick(int pos);
    }
    public interface OnItemEscApplyListener{
        void  onEscApply(int pos);
    }
}
