/*
 * Tests the membership order records for user 1. One test reads three orders' fields and states.
 * It applies for a refund on the paid order, which sets refundStatus "1", then reloads the list by
 * pausing and resuming. It then cancels the refund through the confirm dialog, which sets "4". The
 * other test adds twelve orders so the list spans two pages. It checks the reason link on every
 * row, cancels a refund on the second page, and checks that the list restarts from the first page.
 */
package com.dradatix.hxydy.module.activity.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityOpenMemberRecordTest {

    /**
     * Scrolls first and settles, because findViewHolderForAdapterPosition gives no holder for a
     * row not laid out; the row's views are read after it is bound.
     */
    private static View row(ActivityOpenMemberRecord activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        Network.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsRecordsAppliesForARefundAndCancelsIt() {
        Users.logIn("13800000001");
        ActivityController<ActivityOpenMemberRecord> controller =
                Robolectric.buildActivity(ActivityOpenMemberRecord.class).setup();
        ActivityOpenMemberRecord activity = controller.get();
        Network.settle();
        // Row 0 is unpaid, row 1 paid and row 2 completed; row 1 is the order with id 2, used
        // below.
        assertEquals("钻石会员", text(row(activity, 0), R.id.tv_member_name));
        assertEquals("订单状态：未支付", text(row(activity, 0), R.id.tv_return_state));
        View paid = row(activity, 1);
        assertEquals("订单编号：VIP202511050930002", text(paid, R.id.tv_order_number));
        assertEquals("购买时间：2025-11-05 09:30:00", text(paid, R.id.tv_buy_time));
        assertEquals("支付金额：599", text(paid, R.id.tv_pay_money));
        assertEquals("订单状态：已支付", text(paid, R.id.tv_return_state));
        assertEquals("订单状态：订单完成", text(row(activity, 2), R.id.tv_return_state));

        // The refund link passes the order id as the string "2". The apply screen shows the paid
        // amount, 599 with a yuan suffix.
        paid.findViewById(R.id.tv_sq_tk).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("vipOrderId"));
        ActivityApplyRefund apply = Robolectric.buildActivity(ActivityApplyRefund.class, intent).setup().get();
        assertEquals("599元", text(apply.getWindow().getDecorView(), R.id.tv_money));
        // On the apply screen btn_login is the submit button; with no reason entered it only shows
        // the reason prompt.
        apply.findViewById(R.id.btn_login).performClick();
        Network.settle();
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.tv_sm)).setText("家中老人暂时用不上");
        apply.findViewById(R.id.btn_login).performClick();
        Network.settle();
        // A submitted reason opens ActivityExamine and sets order 2's refundStatus to "1".
        assertEquals(ActivityExamine.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", Store.find("vipOrders", "id", 2).getString("refundStatus"));

        // Pausing and resuming the existing activity makes it reload, so row 1 shows the applying
        // state.
        controller.pause().resume();
        Network.settle();
        assertEquals("退款状态：申请退款中", text(row(activity, 1), R.id.tv_return_state));
        row(activity, 1).findViewById(R.id.tv_qx_sq).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("取消后将无法再次申请，确定要取消吗？",
                text(dialog.getWindow().getDecorView(), R.id.tv_message_message));
        // Confirming the cancel dialog sets refundStatus "4", and the row shows cancelled without
        // a restart.
        dialog.findViewById(R.id.tv_message_confirm).performClick();
        Network.settle();
        assertEquals("已取消退款申请", ShadowToast.getTextOfLatestToast());
        assertEquals("退款状态：取消退款", text(row(activity, 1), R.id.tv_return_state));
        assertEquals("4", Store.find("vipOrders", "id", 2).getString("refundStatus"));
    }

    @Test
    public void rowsOfTheSecondPageActAndTheListReloadsFromTheFirstPage() {
        // Twelve orders are added for user 1. Even i gets payState "4" with refundStatus "2", and
        // odd i gets "3" with "0", so refunded and other rows alternate.
        for (int i = 0; i < 12; i++) {
            JSONObject order = new JSONObject(true);
            order.put("userId", 1);
            order.put("buyGradeName", "黄金会员");
            order.put("payPrice", 199);
            order.put("payState", i % 2 == 0 ? "4" : "3");
            order.put("refundStatus", i % 2 == 0 ? "2" : "0");
            order.put("refundTime", "2025-12-01 10:00:00");
            Store.insert("vipOrders", order);
        }
        // Order 2 is put back into the applying state so its row offers the cancel link.
        Store.find("vipOrders", "id", 2).put("refundStatus", "1");
        Users.logIn("13800000001");
        ActivityController<ActivityOpenMemberRecord> controller =
                Robolectric.buildActivity(ActivityOpenMemberRecord.class).setup();
        ActivityOpenMemberRecord activity = controller.get();
        Network.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        Network.settle();
        // The three existing orders plus twelve make 15, reached only after loading the second
        // page.
        assertEquals(15, list.getAdapter().getItemCount());
        for (int i = 0; i < 15; i++) {
            View row = row(activity, i);
            boolean refunded = "退款状态：已退款".equals(text(row, R.id.tv_return_state));
            // The reason link tv_yuanying is shown on exactly the rows whose state reads refunded,
            // and hidden on every other row.
            assertEquals(refunded ? View.VISIBLE : View.GONE, row.findViewById(R.id.tv_yuanying).getVisibility());
        }

        // After the load, order 2 sits at position 13 on the second page, and its cancel is
        // confirmed from there.
        row(activity, 13).findViewById(R.id.tv_qx_sq).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        Network.settle();
        assertEquals("4", Store.find("vipOrders", "id", 2).getString("refundStatus"));
        // After the cancel the list holds 10 rows, the first page only, so it was reloaded from
        // page one.
        assertEquals(10, list.getAdapter().getItemCount());
        // Loading more again brings position 13 back, now showing cancelled.
        refresh.autoLoadMore();
        Network.settle();
        assertEquals("退款状态：取消退款", text(row(activity, 13), R.id.tv_return_state));

        // A pause and resume also reloads from the first page, leaving 10 rows.
        controller.pause().resume();
        Network.settle();
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
