/*
 * Lists account log entries. The entry type sets the sign and colour of the amount, and the title,
 * description, trade time and image fill the rest of the row.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.financial.UserAccountLog;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WalletRecordsAdapter extends BaseQuickAdapter<UserAccountLog, BaseViewHolder> {

    public WalletRecordsAdapter(int layoutResId, List<UserAccountLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAccountLog item) {
        //钱数
        TextView tv_money = helper.getView(R.id.tv_money);
        // Type "1" is shown in blue with "+", "2" in black with "-", and "3" in black with no
        // sign; for example, type "2" with balance 50 shows "-50". The three checks are
        // independent, so any other type leaves tv_money with the text and colour of the row this
        // holder showed before.
        if ("1".equals(item.getType())) {
            tv_money.setText("+" + item.getOperationBalance());
            tv_money.setTextColor(mContext.getResources().getColor(R.color.blue_zfb));
        }
        if ("2".equals(item.getType())) {
            tv_money.setText("-" + item.getOperationBalance());
            tv_money.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        if ("3".equals(item.getType())) {
            tv_money.setText("" + item.getOperationBalance());
            tv_money.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        //订单类型
        helper.setText(R.id.tv_nick_name, item.getTitle());
        //订单说明
        helper.setText(R.id.tv_desc, item.getTransactionDescribe());
        //用户头像
        ImageView user_head = helper.getView(R.id.user_head);
        //交易时间
        helper.setText(R.id.tv_time, item.getTradTime());
        GlideUserHead.SetImage(user_head, item.getImage());
    }
}
