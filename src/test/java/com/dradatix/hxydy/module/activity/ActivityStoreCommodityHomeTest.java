package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.DialogButtons;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityStoreCommodityHomeTest {

    private ActivityStoreCommodityHome activity;

    @Before
    public void openRice() {
        Users.logIn("13800000001");
        Intent intent = new Intent().putExtra(Content.projectId, "1");
        activity = Robolectric.buildActivity(ActivityStoreCommodityHome.class, intent).setup().get();
        Network.settle();
    }

    @Test
    public void showsTheProductAndAddsAChosenSpecToTheCart() {
        assertEquals("五常稻花香大米", text(R.id.tv_project_name));
        assertEquals("68", text(R.id.tv_price));
        assertEquals("5kg装", text(R.id.tv_selete_type));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_view_project_comment)).getAdapter().getItemCount());

        click(R.id.ll_choose_more);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_shopping_cart_activite).getVisibility());
        chooseSpec(0);
        assertEquals("3", text(R.id.tv_num_kucun));

        EditText num = activity.findViewById(R.id.et_project_choose_num);
        num.setText("5");
        click(R.id.foot_rl_add_cart);
        assertEquals("购买数量不能超过库存", ShadowToast.getTextOfLatestToast());
        assertEquals("3", num.getText().toString());
        num.setText("0");
        click(R.id.foot_rl_add_cart);
        assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());

        num.setText("2");
        click(R.id.foot_rl_add_cart);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Store.find("cart", "projectSkuId", 1).getIntValue("num"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_shopping_cart_activite).getVisibility());
    }

    @Test
    public void favouritesAndUnfavouritesAfterConfirming() {
        click(R.id.ll_collect_set);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_collect).getVisibility());
        assertEquals("1", Store.find("favourites", "projectId", "1").getString("userId"));

        click(R.id.ll_collect);
        DialogButtons.click("确认");
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_collect_set).getVisibility());
        assertNull(Store.find("favourites", "projectId", "1"));
    }

    @Test
    public void buysNowAndOpensTheBottomBarEntries() {
        click(R.id.rl_nowBuy);
        chooseSpec(1);
        ((EditText) activity.findViewById(R.id.et_project_choose_num)).setText("2");
        click(R.id.foot_rl_now_buy);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityInputOrderForm.class.getName(), buy.getComponent().getClassName());
        assertTrue(buy.getBooleanExtra(Content.nowBuy, false));
        assertEquals("10kg装", buy.getStringExtra("type"));
        assertEquals("2", buy.getStringExtra("num"));
        assertEquals("128", buy.getStringExtra("price"));
        assertEquals("2", buy.getStringExtra("id"));

        click(R.id.ll_shop);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCommodityPage.class.getName(), shop.getComponent().getClassName());
        assertEquals("shop", shop.getStringExtra("type"));
        assertEquals("1", shop.getStringExtra("orgId"));
        click(R.id.ll_shopping_cart);
        assertEquals(ActivityShoppingCart.class.getName(), next(activity));
        click(R.id.ll_home);
        assertEquals(HomeActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    private void chooseSpec(int position) {
        RecyclerView specs = activity.findViewById(R.id.rv_view);
        specs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rcRl_type).performClick();
        Network.settle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Network.settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
