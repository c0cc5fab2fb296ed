/*
 * Tests the points-exchange form ActivityInputOrderFormjifen. The form requires a delivery address
 * and takes the price from the user's sbalance points. It records the order with payType "积分" and
 * sends a user short of points to ActivityVipCard. The open helper always builds a buy-now intent
 * for a single unit.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;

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
public class ActivityInputOrderFormjifenTest {

    @Test
    public void exchangesPointsAfterItsChecks() {
        Users.logIn("13800000002");
        // User 2 has no address, so the exchange is refused before any points are checked.
        click(open("10", "150"), R.id.tv_pay_order);
        assertEquals("请选择收货地址", toast());

        Users.logIn("13800000001");
        ActivityInputOrderFormjifen activity = open("10", "150");
        click(activity, R.id.tv_pay_order);
        assertEquals("兑换成功", toast());
        assertTrue(activity.isFinishing());
        // 50 left is consistent with the 200 points ActivityIntegrationAwardTest finds untouched,
        // less the price of 150.
        assertEquals(0, new BigDecimal("50").compareTo(Store.find("users", "userId", 1).getBigDecimal("sbalance")));
        assertEquals("积分", Store.find("orders", "projectSkuId", 10).getString("payType"));

        activity = open("9", "500");
        click(activity, R.id.tv_pay_order);
        // 500 exceeds the 50 remaining, so the exchange is refused and the user is sent to
        // ActivityVipCard.
        assertEquals("积分不足", toast());
        assertEquals(ActivityVipCard.class.getName(), next(activity));
    }

    @Test
    public void paysNothingWhenTheCartDidNotLoad() {
        Users.logIn("13800000001");
        StandInServer.fail(Content.PC_SHOPPINGCART_LIST, 500);
        // Opened without nowBuy, so the form relies on the cart request, which fails.
        ActivityInputOrderFormjifen activity = Screens.open(ActivityInputOrderFormjifen.class, new Intent().putExtra("price", "150"));
        click(activity, R.id.tv_pay_order);
        // The screen stays open, and the unchanged five orders show nothing was ordered.
        assertFalse(activity.isFinishing());
        assertEquals(5, Store.table("orders").size());
    }

    /**
     * Buy-now intent for one unit of the given sku at the given price.
     */
    private static ActivityInputOrderFormjifen open(String skuId, String price) {
        return Screens.open(ActivityInputOrderFormjifen.class, new Intent().putExtra(Content.nowBuy, true)
                .putExtra("num", "1").putExtra("price", price).putExtra("id", skuId));
    }
}
