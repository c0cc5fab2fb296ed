/*
 * Shows each debit card in a dialog list as its bank name followed by the last four digits of the
 * card number in parentheses.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.user.DebitCard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankCardDialogAdapter extends BaseQuickAdapter<DebitCard, BaseViewHolder> {

    public BankCardDialogAdapter( int layoutResId, List<DebitCard> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DebitCard item) {
        // For example, a card at bank X whose number ends in 1234 is shown as "X\t(1234)".
        helper.setText(R.id.tv_title,item.getBankName()+"\t("+item.getCarNumber().substring(item.getCarNumber().length()-4,item.getCarNumber().length())+")");
    }


}
