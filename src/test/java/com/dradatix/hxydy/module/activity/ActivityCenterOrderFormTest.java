/*
 * Exercises the order list screen, which opens on the tab named by the extra_data extra and shows
 * that tab's orders in a MyFragment. Tests pay an order by typing the pay password, remind the
 * seller, confirm receipt and open a review. Others check paging, and check that recycled rows do
 * not keep another order's status. open stores the screen in the activity field, which later steps
 * use to click tabs and read started intents, so open must be called before them.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class ActivityCenterOrderFormTest {

    /**
     * Set by open and read by steps that click tabs or read the next started intent.
     */
    private ActivityCenterOrderForm activity;

    @Test
    public void listsAllOrdersAndPaysOneWithThePayPassword() {
        View tab = open("13800000001", "ll_center_all_pay");
        RecyclerView list = tab.findViewById(R.id.rv_view);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("待付款", text(list, 4, R.id.tv_pay_status));
        // The fifth row is the unpaid order; its action button brings up the pay panel with the
        // price, and typing six digits is enough to submit before settling, with no button
        // pressed.
        click(list, 4, R.id.tv_orderform_type);
        assertEquals("￥199", ((TextView) tab.findViewById(R.id.tv_vip_price)).getText().toString());
        ((EditText) tab.findViewById(R.id.et_alipay)).setText("123456");
        Network.settle();
        assertEquals("支付成功", toast());
        assertEquals("2", Store.find("orders", "orderId", "SP10001").getString("isOrder"));
        // With the right password the order moves from isOrder 1 to 2, and the price of 199 is
        // taken from the balance, leaving 801. compareTo ignores BigDecimal scale, unlike equals.
        assertEquals(0, new BigDecimal("801").compareTo(Store.find("users", "userId", 1).getBigDecimal("rbalance")));
    }

    @Test
    public void eachTabActsOnItsOrders() {
        View toPay = open("13800000001", "ll_center_await_pay");
        assertEquals(1, count(toPay, R.id.rv_view));
        // A wrong password must leave the order unpaid at isOrder 1.
        click((RecyclerView) toPay.findViewById(R.id.rv_view), 0, R.id.tv_orderform_type);
        ((EditText) toPay.findViewById(R.id.et_alipay)).setText("111111");
        Network.settle();
        assertEquals("支付密码错误", toast());
        assertEquals("1", Store.find("orders", "orderId", "SP10001").getString("isOrder"));

        // The row button in the awaiting-shipment tab only shows a reminder toast.
        click((RecyclerView) open("13800000001", "ll_center_await_send").findViewById(R.id.rv_view), 0, R.id.tv_orderform_type);
        assertEquals("已经提醒卖家", toast());

        // Confirming receipt sets SP10003 to isOrder 4; it was the only order awaiting receipt, so
        // the tab falls back to the no-order view.
        View toTake = open("13800000001", "ll_center_await_take");
        click((RecyclerView) toTake.findViewById(R.id.rv_view), 0, R.id.tv_orderform_type);
        dialog("确认");
        assertEquals("4", Store.find("orders", "orderId", "SP10003").getString("isOrder"));
        assertTrue(toTake.findViewById(R.id.ll_no_order).isShown());

        // Three orders await a review, and the first one's button starts the review screen with
        // its order id and project id as extras.
        RecyclerView done = open("13800000001", "ll_center_await_appraise").findViewById(R.id.rv_view);
        assertEquals(3, done.getAdapter().getItemCount());
        click(done, 0, R.id.tv_orderform_type);
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityGoToOrderFormAppraise.class.getName(), review.getComponent().getClassName());
        assertEquals("SP10005 4", review.getStringExtra("order_id") + " " + review.getStringExtra("project_id"));
    }

    @Test
    public void aTabShowsItsFirstPageOnceAndReloadsItAfterAReceiptAndWhenShownAgain() {
        // Eleven copies of the awaiting-receipt order are added with the id removed, so they do
        // not reuse it, and with order ids SP20001 to SP200011; with the original, twelve await
        // receipt.
        for (int i = 1; i <= 11; i++) {
            JSONObject order = new JSONObject();
            order.putAll(Store.find("orders", "orderId", "SP10003"));
            order.remove("id");
            order.put("orderId", "SP2000" + i);
            Store.insert("orders", order);
        }
        View toTake = open("13800000001", "ll_center_await_take");
        // Only ten rows show, so a page holds ten. After one receipt eleven remain, and the
        // reloaded first page is still ten. Switching tabs away and back reloads the same ten
        // rather than appending them.
        assertEquals(10, count(toTake, R.id.rv_view));
        click((RecyclerView) toTake.findViewById(R.id.rv_view), 0, R.id.tv_orderform_type);
        dialog("确认");
        assertEquals(10, count(toTake, R.id.rv_view));
        click(activity, R.id.ll_await_send);
        click(activity, R.id.ll_await_take);
        assertEquals(10, count(toTake, R.id.rv_view));
    }

    @Test
    public void recycledRowsShowTheirOwnOrdersStatus() {
        // Five refunded orders (isOrder 5) are added to the user's five, making ten rows; the
        // assertions below expect them in positions 0 to 4.
        for (int i = 0; i < 5; i++) {
            JSONObject refunded = new JSONObject();
            refunded.put("orderId", "SP2000" + i);
            refunded.put("userId", 1);
            refunded.put("projectSkuId", 1);
            refunded.put("isOrder", "5");
            Store.insert("orders", refunded);
        }
        RecyclerView list = open("13800000001", "ll_center_all_pay").findViewById(R.id.rv_view);
        // Rows 0 to 4 hide the action button, and rows 5 to 9 show it.
        for (int i = 0; i < 10; i++) {
            assertEquals(i < 5 ? View.GONE : View.VISIBLE, item(list, i, R.id.tv_orderform_type).getVisibility());
        }
        // Walking back from the bottom binds recycled views again; rows 0 to 4 must then show an
        // empty status, not one left by a row bound earlier.
        for (int i = 9; i >= 0; i--) {
            String status = text(list, i, R.id.tv_pay_status);
            assertTrue(i >= 5 || status.isEmpty());
        }
    }

    @Test
    public void showsNoOrders() {
        assertTrue(open("13800000002", "ll_center_all_pay").findViewById(R.id.ll_no_order).isShown());
    }

    /**
     * Logs in by phone, opens the screen on the given tab, stores it in activity and returns the
     * tab fragment's view.
     */
    private View open(String phone, String tab) {
        Users.logIn(phone);
        activity = Screens.open(ActivityCenterOrderForm.class, new Intent().putExtra("extra_data", tab));
        return tab(activity, MyFragment.class);
    }
}
