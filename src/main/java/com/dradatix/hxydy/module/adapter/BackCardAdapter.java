/*
 * Lists debit cards from a list given at construction. Each row shows the bank name, opening bank,
 * holder name and a masked card number. The row's delete view reports the row position to the
 * listener stored by setOnItemDelBankCardListener.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.user.DebitCard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BackCardAdapter extends BaseQuickAdapter<DebitCard, BaseViewHolder> {

    private OnItemDelBankCardListener onItemDelBankCardListener;
    public BackCardAdapter(int layoutResId, List<DebitCard> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DebitCard item) {
        helper.setText(R.id.tv_bank_name, item.getBankName());
        helper.setText(R.id.tv_open_bank,item.getOpenBank());
        helper.setText(R.id.tv_real_name,"持卡人:"+item.getUserName());
        String carNumber = item.getCarNumber();

        // Keeps the first four and last four characters around a fixed masked middle, so
        // 6222000011112222 becomes "6222\t**** ****\t2222"; the middle does not grow or shrink
        // with the number's length.
        String maskedNumber = carNumber.substring(0,4)+"\t**** ****\t"+carNumber.substring(carNumber.length()-4,carNumber.length());
        helper.setText(R.id.tv_bank_no,maskedNumber);
        // getLayoutPosition is read when the tap happens, not at bind time, so the position it
        // reports stays current after items move.
        helper.getView(R.id.tv_del).setOnClickListener(v->{
            onItemDelBankCardListener.onDelBank(helper.getLayoutPosition());
        });
    }

    public void setOnItemDelBankCardListener(OnItemDelBankCardListener onItemDelBankCardListener) {
        this.onItemDelBankCardListener = onItemDelBankCardListener;
    }

    public interface OnItemDelBankCardListener {
        void onDelBank(int position);
    }
}
