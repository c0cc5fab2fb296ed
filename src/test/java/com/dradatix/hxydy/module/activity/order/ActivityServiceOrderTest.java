/*
 * Tests the service-order list screen, which has one tab per status in a ViewPager and opens at
 * the tab named by its position extra. Each tab's fragment holds its own RecyclerView; list and
 * row reach it through the page adapter, and row scrolls first so the holder is bound. The
 * package-private text, click, state and tapInDialog helpers are shared by the other order tests
 * in this package: click settles after every tap, and state reads a stored order by its numeric
 * id. The tests pay, cancel, refund and confirm from the rows and check both the screen and Store.
 */
package com.dradatix.hxydy.module.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.WeChat;
import com.dradatix.hxydy.module.activity.ActivityPaySuccess;
import com.dradatix.hxydy.module.activity.member.ActivityApplyRefund;
import com.dradatix.hxydy.module.activity.travel.ActivityTravel;
import com.dradatix.hxydy.module.adapter.MyViewPageAdapter;
import com.dradatix.hxydy.module.dialog.ConfirmServiceOrderDialog;
import com.dradatix.hxydy.server.Store;
import com.dradatix.hxydy.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityServiceOrderTest {

    /**
     * Set by open and destroyed in tearDown; each test opens the screen once.
     */
    private ActivityController<ActivityServiceOrder> controller;

    @After
    public void tearDown() {
        // The Alipay answer is static state, so it is cleared before the next test.
        PayTask.setAnswerForTest(null);
        controller.destroy();
    }

    /** MineFragment's buttons: my service orders opened at a status tab. */
    private ActivityServiceOrder open(int position) {
        Users.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityServiceOrder.class)
                .putExtra("position", position);
        controller = Robolectric.buildActivity(ActivityServiceOrder.class, intent).setup();
        // Settled so the lists the tests read right after opening already hold their orders.
        Network.settle();
        return controller.get();
    }

    private static RecyclerView list(ActivityServiceOrder activity, int tab) {
        // getItem(tab) is the tab's fragment, whose view holds its list; nothing is cached, and
        // every call looks the list up again.
        MyViewPageAdapter pages = (MyViewPageAdapter) ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter();
        return pages.getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    private static View row(ActivityServiceOrder activity, int tab, int i) {
        // Scrolls and settles before asking for the holder, since RecyclerView only has holders
        // for rows it has bound.
        list(activity, tab).scrollToPosition(i);
        Network.settle();
        return list(activity, tab).findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        Network.settle();
    }

    /**
     * Reads one field of the stored order with this id; values are strings, such as orderState 5
     * once an order is cancelled.
     */
    static String state(int id, String field) {
        return Store.find("serviceOrders", "id", id).getString(field);
    }

    /** Taps the view showing text in the latest dialog. */
    static void tapInDialog(String text) {
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        click(found);
    }

    /**
     * Depth-first search from view for the first TextView whose text equals text exactly, or null;
     * tapInDialog clicks the result, so a label that is not found throws a NullPointerException
     * there.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The condition rechecks instanceof, so a plain View ends its branch of the search at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listsByStatusAndCancelsAnUnpaidOrder() {
        // Opening at position 1 selects tab 1; tab 0 holds all 8 orders, tab 2 three, and tab 1
        // the one unpaid order, 8.
        ActivityServiceOrder activity = open(1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(8, list(activity, 0).getAdapter().getItemCount());
        assertEquals(3, list(activity, 2).getAdapter().getItemCount());
        assertEquals(1, list(activity, 1).getAdapter().getItemCount());
        View unpaid = row(activity, 1, 0);
        assertEquals("居家保洁（3小时）", text(unpaid, R.id.tv_title));
        assertEquals("待付款", text(unpaid, R.id.tv_status));

        // Tapping the row opens details for order 8; its cancel button asks for confirmation
        // instead, and confirming toasts 订单已取消 and stores orderState 5.
        click(unpaid);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityServiceOrderDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("8", details.getStringExtra("orderId"));

        click(unpaid.findViewById(R.id.tv_qx_order));
        assertEquals("确认要取消订单吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message_message));
        tapInDialog(activity.getString(R.string.common_confirm));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("5", state(8, "orderState"));
    }

    @Test
    public void paysFromTheListAlipayUnpaidThenPaid() {
        ActivityServiceOrder activity = open(1);
        click(row(activity, 1, 0).findViewById(R.id.tv_fk_qx));
        tapInDialog("支付宝");
        // With no Alipay answer set, paying fails and order 8 stays at 1; with 9000 it becomes 2
        // and the success screen starts.
        assertEquals("交易失败", ShadowToast.getTextOfLatestToast());
        assertEquals("1", state(8, "orderState"));

        PayTask.setAnswerForTest("9000");
        click(row(activity, 1, 0).findViewById(R.id.tv_fk_qx));
        tapInDialog("支付宝");
        assertEquals("2", state(8, "orderState"));
        assertEquals(ActivityPaySuccess.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWeChatPaymentIsReportedAndShownOnlyByTheTabThatStartedIt() {
        ActivityServiceOrder activity = open(1);
        // under 全部 the same order's pay sheet was opened, then closed unused
        int unpaid = 0;
        // Walks tab 0 to the first row showing 待付款, since the test does not fix that order's place
        // in the full list.
        while (!"待付款".equals(text(row(activity, 0, unpaid), R.id.tv_status))) {
            unpaid++;
        }
        click(row(activity, 0, unpaid).findViewById(R.id.tv_fk_qx));
        tapInDialog("取消");
        click(row(activity, 1, 0).findViewById(R.id.tv_fk_qx));
        tapInDialog("微信");
        PayResp resp = new PayResp();
        resp.errCode = 0;
        WeChat.answers(resp, WXPayEntryActivity.class);
        // WeChat's answer 0 stores orderState 2, and exactly one success screen must be among all
        // the started activities, so the sheet opened and closed on tab 0 does not also react.
        assertEquals("2", state(8, "orderState"));
        int successScreens = 0;
        // Drains the queue of started activities, counting only success screens.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            successScreens += ActivityPaySuccess.class.getName().equals(next.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, successScreens);
    }

    @Test
    public void refundActionsOfPaidOrders() {
        // Position 2 opens the tab whose rows are, in order, an order waiting for service, one
        // with a pending refund and one whose refund was refused.
        ActivityServiceOrder activity = open(2);
        View toServe = row(activity, 2, 0);
        assertEquals("待服务", text(toServe, R.id.tv_status));
        // For the order waiting for service, the action starts the refund form with the order id
        // 7, its money as text and type 1.
        click(toServe.findViewById(R.id.tv_fk_qx));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityApplyRefund.class.getName(), apply.getComponent().getClassName());
        assertEquals("7", apply.getStringExtra("vipOrderId"));
        assertEquals("60.00", apply.getStringExtra("money"));
        assertEquals(1, apply.getIntExtra("type", 0));

        View pending = row(activity, 2, 1);
        assertEquals("退款中", text(pending, R.id.tv_status));
        // Confirming withdraws the pending refund: order 6's refundStatus becomes 4.
        click(pending.findViewById(R.id.tv_fk_qx));
        tapInDialog(activity.getString(R.string.common_confirm));
        assertEquals("4", state(6, "refundStatus"));

        View refused = row(activity, 2, 2);
        assertEquals("退款失败", text(refused, R.id.tv_status));
        // The refused refund's own withdraw button, tv_qx_apply, also stores refundStatus 4, and
        // the row fetched afresh hides its action button.
        click(refused.findViewById(R.id.tv_qx_apply));
        tapInDialog(activity.getString(R.string.common_confirm));
        assertEquals("4", state(5, "refundStatus"));
        assertEquals(View.GONE, row(activity, 2, 2).findViewById(R.id.tv_fk_qx).getVisibility());
    }

    @Test
    public void reloadedRowsShowTheButtonsOfTheirNewState() {
        ActivityServiceOrder activity = open(0);
        // Row 3 starts with its tv_qx_apply button shown; row 2's action, once confirmed, hides
        // that row's action button.
        assertEquals(View.VISIBLE, row(activity, 0, 3).findViewById(R.id.tv_qx_apply).getVisibility());
        click(row(activity, 0, 2).findViewById(R.id.tv_fk_qx));
        tapInDialog(activity.getString(R.string.common_confirm));
        assertEquals(View.GONE, row(activity, 0, 2).findViewById(R.id.tv_fk_qx).getVisibility());
        // the refused and the withdrawn refund's orders are then served and wait for the user's confirmation
        Store.find("serviceOrders", "id", 5).put("orderState", "3");
        Store.find("serviceOrders", "id", 6).put("orderState", "3");
        // Pausing and resuming reloads the lists, so rows 2 and 3 now show the changed orderState:
        // 待确认, the action button shown and the refund-withdraw button hidden, whatever their
        // refund state.
        controller.pause().resume();
        Network.settle();
        for (int i = 2; i <= 3; i++) {
            View served = row(activity, 0, i);
            assertEquals("待确认", text(served, R.id.tv_status));
            assertEquals(View.VISIBLE, served.findViewById(R.id.tv_fk_qx).getVisibility());
            assertEquals(View.GONE, served.findViewById(R.id.tv_qx_apply).getVisibility());
        }
    }

    @Test
    public void confirmsAServedOrderAndBuysAgain() {
        // Position 3 opens the tab of served orders waiting for confirmation; the first row's
        // action must show a ConfirmServiceOrderDialog, whose tv_confirm stores orderState 4 for
        // order 4.
        ActivityServiceOrder activity = open(3);
        View served = row(activity, 3, 0);
        assertEquals("待确认", text(served, R.id.tv_status));
        click(served.findViewById(R.id.tv_fk_qx));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmServiceOrderDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("4", state(4, "orderState"));

        // The confirmed order then shows first on tab 4 as 已完成; its action starts the booking
        // screen with the id extra 2, a value other than the order's own id.
        View done = row(activity, 4, 0);
        assertEquals("已完成", text(done, R.id.tv_status));
        click(done.findViewById(R.id.tv_fk_qx));
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityTravel.class.getName(), again.getComponent().getClassName());
        assertEquals("2", again.getStringExtra("id"));
    }
}
