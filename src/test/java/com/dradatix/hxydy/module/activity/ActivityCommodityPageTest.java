package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCommodityPageTest {

    @Test
    public void listsACategoryAndOpensAProduct() {
        Users.logIn("13800000001");
        ActivityCommodityPage activity = open(ActivityCommodityPage.class, new Intent().putExtra("type", "1"));
        RecyclerView list = activity.findViewById(R.id.rv_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("五常稻花香大米", name(list, 0, R.id.tv_commodity_name));

        item(list, 1, R.id.ll_project_onclick);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityStoreCommodityHome.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra(Content.projectId));
    }

    @Test
    public void listsAShopsProductsAndComesBackToItFromTheDetails() {
        Users.logIn("13800000001");
        Intent intent = new Intent().putExtra("type", "shop").putExtra("orgId", "2").putExtra("orgName", "康乐生活馆");
        ActivityCommodityPage activity = open(ActivityCommodityPage.class, intent);
        RecyclerView list = activity.findViewById(R.id.rv_view);
        assertEquals(3, list.getAdapter().getItemCount());
        item(list, 0, R.id.ll_project_onclick);
        assertEquals("isOrg", shadowOf(activity).getNextStartedActivity().getStringExtra("isOrg"));
    }

    @Test
    public void searchesByName() {
        Users.logIn("13800000001");
        ActivityStoreSearch activity = open(ActivityStoreSearch.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_view);
        assertEquals(6, list.getAdapter().getItemCount());

        ((TextView) activity.findViewById(R.id.et_search)).setText("血压");
        activity.findViewById(R.id.tv_search).performClick();
        Network.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("上臂式电子血压计", name(list, 0, R.id.tv_commodity_name));

        ((TextView) activity.findViewById(R.id.et_search)).setText("轮椅");
        activity.findViewById(R.id.tv_search).performClick();
        Network.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void pointsMallExchangesThroughThePointsCheckout() {
        Users.logIn("13800000001");
        ActivityStoreIntegral activity = open(ActivityStoreIntegral.class, new Intent().putExtra("type", "5"));
        RecyclerView list = activity.findViewById(R.id.rv_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("500", name(list, 0, R.id.tv_price));

        item(list, 1, R.id.tv_buy);
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityInputOrderFormjifen.class.getName(), checkout.getComponent().getClassName());
        assertEquals("不锈钢保温杯", checkout.getStringExtra("name"));
        assertEquals("150", checkout.getStringExtra("price"));
        assertEquals("10", checkout.getStringExtra("id"));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Network.settle();
        return activity;
    }

    static String name(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static void item(RecyclerView list, int position, int id) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        Network.settle();
    }
}
