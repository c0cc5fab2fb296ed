/*
 * Checks the product lists. These are a category list selected by a type extra, a shop list
 * selected by type shop with an orgId, a name search and the points mall. Every test runs as the
 * user logged in by logIn. Opening a product is checked through the extras of the next started
 * intent rather than by building the next screen.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCommodityPageTest {

    @Before
    public void logIn() {
        Users.logIn("13800000001");
    }

    @Test
    public void listsACategoryOrAShopAndOpensAProduct() {
        ActivityCommodityPage activity = open(ActivityCommodityPage.class, new Intent().putExtra("type", "1"));
        RecyclerView list = activity.findViewById(R.id.rv_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("无糖高钙燕麦片", text(list, 1, R.id.tv_commodity_name));
        click(list, 1, R.id.ll_project_onclick);
        // The second row in category 1 is product 2, whose id is passed under Content.projectId.
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra(Content.projectId));

        activity = open(ActivityCommodityPage.class, new Intent().putExtra("type", "shop").putExtra("orgId", "2"));
        list = activity.findViewById(R.id.rv_view);
        assertEquals(3, list.getAdapter().getItemCount());
        click(list, 0, R.id.ll_project_onclick);
        // A product opened from a shop list carries the isOrg extra set to the string isOrg.
        assertEquals("isOrg", shadowOf(activity).getNextStartedActivity().getStringExtra("isOrg"));
    }

    @Test
    public void searchesByName() {
        ActivityStoreSearch activity = open(ActivityStoreSearch.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_view);
        // Before any search, six products are listed. A search replaces the list, and a query with
        // no match shows the no-data view.
        assertEquals(6, list.getAdapter().getItemCount());
        ((TextView) activity.findViewById(R.id.et_search)).setText("血压");
        click(activity, R.id.tv_search);
        assertEquals("上臂式电子血压计", text(list, 0, R.id.tv_commodity_name));
        ((TextView) activity.findViewById(R.id.et_search)).setText("轮椅");
        click(activity, R.id.tv_search);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void pointsMallExchangesThroughThePointsCheckout() {
        ActivityStoreIntegral activity = open(ActivityStoreIntegral.class, new Intent().putExtra("type", "5"));
        RecyclerView list = activity.findViewById(R.id.rv_view);
        assertEquals(2, list.getAdapter().getItemCount());
        click(list, 1, R.id.tv_buy);
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityInputOrderFormjifen.class.getName(), checkout.getComponent().getClassName());
        // The second points product goes to the points checkout with price 150 and id 10, both as
        // string extras.
        assertEquals("150 10", checkout.getStringExtra("price") + " " + checkout.getStringExtra("id"));
    }

    @Test
    public void pointsMallRefusesAProductWithoutSpecsOrGone() {
        // A points product inserted with no specs becomes the third row, and buying it is refused
        // before any checkout.
        JSONObject noSpecs = new JSONObject();
        noSpecs.put("projectName", "老花镜");
        noSpecs.put("type", "5");
        Store.insert("products", noSpecs);
        ActivityStoreIntegral activity = open(ActivityStoreIntegral.class, new Intent().putExtra("type", "5"));
        RecyclerView list = activity.findViewById(R.id.rv_view);
        click(list, 2, R.id.tv_buy);
        assertEquals("规格不能为空", toast());
        // Product 7 is removed after the list loaded, so the first row still shows but buying it
        // is refused; neither refusal starts a screen.
        Store.remove("products", 7);
        click(list, 0, R.id.tv_buy);
        assertEquals("商品不存在", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
