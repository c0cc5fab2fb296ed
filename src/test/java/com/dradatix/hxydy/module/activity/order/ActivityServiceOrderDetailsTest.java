/*
 * Works the details screen of a single service order, opened by id for a fixed user, through the
 * action buttons of each order state. open passes the orderId extra, settles and returns the decor
 * view, which the tests keep reading even after the screen reloads. The click, text, state and
 * tapInDialog helpers come from ActivityServiceOrderTest, so every tap is followed by a settle,
 * and results are checked both on screen and in the stored order. The one controller a test opens
 * is kept for tearDown to destroy.
 */
package com.dradatix.hxydy.module.activity.order;

import static com.dradatix.hxydy.module.activity.order.ActivityServiceOrderTest.click;
import static com.dradatix.hxydy.module.activity.order.ActivityServiceOrderTest.state;
import static com.dradatix.hxydy.module.activity.order.ActivityServiceOrderTest.tapInDialog;
import static com.dradatix.hxydy.module.activity.order.ActivityServiceOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.WeChat;
import com.dradatix.hxydy.module.activity.member.ActivityApplyRefund;
import com.dradatix.hxydy.module.activity.member.ActivityExamine;
import com.dradatix.hxydy.module.activity.travel.ActivityTravel;
import com.dradatix.hxydy.server.StandInServer;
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
public class ActivityServiceOrderDetailsTest {

    private ActivityController<ActivityServiceOrderDetails> controller;

    @After
    public void tearDown() {
        controller.destroy();
    }

    private View open(String orderId) {
        Users.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityServiceOrderDetails.class)
                .putExtra("orderId", orderId);
        controller = Robolectric.buildActivity(ActivityServiceOrderDetails.class, intent).setup();
        Network.settle();
        // The whole window is returned so tests can find any view by id, dialogs aside.
        return controller.get().getWindow().getDecorView();
    }

    @Test
    public void theActionButtonDoesNothingUntilTheOrderHasLoaded() {
        // With the order request failing with a 500 the screen has no order, and the action button
        // must then start nothing.
        StandInServer.fail("service/getServiceOrderById/8", 500);
        View screen = open("8");
        click(screen.findViewById(R.id.tv_fk_qx));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void showsAPaidOrderAndItsRefundStepsReloadedOnResume() {
        // Order 7 is paid by WeChat and waits for service, so its action button applies for a
        // refund.
        View screen = open("7");
        assertEquals("待服务", text(screen, R.id.tv_status));
        assertEquals("上门测血压血糖", text(screen, R.id.tv_title));
        assertEquals("历下社区卫生服务站", text(screen, R.id.tv_service_name));
        assertEquals("张建国", text(screen, R.id.tv_name));
        assertEquals("山东省济南市历下区泉城路88号3单元502", text(screen, R.id.address_text));
        assertEquals("订单编号：FW202611200007", text(screen, R.id.order_no));
        assertEquals("订单金额：￥60.00", text(screen, R.id.tv_pay_money));
        assertEquals("支付方式：微信", text(screen, R.id.tv_pay_type));

        click(screen.findViewById(R.id.tv_fk_qx));
        Intent apply = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ActivityApplyRefund.class.getName(), apply.getComponent().getClassName());
        // The details screen is paused while the refund screen is in front; the resume further
        // down is what brings in the changed refund state.
        controller.pause();

        // The refund screen is built from the very intent the details screen started, so it shows
        // that order's money, 60.00元.
        ActivityApplyRefund refund = Robolectric.buildActivity(ActivityApplyRefund.class, apply).setup().get();
        assertEquals("60.00元", text(refund.getWindow().getDecorView(), R.id.tv_money));
        // Submitting with no reason is refused with a toast; once a reason is typed, submitting
        // starts the examine screen and sets refundStatus to 1.
        click(refund.findViewById(R.id.btn_login));
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.tv_sm)).setText("家里临时有事");
        click(refund.findViewById(R.id.btn_login));
        assertEquals(ActivityExamine.class.getName(),
                shadowOf(refund).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", state(7, "refundStatus"));

        controller.resume();
        Network.settle();
        // After the reload the same action button withdraws the refund once confirmed:
        // refundStatus becomes 4 and the button is hidden.
        assertEquals("申请退款中", text(screen, R.id.tv_status));
        click(screen.findViewById(R.id.tv_fk_qx));
        tapInDialog(controller.get().getString(R.string.common_confirm));
        assertEquals("4", state(7, "refundStatus"));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_fk_qx).getVisibility());
    }

    @Test
    public void anUnpaidOrderIsCancelledThenBoughtAgain() {
        // Order 8 is unpaid, so the action button opens the pay choice; Alipay with no answer set
        // fails, and a WeChat answer of -2 toasts 取消交易.
        View screen = open("8");
        assertEquals("待付款", text(screen, R.id.tv_status));
        assertEquals("支付方式：未支付", text(screen, R.id.tv_pay_type));
        click(screen.findViewById(R.id.tv_fk_qx));
        tapInDialog("支付宝");
        assertEquals("交易失败", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.tv_fk_qx));
        tapInDialog("微信");
        PayResp resp = new PayResp();
        resp.errCode = -2;
        WeChat.answers(resp, WXPayEntryActivity.class);
        assertEquals("取消交易", ShadowToast.getTextOfLatestToast());
        // a WeChat payment made later on another screen is not this order's
        resp.errCode = 0;
        WeChat.answers(resp, WXPayEntryActivity.class);
        // The stored state is still 1, the unpaid state the order started in.
        assertEquals("1", state(8, "orderState"));

        // Cancelling stores orderState 5, shows 已取消 and hides the cancel button; the action button
        // then starts the booking screen with 8 as its id extra.
        click(screen.findViewById(R.id.tv_qx_order));
        tapInDialog(controller.get().getString(R.string.common_confirm));
        assertEquals("5", state(8, "orderState"));
        assertEquals("已取消", text(screen, R.id.tv_status));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_qx_order).getVisibility());

        click(screen.findViewById(R.id.tv_fk_qx));
        Intent again = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ActivityTravel.class.getName(), again.getComponent().getClassName());
        assertEquals("8", again.getStringExtra("id"));
    }

    @Test
    public void aServedOrderIsConfirmed() {
        // Order 4 has been served and waits for confirmation; tv_confirm in the latest dialog
        // stores orderState 4 and the status turns to 已完成.
        View screen = open("4");
        assertEquals("待确认", text(screen, R.id.tv_status));
        click(screen.findViewById(R.id.tv_fk_qx));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("4", state(4, "orderState"));
        assertEquals("已完成", text(screen, R.id.tv_status));
    }
}
