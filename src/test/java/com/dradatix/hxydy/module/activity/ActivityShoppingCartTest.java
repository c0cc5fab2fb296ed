/*
 * Checks the cart screen for the first user. Two items show, and the first has a quantity of x2.
 * Settling with nothing chosen is refused. With both items ticked, the total reads 167, and
 * settling starts the order form with price 167. The chosen SKU ids 3 and 7 are saved to shared
 * preferences under projectSkuId.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityShoppingCartTest {

    @Test
    public void choosesCartItemsAndChecksThemOut() {
        Users.logIn("13800000001");
        ActivityShoppingCart activity = open(ActivityShoppingCart.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("x2", text(list, 0, R.id.tv_num));
        click(activity, R.id.tv_settle);
        assertEquals("请选择要结算的商品", toast());

        // Both items are ticked, second first, before the total is read. The saved SKU list may
        // come in either order, so the last check accepts both orders.
        click(list, 1, R.id.cb_select);
        click(list, 0, R.id.cb_select);
        assertEquals("合计：￥167", text(activity, R.id.tv_total));
        click(activity, R.id.tv_settle);
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityInputOrderForm.class.getName(), checkout.getComponent().getClassName());
        assertEquals("167", checkout.getStringExtra("price"));
        String skus = RxSPTool.getString(MyApplication.getContext(), Content.projectSkuId);
        assertTrue(skus, skus.equals("3,7") || skus.equals("7,3"));
    }
}
