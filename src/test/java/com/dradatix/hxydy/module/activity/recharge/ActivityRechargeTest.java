/*
 * Drives the top-up screen for seed user 1 through an empty submit, an Alipay attempt and a WeChat
 * attempt, then reads the store to check what those taps left behind. Every tap goes through
 * click, which pairs it with Network.settle() before any assertion runs, and choosing a pay type
 * is settled the same way. The closing checks show that a failed or unfinished payment still
 * records an order but leaves the user's balance where it was.
 */
package com.dradatix.hxydy.module.activity.recharge;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityRechargeTest {

    @Test
    public void createsTopUpOrdersThatStayUnpaidAndLeaveTheBalance() {
        Users.logIn("13800000001");
        ActivityRecharge activity = Robolectric.setupActivity(ActivityRecharge.class);
        Network.settle();
        click(activity, R.id.btn_recharge);
        // Submitting before an amount is chosen only raises this prompt; the later count of two
        // orders after three taps shows this tap created none.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        RecyclerView amounts = activity.findViewById(R.id.rv_money);
        // Position 1 of the amount list fills the field with 200, the amount both orders below
        // carry as "200.00".
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("200", ((EditText) activity.findViewById(R.id.et_money)).getText().toString());
        RecyclerView payTypes = activity.findViewById(R.id.rv_pay_type);
        // Position 1 is Alipay and position 0 is WeChat, the two attempts whose orders the store
        // check reads.
        payTypes.findViewHolderForAdapterPosition(1).itemView.performClick();
        Network.settle();
        click(activity, R.id.btn_recharge);
        assertEquals("交易失败", ShadowToast.getTextOfLatestToast());
        payTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Network.settle();
        click(activity, R.id.btn_recharge);
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Alipay answers unpaid and WeChat is not installed: both orders stay unpaid
        List<JSONObject> orders = Store.findAll("rechargeOrders", "userId", 1);
        assertEquals(2, orders.size());
        for (JSONObject order : orders) {
            assertEquals("200.00", order.getString("money"));
            assertEquals("1", order.getString("type"));
            assertEquals("1", order.getString("payState"));
        }
        // The balance is still 1000.00 although 2 × 200.00 was ordered, because both orders kept
        // payState "1".
        assertEquals("1000.00", Store.find("users", "phone", "13800000001").getString("rbalance"));
    }

    /**
     * Pairs the tap with a settle, so no assertion ever looks at the screen between the two.
     */
    private static void click(ActivityRecharge activity, int id) {
        activity.findViewById(id).performClick();
        Network.settle();
    }
}
