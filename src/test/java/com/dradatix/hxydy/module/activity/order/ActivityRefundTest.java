/*
 * Checks the refunded-orders screen for a logged-in user: its list holds one order, shown with its
 * title and refund amount, and that row's details button starts the service-order details screen
 * for order id 1.
 */
package com.dradatix.hxydy.module.activity.order;

import static com.dradatix.hxydy.module.activity.order.ActivityServiceOrderTest.click;
import static com.dradatix.hxydy.module.activity.order.ActivityServiceOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityRefundTest {

    @Test
    public void listsTheRefundedOrdersAndOpensOne() {
        Users.logIn("13800000001");
        ActivityRefund activity = Robolectric.setupActivity(ActivityRefund.class);
        // Settled after setup so the list holds what the screen loaded.
        Network.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("陪同就医", text(row, R.id.tv_title));
        assertEquals("退款金额：￥200.00", text(row, R.id.tv_refund_money));

        // click, shared from ActivityServiceOrderTest, settles after the tap, so the started
        // intent is ready.
        click(row.findViewById(R.id.tv_look_details));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityServiceOrderDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("orderId"));
    }
}
