package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ActivityShoppingCartTest {

    @Test
    public void choosesCartItemsAndChecksThemOut() {
        Users.logIn("13800000001");
        ActivityShoppingCart activity = ActivityCommodityPageTest.open(ActivityShoppingCart.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("无糖高钙燕麦片", ActivityCommodityPageTest.name(list, 0, R.id.tv_name));
        assertEquals("x2", ActivityCommodityPageTest.name(list, 0, R.id.tv_num));

        activity.findViewById(R.id.tv_settle).performClick();
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());

        ActivityCommodityPageTest.item(list, 0, R.id.cb_select);
        ActivityCommodityPageTest.item(list, 1, R.id.cb_select);
        assertEquals("合计：￥167", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        activity.findViewById(R.id.tv_settle).performClick();
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityInputOrderForm.class.getName(), checkout.getComponent().getClassName());
        assertFalse(checkout.getBooleanExtra(Content.nowBuy, false));
        assertEquals("167", checkout.getStringExtra("price"));
        assertEquals(new HashSet<>(Arrays.asList("3", "7")), new HashSet<>(Arrays.asList(
                RxSPTool.getString(MyApplication.getContext(), Content.projectSkuId).split(","))));
    }
}
