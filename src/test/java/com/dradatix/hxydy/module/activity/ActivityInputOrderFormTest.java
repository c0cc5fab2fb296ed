/*
 * Drives the order form ActivityInputOrderForm end to end under Robolectric. Each test logs in a
 * seeded user and reaches the form in one of two ways: from the shopping cart's settle button,
 * using the intent the cart starts, or directly with buy-now extras. It then taps pay and checks
 * the toast, the next screen and the rows left in Store. On the cart path the cart must be opened
 * and rows selected first, because the form's contents come from that started intent.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.StandInServer;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class ActivityInputOrderFormTest {

    @Test
    public void ordersTheCartAndPaysFromTheBalance() {
        Users.logIn("13800000001");
        ActivityShoppingCart cart = open(ActivityShoppingCart.class, new Intent());
        // Ticks the first two cart rows, so the form should receive two items.
        click(cart.findViewById(R.id.rv_view), 0, R.id.cb_select);
        click(cart.findViewById(R.id.rv_view), 1, R.id.cb_select);
        click(cart, R.id.tv_settle);
        ActivityInputOrderForm activity = open(ActivityInputOrderForm.class, shadowOf(cart).getNextStartedActivity());
        assertEquals(2, count(activity.getWindow().getDecorView(), R.id.rv_view));
        assertTrue(activity.findViewById(R.id.ll_address).isShown());
        assertEquals("张建国", text(activity, R.id.tv_add_name));
        // 167.00 is the sum of the two selected items; it is also what the balance loses below.
        assertEquals("167.00", text(activity, R.id.tv_heji));
        // Counted again inside main_body to show both rows sit in the form's own body.
        assertEquals(2, count(activity.findViewById(R.id.main_body), R.id.rv_view));

        click(activity, R.id.tv_pay_order);
        assertTrue(activity.findViewById(R.id.rl_pay_vip).isShown());
        EditText password = activity.findViewById(R.id.et_alipay);
        // A wrong password first; it must be refused with a toast before the right one is tried.
        password.setText("654321");
        // No button is tapped after typing; the entered text alone starts the payment, and
        // settling lets that request finish before the toast is read.
        Network.settle();
        assertEquals("支付密码错误", toast());
        // The field is emptied before the correct password is typed, as a user retyping would.
        password.setText("");
        password.setText("123456");
        Network.settle();
        assertEquals("支付成功", toast());
        assertTrue(activity.isFinishing());

        assertEquals(3, Store.findAll("orders", "isOrder", "2").size());
        // 833 is consistent with a seeded balance of 1000 less the 167.00 total; compareTo ignores
        // scale, so 833.00 still matches.
        assertEquals(0, new BigDecimal("833").compareTo(Store.find("users", "userId", 1).getBigDecimal("rbalance")));
        // The paid items are removed from user 1's cart.
        assertTrue(Store.findAll("cart", "userId", 1).isEmpty());
        // Stock of sku 3 as it stands after the purchase.
        assertEquals(48, Store.find("skus", "id", 3).getIntValue("nums"));
    }

    @Test
    public void paysNothingWhenTheCartDidNotLoad() {
        Users.logIn("13800000001");
        ActivityShoppingCart cart = open(ActivityShoppingCart.class, new Intent());
        click(cart.findViewById(R.id.rv_view), 0, R.id.cb_select);
        click(cart, R.id.tv_settle);
        // The failure is set after settle was tapped but before the form opens, so only the form's
        // own cart request gets the 500.
        StandInServer.fail(Content.PC_SHOPPINGCART_LIST, 500);
        ActivityInputOrderForm activity = open(ActivityInputOrderForm.class, shadowOf(cart).getNextStartedActivity());
        click(activity, R.id.tv_pay_order);
        // With no cart loaded, the pay tap must not open the balance-password panel.
        assertFalse(activity.findViewById(R.id.rl_pay_vip).isShown());
        // Five rows, the same count the buy-now test ends with, so no order was written.
        assertEquals(5, Store.table("orders").size());
    }

    @Test
    public void buyNowNeedsAnAddressAndAPayPassword() {
        Users.logIn("13800000002");
        // Buy-now extras bypass the cart: num "2" at price "68" gives 2 × 68 = 136.00.
        ActivityInputOrderForm activity = open(ActivityInputOrderForm.class, new Intent().putExtra(Content.nowBuy, true)
                .putExtra("name", "五常稻花香大米").putExtra("num", "2").putExtra("price", "68").putExtra("id", "1"));
        assertEquals("136.00", text(activity, R.id.tv_heji));
        click(activity, R.id.tv_pay_order);
        // User 2 has no address yet, so paying is refused with a prompt to choose one.
        assertEquals("请选择收货地址", toast());

        JSONObject home = new JSONObject();
        home.put("userId", 2);
        home.put("linkMan", "李秀英");
        home.put("linkStreet", "上海市 上海市 徐汇区");
        home.put("linkAddress", "漕溪北路88号");
        home.put("isDefault", "0");
        // Adds a non-default address for user 2, so the form gets it only by picking it.
        Store.insert("addresses", home);
        click(activity, R.id.ll_address_choose);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        ActivityCenterAddress addresses = open(ActivityCenterAddress.class, pick);
        click((RecyclerView) addresses.findViewById(R.id.rv_view), 0, R.id.ll_item_address);
        // Hands the address screen's result back to the form as the answer to its pick request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        // The detail line joins linkStreet and linkAddress with no separator.
        assertEquals("上海市 上海市 徐汇区漕溪北路88号", text(activity, R.id.tv_add_details));

        click(activity, R.id.tv_pay_order);
        // Confirms the dialog shown on paying; the next screen is the pay-password one, as the
        // test name says a pay password is needed.
        dialog("确定");
        assertEquals(ActivityPayPwdUpdate.class.getName(), next(activity));
        assertEquals(5, Store.table("orders").size());
    }
}
