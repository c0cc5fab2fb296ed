/*
 * Checks the coupon screen, whose tab content is a FragmentPivilegeList that is looked up again
 * after each state tab is clicked. One user has coupons in each state. Another user has none and
 * is led to the shop search. Broken answers from the coupon list endpoint must leave the list
 * empty.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.fragment.FragmentPivilegeList;
import com.dradatix.hxydy.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCenterMyDiscountCouponTest {

    @Test
    public void listsTheCouponsOfEachState() {
        Users.logIn("13800000001");
        ActivityCenterMyDiscountCoupon activity = open(ActivityCenterMyDiscountCoupon.class, new Intent());
        // The first tab lists this user's two usable coupons; the used and expired tabs are each
        // checked through their first row.
        RecyclerView list = tab(activity, FragmentPivilegeList.class).findViewById(R.id.rv_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("满100元可用", text(list, 0, R.id.tv_coupon_condition));
        click(activity, R.id.ll_used);
        list = tab(activity, FragmentPivilegeList.class).findViewById(R.id.rv_view);
        assertEquals("新人专享券", text(list, 0, R.id.tv_coupon_name));
        click(activity, R.id.ll_expired);
        list = tab(activity, FragmentPivilegeList.class).findViewById(R.id.rv_view);
        assertEquals("有效期至 2026-10-29", text(list, 0, R.id.tv_coupon_time));

        // ActivityMyPivilege shows the same fragment type, and for this user it also lists two
        // coupons.
        ActivityMyPivilege all = open(ActivityMyPivilege.class, new Intent());
        assertEquals(2, count(tab(all, FragmentPivilegeList.class), R.id.rv_view));
    }

    @Test
    public void showsNoCouponsAndLeadsToTheShop() {
        Users.logIn("13800000002");
        ActivityCenterMyDiscountCoupon activity = open(ActivityCenterMyDiscountCoupon.class, new Intent());
        View tab = tab(activity, FragmentPivilegeList.class);
        // With no coupons the empty view shows, and its button starts the store search screen.
        assertTrue(tab.findViewById(R.id.ll_no_pivilege).isShown());
        click(tab, R.id.rcRl_get_privilege);
        assertEquals(ActivityStoreSearch.class.getName(), next(activity));
    }

    @Test
    public void brokenAnswersListNoCoupons() {
        Users.logIn("13800000001");
        // Both an HTML error page and an empty body are sent with status 200, so the screen must
        // cope with a success status that carries no usable JSON; each pass opens a new screen.
        for (String page : new String[]{"<html>502 Bad Gateway</html>", ""}) {
            StandInServer.fail(Content.PC_COUPON_LIST, 200, page);
            ActivityCenterMyDiscountCoupon activity = open(ActivityCenterMyDiscountCoupon.class, new Intent());
            assertEquals(0, count(tab(activity, FragmentPivilegeList.class), R.id.rv_view));
        }
    }
}
