/*
 * Checks the withdrawal history for seed user 1 and the progress screen that one of its rows
 * opens, then the empty state for user 2, who has no withdrawals. A row tap hands its record id to
 * ActivityBalanceWithdrawal through the intent. The test builds that screen from the same intent,
 * so the list row and the progress screen are checked against one record. The text helper reads a
 * TextView below any parent view, which lets it serve both list rows and the progress screen's
 * content.
 */
package com.dradatix.hxydy.module.activity.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.activity.ActivityBalanceWithdrawal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityWithdrawalRecordTest {

    @Test
    public void listsTheWithdrawalsAndShowsOnesProgress() {
        Users.logIn("13800000001");
        ActivityWithdrawalRecord activity = Robolectric.setupActivity(ActivityWithdrawalRecord.class);
        Network.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View rejected = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("余额提现到-中国工商银行(1234)", text(rejected, R.id.tv_title));
        // The row shows the net amount: the progress screen below gives 50.00 requested and a 0.30
        // fee, and 50.00 − 0.30 = 49.70.
        assertEquals("49.70", text(rejected, R.id.tv_money));
        assertEquals("审核失败", text(rejected, R.id.tv_status));
        // The second row's status is the transferred text followed directly by its transfer day,
        // with no separator.
        assertEquals("已转账2026-10-12", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_status));

        rejected.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The id travels as a string extra, not an int.
        assertEquals("2", next.getStringExtra("id"));
        Activity progress = Robolectric.buildActivity(ActivityBalanceWithdrawal.class, next).setup().get();
        Network.settle();
        // android.R.id.content gives one root, so text can search the whole progress layout.
        View content = progress.findViewById(android.R.id.content);
        assertEquals("审核失败", text(content, R.id.tv_status));
        assertEquals("50.00元", text(content, R.id.tv_money));
        // A tab character separates the bank name from the card tail.
        assertEquals("中国工商银行\t尾号1234", text(content, R.id.tv_bank_card));
        assertEquals("0.30元", text(content, R.id.tv_rate));
    }

    @Test
    public void showsTheEmptyStateWithoutWithdrawals() {
        Users.logIn("13800000002");
        ActivityWithdrawalRecord activity = Robolectric.setupActivity(ActivityWithdrawalRecord.class);
        Network.settle();
        ViewGroup hint = activity.findViewById(R.id.ly_hint);
        // The message is the hint layout's last child, so the check does not depend on what sits
        // above it.
        assertEquals("暂无数据", ((TextView) hint.getChildAt(hint.getChildCount() - 1)).getText().toString());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
