/*
 * Covers the product page, which switches between a reviews fragment and a details fragment and
 * has a spec panel for adding to the cart or buying at once. Tests check review paging, the empty
 * reviews state, quantity handling in the panel, that a failed cart add keeps the panel open, that
 * a failed review reload stops the spinner, and that closing the screen while reviews load does
 * not throw. open logs in and passes the project id with a fixed shop id and name. reviews reads
 * whatever fragment is in main_body.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.fragment.FragmentDetails;
import com.dradatix.hxydy.module.fragment.FragmentEvaluate;
import com.dradatix.hxydy.server.StandInServer;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityEvaluateAndDetailsTest {

    @Test
    public void showsReviewsAndDetailsAndBuysFromTheSpecPanel() {
        // Nine reviews are added to project 1, giving twelve in all, so the first page of ten
        // leaves two for the next.
        for (int i = 1; i <= 9; i++) {
            JSONObject review = new JSONObject();
            review.put("projectId", 1);
            review.put("createTime", "2026-10-0" + i + " 10:00:00");
            Store.insert("grades", review);
        }
        ActivityEvaluateAndDetails activity = open("1");
        RecyclerView reviews = tab(activity, FragmentEvaluate.class).findViewById(R.id.rv_view);
        assertEquals(10, reviews.getAdapter().getItemCount());
        // Binding the last row, position 9, loads the next page, which brings the count to twelve.
        item(reviews, 9, R.id.tv_comment);
        assertEquals(12, reviews.getAdapter().getItemCount());

        click(activity, R.id.rl_details);
        View details = tab(activity, FragmentDetails.class);
        assertEquals(1, count(details, R.id.rv_view));
        // The details tab lists one row and keeps the details text view hidden.
        assertEquals(View.GONE, details.findViewById(R.id.tv_project_details).getVisibility());

        click(activity, R.id.rl_ShopCart);
        // The second spec is picked and quantity 3 is added, so the cart row for projectSkuId 2
        // must hold 3.
        click((RecyclerView) activity.findViewById(R.id.ll_shopping_cart_activite).findViewById(R.id.rv_view), 1, R.id.rcRl_type);
        ((EditText) activity.findViewById(R.id.et_project_choose_num)).setText("3");
        click(activity, R.id.foot_rl_add_cart);
        assertEquals("添加成功", toast());
        assertEquals(3, Store.find("cart", "projectSkuId", 2).getIntValue("num"));

        // Buy now goes through the same panel and starts the order input screen.
        click(activity, R.id.rl_nowBuy);
        click(activity, R.id.foot_rl_now_buy);
        assertEquals(ActivityInputOrderForm.class.getName(), next(activity));
    }

    @Test
    public void showsTheNoReviewsState() {
        assertEquals(View.VISIBLE, open("2").findViewById(R.id.ll_no_project_comment).getVisibility());
    }

    @Test
    public void theSpecPanelTakesAnEmptyQuantityAndMoreSpecsThanFit() {
        // Project 2 gets more specs than fit on screen. After the spec at position 30 is clicked,
        // row 41 of the same list shows the stock as 30 and holds the quantity field and buttons.
        addSpecs();
        ActivityEvaluateAndDetails activity = open("2");
        click(activity, R.id.rl_ShopCart);
        RecyclerView specs = activity.findViewById(R.id.ll_shopping_cart_activite).findViewById(R.id.rv_view);
        click(specs, 30, R.id.rcRl_type);
        assertEquals("30", ((TextView) item(specs, 41, R.id.tv_num_kucun)).getText().toString());

        EditText num = (EditText) item(specs, 41, R.id.et_project_choose_num);
        // An empty quantity is refused with a toast, and the plus button then counts up from empty
        // to 1.
        num.setText("");
        click(specs, 41, R.id.foot_rl_add_cart);
        assertEquals("数量不能为0", toast());
        click(specs, 41, R.id.btn_jia);
        assertEquals("1", num.getText().toString());
    }

    @Test
    public void aFailedCartAddIsNotShownAsAdded() {
        // Cart adds fail with status 500 from the start, and after the failure toast the panel
        // must still be shown.
        StandInServer.fail(Content.PC_SHOPPINGCART_ADD, 500);
        ActivityEvaluateAndDetails activity = open("1");
        click(activity, R.id.rl_ShopCart);
        click((RecyclerView) activity.findViewById(R.id.ll_shopping_cart_activite).findViewById(R.id.rv_view), 1, R.id.rcRl_type);
        click(activity, R.id.foot_rl_add_cart);
        assertEquals("网络请求失败，请检查网络", toast());
        assertTrue(activity.findViewById(R.id.ll_shopping_cart_activite).isShown());
    }

    @Test
    public void aFailedReloadOfTheReviewsStopsTheSpinner() {
        ActivityEvaluateAndDetails activity = open("1");
        // The failure is set after the first load, so only the reload meets it.
        StandInServer.fail(Content.PC_PROJECT_GRADE, 500);
        SwipeRefreshLayout spinner = tab(activity, FragmentEvaluate.class).findViewById(R.id.srl_refreshlayout);
        spinner.setRefreshing(true);
        reviews(activity).onRefresh();
        Network.settle();
        assertFalse(spinner.isRefreshing());
    }

    @Test
    public void closingTheScreenWhileTheReviewsLoadDoesNotCrash() throws InterruptedException {
        Users.logIn("13800000001");
        ActivityController<ActivityEvaluateAndDetails> screen = Robolectric.buildActivity(
                ActivityEvaluateAndDetails.class, new Intent().putExtra(Content.projectId, "1")).setup();
        Network.settle();
        reviews(screen.get()).onRefresh();
        // Waits up to 500 times 10 ms while the main looper is idle, so the reload's answer has
        // been queued when the screen is destroyed.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        // Settling after destruction delivers the late answer to a destroyed screen; the test
        // passes if nothing throws.
        screen.pause().stop().destroy();
        Network.settle();
    }

    /**
     * The cast fails if the details fragment is the one in main_body.
     */
    private static FragmentEvaluate reviews(ActivityEvaluateAndDetails activity) {
        return (FragmentEvaluate) activity.getSupportFragmentManager().findFragmentById(R.id.main_body);
    }

    /**
     * Logs in and opens the product page for projectId with fixed orgId and orgName extras.
     */
    private static ActivityEvaluateAndDetails open(String projectId) {
        Users.logIn("13800000001");
        return Screens.open(ActivityEvaluateAndDetails.class, new Intent().putExtra(Content.projectId, projectId)
                .putExtra("orgId", "1").putExtra("orgName", "颐养优选"));
    }
}
