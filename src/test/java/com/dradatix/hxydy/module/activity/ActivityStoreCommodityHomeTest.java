/*
 * Exercises the product page for project 1, which is opened logged in before each test. It covers
 * the spec panel, quantity limits against stock, adding to the cart, buying now and favouriting.
 * It also covers server refusals and the bottom bar links. Helpers from Screens drive the views
 * and read back toasts, dialogs and started screens. Results on the server side are read from
 * Store tables.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.StandInServer;
import com.dradatix.hxydy.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStoreCommodityHomeTest {

    private ActivityStoreCommodityHome activity;

    /**
     * Runs before every test, so each one starts on project 1's page as the first user.
     */
    @Before
    public void openRice() {
        Users.logIn("13800000001");
        activity = open(ActivityStoreCommodityHome.class, new Intent().putExtra(Content.projectId, "1"));
    }

    @Test
    public void showsTheProductAndAddsAChosenSpecToTheCart() {
        assertEquals("五常稻花香大米", text(activity, R.id.tv_project_name));
        assertEquals("68 5kg装", text(activity, R.id.tv_price) + " " + text(activity, R.id.tv_selete_type));
        assertEquals(2, count(activity.getWindow().getDecorView(), R.id.rv_view_project_comment));

        click(activity, R.id.ll_choose_more);
        // Chooses the first spec in the panel's list, which shows a stock of 3 in tv_num_kucun.
        click((RecyclerView) activity.findViewById(R.id.rv_view), 0, R.id.rcRl_type);
        assertEquals("3", text(activity, R.id.tv_num_kucun));
        EditText num = activity.findViewById(R.id.et_project_choose_num);
        num.setText("5");
        click(activity, R.id.foot_rl_add_cart);
        assertEquals("购买数量不能超过库存", toast());
        // Asking for 5 against a stock of 3 is refused, and the field is reset to the stock, 3.
        assertEquals("3", num.getText().toString());
        num.setText("0");
        click(activity, R.id.foot_rl_add_cart);
        assertEquals("数量不能为0", toast());

        num.setText("2");
        click(activity, R.id.foot_rl_add_cart);
        assertEquals("添加成功", toast());
        // The cart row with projectSkuId 1 holds the quantity 2 that was just added.
        assertEquals(2, Store.find("cart", "projectSkuId", 1).getIntValue("num"));
    }

    @Test
    public void theSpecPanelTakesAnEmptyQuantityAndMoreSpecsThanFit() {
        // After addSpecs, project 2 is opened so that spec positions 30 and 41 exist, more than
        // the panel shows at once.
        addSpecs();
        activity = open(ActivityStoreCommodityHome.class, new Intent().putExtra(Content.projectId, "2"));
        click(activity, R.id.ll_choose_more);
        RecyclerView specs = activity.findViewById(R.id.rv_view);
        click(specs, 30, R.id.rcRl_type);
        assertEquals("规格30", text(activity, R.id.tv_selete_type));

        // In this panel the quantity field and buy buttons are reached through list position 41
        // rather than through the activity.
        EditText num = (EditText) item(specs, 41, R.id.et_project_choose_num);
        num.setText("");
        click(specs, 41, R.id.foot_rl_now_buy);
        assertEquals("数量不能为0", toast());
        // With an empty field, buying is refused as a zero quantity. After one tap on minus and
        // one on plus, the field reads 1.
        click(specs, 41, R.id.rl_jian);
        click(specs, 41, R.id.btn_jia);
        assertEquals("1", num.getText().toString());
    }

    @Test
    public void showsTheServersRefusals() {
        // Adding to the cart is made to fail with status 500. So the request-failure toast appears
        // and the cart panel stays shown.
        StandInServer.fail(Content.PC_SHOPPINGCART_ADD, 500);
        click(activity, R.id.rl_ShopCart);
        click((RecyclerView) activity.findViewById(R.id.rv_view), 0, R.id.rcRl_type);
        click(activity, R.id.foot_rl_add_cart);
        assertEquals("网络请求失败，请检查网络", toast());
        assertTrue(activity.findViewById(R.id.ll_shopping_cart_activite).isShown());

        // Project 99 is opened to check the toast for a product id with no record.
        open(ActivityStoreCommodityHome.class, new Intent().putExtra(Content.projectId, "99"));
        assertEquals("商品不存在", toast());
    }

    @Test
    public void favouritesAndUnfavouritesAfterConfirming() {
        click(activity, R.id.ll_collect_set);
        assertEquals("收藏成功", toast());
        assertTrue(activity.findViewById(R.id.ll_collect).isShown());
        assertEquals("1", Store.find("favourites", "projectId", "1").getString("userId"));

        // Unfavouriting goes through a confirmation dialog before the favourites row is removed.
        click(activity, R.id.ll_collect);
        dialog("确认");
        assertEquals("取消收藏", toast());
        assertNull(Store.find("favourites", "projectId", "1"));
    }

    @Test
    public void buysNowAndOpensTheBottomBarEntries() {
        click(activity, R.id.rl_nowBuy);
        // Chooses the second spec, which the buy intent reports as 10kg装 at 128 with id 2.
        click((RecyclerView) activity.findViewById(R.id.rv_view), 1, R.id.rcRl_type);
        ((EditText) activity.findViewById(R.id.et_project_choose_num)).setText("2");
        click(activity, R.id.foot_rl_now_buy);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityInputOrderForm.class.getName(), buy.getComponent().getClassName());
        assertTrue(buy.getBooleanExtra(Content.nowBuy, false));
        // The expected text joins the type, num, price and id extras with spaces.
        assertEquals("10kg装 2 128 2", buy.getStringExtra("type") + " " + buy.getStringExtra("num") + " "
                + buy.getStringExtra("price") + " " + buy.getStringExtra("id"));

        click(activity, R.id.ll_shop);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCommodityPage.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("orgId"));
        click(activity, R.id.ll_shopping_cart);
        assertEquals(ActivityShoppingCart.class.getName(), next(activity));
        click(activity, R.id.ll_home);
        assertEquals(HomeActivity.class.getName(), next(activity));
        // Going home both starts HomeActivity and finishes this page.
        assertTrue(activity.isFinishing());
    }
}
