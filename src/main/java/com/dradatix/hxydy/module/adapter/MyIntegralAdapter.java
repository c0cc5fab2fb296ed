/*
 * Lists a user's points history from UserAccountLog entries, showing a signed amount, a
 * description, a time and an avatar for each row.
 */
package com.dradatix.hxydy.module.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.financial.UserAccountLog;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description: 积分adapter
 */
public class MyIntegralAdapter extends BaseQuickAdapter<UserAccountLog, BaseViewHolder> {

    public MyIntegralAdapter(int layoutResId, List<UserAccountLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAccountLog userAccountLog) {

        TextView jfTextView = helper.getView(R.id.tv_jf);
        // Type 1 shows in orange with a plus sign and type 2 in black with a minus sign; for
        // example, type 1 with balance 50 reads +50. Any other type sets neither text nor colour
        // here.
        if ("1".equals(userAccountLog.getType())) {

            jfTextView.setTextColor(Color.parseColor("#FF7B06"));
            jfTextView.setText("+" + userAccountLog.getOperationBalance());
        } else if ("2".equals(userAccountLog.getType())) {

            jfTextView.setTextColor(Color.parseColor("#000000"));
            jfTextView.setText("-" + userAccountLog.getOperationBalance());

        }

        helper.setText(R.id.tv_desc, userAccountLog.getTransactionDescribe());
        helper.setText(R.id.tv_time, userAccountLog.getTradTime());

        ImageView headImageView = (ImageView) helper.getView(R.id.user_head);
        // The avatar is loaded through GlideUserHead from the entry's image value.
        GlideUserHead.SetImage(headImageView, userAccountLog.getImage());
    }
}
