/*
 * Shows withdrawal records. Each row has the transfer amount, a title naming the bank with the
 * last four characters of the card number, and a status text and colour picked from the withdraw
 * status.
 */
package com.dradatix.hxydy.module.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.financial.UserWithdraw;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<UserWithdraw, BaseViewHolder> {

    public WithdrawalRecordAdapter(int layoutResId, List<UserWithdraw> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, UserWithdraw item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        // Keeps the last four characters, so the card number must be non-null and at least four
        // characters long, or substring throws. Example: "12345678" gives "5678", and the title
        // becomes the bank name followed by "(5678)".
        String cardNumber = item.getCarNumber().substring(item.getCarNumber().length() - 4, item.getCarNumber().length());
        //钱数
        helper.setText(R.id.tv_money, "" + item.getTransferMoney());
        String brank_card = item.getBankName() + "(" + cardNumber + ")";
        helper.setText(R.id.tv_title, "余额提现到-" + brank_card);


        // Statuses "1" and "2" (awaiting review and reviewed) are blue, while "3", "5" and "6" are
        // grey. A status outside "1" to "6" leaves the text this holder showed before.
        switch (item.getWithdrawStatus()) {
            case "1":
                tv_status.setText("未审核");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.blue_zfb));
                break;
            case "2":
                tv_status.setText("已审核");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.blue_zfb));
                break;
            case "3":
                tv_status.setText("审核失败");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.lightblack999));
                break;
            case "4":
                // Status "4" sets the text and colour only when a transfer date is present.
                // Without one, the holder keeps whatever status it showed before.
                if (!TextUtils.isEmpty(item.getTransferDate())) {
                    tv_status.setText("已转账" + item.getTransferDate());
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.lightblack999));
                }
                break;
            case "5":
                tv_status.setText("转账失败");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.lightblack999));
                break;
            case "6":
                tv_status.setText("关闭");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.lightblack999));
                break;
        }

    }
}
