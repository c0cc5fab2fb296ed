/*
 * Connects the nine TextView fields of a MemberPayRecordAdapter.ViewHolder to the views in its row
 * and clears them again. The constructor looks up each id inside the source view. unbind nulls the
 * same fields so the holder no longer refers to the views. Both lists must match the holder's
 * @BindView fields.
 */
package com.dradatix.hxydy.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public final class MemberPayRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; null afterwards marks the bindings as cleared.
     */
    private MemberPayRecordAdapter.ViewHolder target;

    public MemberPayRecordAdapter$ViewHolder_ViewBinding(MemberPayRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView, and the quoted field name appears in that error.
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvSqTk = Utils.findRequiredViewAsType(source, R.id.tv_sq_tk, "field 'tvSqTk'", TextView.class);
        target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
        target.tvReturnState = Utils.findRequiredViewAsType(source, R.id.tv_return_state, "field 'tvReturnState'", TextView.class);
        target.tvYuanying = Utils.findRequiredViewAsType(source, R.id.tv_yuanying, "field 'tvYuanying'", TextView.class);
        target.tvQxSq = Utils.findRequiredViewAsType(source, R.id.tv_qx_sq, "field 'tvQxSq'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberPayRecordAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and fails instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMemberName = null;
        target.tvSqTk = null;
        target.tvBuyTime = null;
        target.tvPayMoney = null;
        target.tvOrderNumber = null;
        target.tvReturnMoney = null;
        target.tvReturnState = null;
        target.tvYuanying = null;
        target.tvQxSq = null;
    }
}
