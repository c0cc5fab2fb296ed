/*
 * Shows a member's VIP purchase orders as a list, one row per VipOrder, with a refund button and a
 * cancel-refund button on each row. Holders inflate the row layout and bind its views through
 * Butter Knife. onBindView sets texts and visibilities from the order's pay state and refund
 * status. Taps are passed back as row positions to the two listeners registered through the
 * setters.
 */
package com.dradatix.hxydy.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyAdapter;
import com.dradatix.hxydy.module.activity.response.vip.VipOrder;
import com.hjq.base.BaseAdapter;

public class MemberPayRecordAdapter extends MyAdapter<VipOrder> {

    public MemberPayRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public MemberPayRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is an inner class, so it is created from this adapter instance and can reach
        // getItem and the listener fields.
        return new ViewHolder();
    }

    public final class ViewHolder extends BaseAdapter.ViewHolder {

        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_sq_tk)
        TextView tvSqTk;
        @BindView(R.id.tv_buy_time)
        TextView tvBuyTime;
        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_return_money)
        TextView tvReturnMoney;
        @BindView(R.id.tv_return_state)
        TextView tvReturnState;
        @BindView(R.id.tv_yuanying)
        TextView tvYuanying;
        @BindView(R.id.tv_qx_sq)
        TextView tvQxSq;

        /**
         * bind needs the row view from getItemView, so it runs after the super call that takes the
         * layout id. Butter Knife then applies the generated ViewBinding class for this holder.
         */
        private ViewHolder() {
            super(R.layout.item_open_member_record);
            ButterKnife.bind(this, getItemView());
        }

        @Override
        public void onBindView(int position) {
            VipOrder model = getItem(position);

            tvMemberName.setText(model.getBuyGradeName());

            // A null or empty order number shows only the label, never the text "null".
            String orderNo = "";
            if (!TextUtils.isEmpty(model.getOrderSn())) {
                orderNo = model.getOrderSn();
            }
            tvOrderNumber.setText("订单编号：" + orderNo);

            if (!TextUtils.isEmpty(model.getPayTime())){
                tvBuyTime.setText("购买时间：" + model.getPayTime());
            }else {
                tvBuyTime.setText("购买时间：");
            }

            // Switching on a String throws NullPointerException if getPayState returns null. A
            // value other than 1 to 4 leaves these views unchanged. The switch sets the amount
            // line, the state line and tvYuanying, which shows the refund time or the failure
            // reason.
            switch (model.getPayState()) {
                case "1"://未支付
                    tvPayMoney.setText("订单金额：" + model.getOrderPrice());
                    tvReturnState.setText("订单状态：未支付");
                    tvYuanying.setVisibility(View.GONE);
                    tvSqTk.setVisibility(View.GONE);
                    break;
                case "2":
                    tvPayMoney.setText("支付金额：" + model.getPayPrice());
                    // Under pay state 2 the refund status picks the state text. The same null rule
                    // applies to getRefundStatus.
                    switch (model.getRefundStatus()) {
                        case "0":
                            tvReturnState.setText("订单状态：已支付");
                            tvYuanying.setVisibility(View.GONE);
                            break;
                        case "1":
                            tvReturnState.setText("退款状态：申请退款中");
                            tvYuanying.setVisibility(View.GONE);
                            break;
                        case "2":
                            tvReturnState.setText("退款状态：申请退款成功");
                            tvYuanying.setText("退款时间：" + model.getRefundTime());
                            tvYuanying.setVisibility(View.VISIBLE);
                            tvSqTk.setVisibility(View.GONE);
                            break;
                        case "3":
                            tvReturnState.setText("退款状态：申请退款失败");
                            tvYuanying.setText("失败原因：" + model.getRefundApplyRemark());
                            tvYuanying.setVisibility(View.VISIBLE);
                            tvSqTk.setVisibility(View.VISIBLE);

                            break;
                        case "4":
                            tvReturnState.setText("退款状态：取消退款");
                            tvYuanying.setVisibility(View.GONE);

                            tvSqTk.setVisibility(View.GONE);
                            tvQxSq.setVisibility(View.GONE);
                            break;
                    }
                    break;
                case "3":
                    tvPayMoney.setText("支付金额：" + model.getPayPrice());
                    tvReturnState.setText("订单状态：订单完成");
                    tvYuanying.setVisibility(View.GONE);

                    tvSqTk.setVisibility(View.GONE);
                    tvQxSq.setVisibility(View.GONE);
                    break;
                case "4":
                    tvReturnState.setText("退款状态：已退款");
                    tvYuanying.setText("退款时间：" + model.getRefundTime());
                    tvYuanying.setVisibility(View.VISIBLE);

                    tvSqTk.setVisibility(View.GONE);
                    tvQxSq.setVisibility(View.GONE);
                    tvBuyTime.setVisibility(View.VISIBLE);
                    break;
            }
            // This chain runs after the switch and overrides the button visibility it set. For
            // example, pay state 2 with refund status 3 first shows the failure reason and the
            // refund button. It then takes the third branch, which relabels that button to
            // re-submit and hides the cancel button. Pay state 2 with status 0 shows the button
            // labelled apply for refund.
            if ("2".equals(model.getPayState()) && "0".equals(model.getRefundStatus())){
                tvSqTk.setText("申请退款");
                tvSqTk.setVisibility(View.VISIBLE);
            }else if ("1".equals(model.getRefundStatus())){
                tvQxSq.setVisibility(View.VISIBLE);
            }else if ("3".equals(model.getRefundStatus())){
                tvSqTk.setText("重新发起");
                tvSqTk.setVisibility(View.VISIBLE);
                tvQxSq.setVisibility(View.GONE);
            }else {
                tvSqTk.setVisibility(View.GONE);
                tvQxSq.setVisibility(View.GONE);
            }

            // The listener fields are read at click time, so the setters must be called before a
            // tap. The position used is the one this row was bound with.
            tvSqTk.setOnClickListener(v -> onRefundApplyListener.onRefundApply(position));

            tvQxSq.setOnClickListener(v -> onCancelApplyListener.onCancelApply(position));
        }
    }

    /**
     * Gets the row position when the refund button is tapped.
     */
    private MemberPayRecordAdapter.OnRefundApplyListener onRefundApplyListener;

    public interface OnRefundApplyListener {
        void onRefundApply(int position);
    }

    public void setOnRefundApplyListener(MemberPayRecordAdapter.OnRefundApplyListener listener) {
        onRefundApplyListener = listener;
    }

    /**
     * Gets the row position when the cancel-refund button is tapped.
     */
    private MemberPayRecordAdapter.OnCancelApplyListener onCancelApplyListener;

    public interface OnCancelApplyListener {
        void onCancelApply(int position);
    }

    public void setOnCancelApplyListener(MemberPayRecordAdapter.OnCancelApplyListener listener) {
        onCancelApplyListener = listener;
    }
}
