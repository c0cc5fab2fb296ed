/*
 * Checks the reviewed-orders list. User 1 has one order, and its buttons open the order screen by
 * orderId and the review details with name, comment and star rating. Server errors and unparsable
 * bodies for PC_USER_GETORDER leave an empty list with refreshing stopped, and user 2 sees the
 * no-order view.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.StandInServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityOrderFormAppraiseTest {

    @Test
    public void listsReviewedOrdersAndShowsAReview() {
        Users.logIn("13800000001");
        // The extra_data value names the finished-review entry the list is opened from.
        ActivityOrderFormAppraise activity = open(ActivityOrderFormAppraise.class,
                new Intent().putExtra("extra_data", "ll_center_finish_appraise"));
        RecyclerView list = activity.findViewById(R.id.rv_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("订单号：SP10005", text(list, 0, R.id.tv_order_id));
        // Tapping the order type area starts a screen that carries the order number as
        // Content.orderId.
        click(list, 0, R.id.rcRl_orderform_type);
        assertEquals("SP10005", shadowOf(activity).getNextStartedActivity().getStringExtra(Content.orderId));

        // The second button opens ActivityOrderFormAppraiseDetails showing the stored review.
        click(list, 0, R.id.rcRl_buy_again_or_details);
        ActivityOrderFormAppraiseDetails review = open(ActivityOrderFormAppraiseDetails.class,
                shadowOf(activity).getNextStartedActivity());
        assertEquals("上臂式电子血压计", text(review, R.id.tv_project_name));
        assertEquals("测量准确，字大看得清。", text(review, R.id.tv_comment));
        // The rating bar holds a float, which is cast to int for the compare.
        assertEquals(5, (int) ((RatingBar) review.findViewById(R.id.rb_grade)).getRating());
    }

    @Test
    public void outlivesAFailingServer() {
        Users.logIn("13800000001");
        StandInServer.fail(Content.PC_USER_GETORDER, 500);
        // These opens pass an empty intent, so the screen gets no extra_data.
        ActivityOrderFormAppraise activity = open(ActivityOrderFormAppraise.class, new Intent());
        assertEquals(0, count(activity.getWindow().getDecorView(), R.id.rv_view));
        // For each 200 body that isn't order data, the screen is opened afresh and must show no
        // rows, with refreshing stopped.
        for (String page : new String[]{"<html>502 Bad Gateway</html>", ""}) {
            StandInServer.fail(Content.PC_USER_GETORDER, 200, page);
            activity = open(ActivityOrderFormAppraise.class, new Intent());
            assertEquals(0, count(activity.getWindow().getDecorView(), R.id.rv_view));
            assertFalse(((SmartRefreshLayout) activity.findViewById(R.id.srl_refreshlayout)).isRefreshing());
        }
    }

    @Test
    public void showsNoReviewedOrders() {
        Users.logIn("13800000002");
        assertTrue(open(ActivityOrderFormAppraise.class, new Intent()).findViewById(R.id.ll_no_order).isShown());
    }
}
