/*
 * Exercises the wallet screen for two seed users: the header totals, two tabs backed by
 * WalletRecordsFragment and UnlockedFragment, and the withdraw and recharge buttons. The helpers
 * find each tab's fragment by its class simple name and read that fragment's RecyclerView. For a
 * user without real-name verification, withdrawing goes through a dialog to RealNameActivity
 * instead of ActivityWithdrawDeposit.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.activity.recharge.ActivityRecharge;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityMyBalanceNewTest {

    @Test
    public void showsTheBalanceTheWalletRecordsAndThePendingShares() {
        Users.logIn("13800000001");
        ActivityMyBalanceNew activity = Robolectric.setupActivity(ActivityMyBalanceNew.class);
        Network.settle();
        // User 1's header figures: balance, yesterday's earnings, total earnings and the amount
        // still pending.
        assertEquals("1000.00", text(activity.findViewById(R.id.tv_all_balace)));
        assertEquals("昨日收益：5.00元", text(activity.findViewById(R.id.tv_zr_sy)));
        assertEquals("50.00", text(activity.findViewById(R.id.tv_ljsy)));
        assertEquals("30.00", text(activity.findViewById(R.id.tv_djs)));

        RecyclerView records = list(activity, 0);
        // Wallet records load ten at a time. Scrolling to position 9 fetches a second page that
        // holds one more record.
        assertEquals(10, records.getAdapter().getItemCount());
        // The newest record, a returned withdrawal, shows its amount with a plus sign.
        View newest = records.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("+50.00", text(newest.findViewById(R.id.tv_money)));
        assertEquals("提现退回", text(newest.findViewById(R.id.tv_nick_name)));
        records.scrollToPosition(9);
        Network.settle();
        assertEquals(11, records.getAdapter().getItemCount());

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Network.settle();
        // The second tab's list is read only after the tab is selected and the request has
        // settled.
        RecyclerView shares = list(activity, 1);
        assertEquals(3, shares.getAdapter().getItemCount());
        View pending = shares.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("+30.00", text(pending.findViewById(R.id.tv_money)));
        assertEquals("推荐人购买会员分润", text(pending.findViewById(R.id.tv_desc)));
        // A pending share shows its expected arrival date in the time field.
        assertEquals("预计到账时间：2026-12-15", text(pending.findViewById(R.id.tv_time)));
        // Position 2 is scrolled into view so its view holder exists. That share has lapsed, so
        // its time field shows the expired text instead of a date.
        shares.scrollToPosition(2);
        Network.settle();
        assertEquals("已失效", text(shares.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_time)));

        activity.findViewById(R.id.tv_tx).performClick();
        Network.settle();
        assertEquals(ActivityWithdrawDeposit.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_cz).performClick();
        Network.settle();
        assertEquals(ActivityRecharge.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnverifiedUserWithNoRecordsSeesEmptyTabsAndIsSentToVerification() {
        // User 2 has no wallet records, no pending shares and no real-name verification.
        Users.logIn("13800000002");
        ActivityMyBalanceNew activity = Robolectric.setupActivity(ActivityMyBalanceNew.class);
        Network.settle();
        assertEquals("0.00", text(activity.findViewById(R.id.tv_all_balace)));
        // Both tabs are checked; each fragment shows the empty-state text as the last child of its
        // hint layout.
        for (int tab = 0; tab < 2; tab++) {
            ViewGroup hint = fragment(activity, tab).getView().findViewById(R.id.ly_hint);
            assertEquals("暂无数据", text(hint.getChildAt(hint.getChildCount() - 1)));
        }

        activity.findViewById(R.id.tv_tx).performClick();
        Network.settle();
        // Withdrawing without verification opens a message dialog, and its confirm button starts
        // RealNameActivity.
        assertEquals("您还没有实名认证，请先去认证", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        assertEquals(RealNameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Looks up the tab's fragment among those attached to the activity, by class simple name. Tab
     * 0 is WalletRecordsFragment and any other number is UnlockedFragment; the test fails if that
     * fragment isn't attached.
     */
    private static Fragment fragment(ActivityMyBalanceNew activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(tab == 0 ? "WalletRecordsFragment" : "UnlockedFragment")) {
                return f;
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static RecyclerView list(ActivityMyBalanceNew activity, int tab) {
        return fragment(activity, tab).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Casts to TextView, so it works only on text views.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
