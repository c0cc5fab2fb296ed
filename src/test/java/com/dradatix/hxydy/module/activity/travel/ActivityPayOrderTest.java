/*
 * Covers the order confirmation screen that ActivityTravel's buy button opens: pricing, the two
 * payment routes and the address requirement. open builds the screen from the extras
 * ActivityTravel sends, a ServiceDetails for service 8 and a unit count, and keeps the controller
 * so tearDown can destroy it. Each payment test reads the service 8 orders in the store. Index 0
 * is an order that exists before the test and index 1 is the one the test creates, as the size
 * check of 1 in the address test shows. Alipay's reply is scripted through
 * PayTask.setAnswerForTest, and WeChat's is replayed to WXPayEntryActivity through weChatAnswers.
 */
package com.dradatix.hxydy.module.activity.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.WeChat;
import com.dradatix.hxydy.common.http.KeyContract;
import com.dradatix.hxydy.module.activity.ActivityCenterAddress;
import com.dradatix.hxydy.module.activity.ActivityPaySuccess;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityPayOrderTest {

    /**
     * Held so tearDown can destroy whichever screen the test opened; every test calls open, so it
     * is set by then.
     */
    private ActivityController<ActivityPayOrder> controller;

    @After
    public void tearDown() {
        // Clears the scripted Alipay reply so that one test's "9000" cannot reach the next.
        PayTask.setAnswerForTest(null);
        controller.destroy();
    }

    /** ActivityTravel's "buy": service 8 (居家保洁, 90.00), the number of units. */
    private ActivityPayOrder open(int number) {
        // Round-trips the stored JSON into ServiceDetails, so the extra has the same serializable
        // type that ActivityTravel sends.
        ServiceDetails details = JSON.parseObject(Store.find("serviceInfos", "id", 8).toJSONString(), ServiceDetails.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPayOrder.class)
                .putExtra("details", details).putExtra("number", number);
        controller = Robolectric.buildActivity(ActivityPayOrder.class, intent).setup();
        Network.settle();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        // Each tap is settled before the next step, because the payment checks read the store
        // right after it.
        Network.settle();
    }

    private static List<JSONObject> ordersOfService8() {
        // Returns every stored order of service 8; the tests read index 1 because index 0 exists
        // before any payment.
        return Store.findAll("serviceOrders", "serviceInfoId", 8);
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() {
        Users.logIn("13800000001");
        ActivityPayOrder activity = open(2);
        assertEquals("张建国", text(activity, R.id.tv_name));
        assertEquals("北京市 北京市 朝阳区\t花家地小区3号楼2单元501", text(activity, R.id.tv_address));
        // The total is unit price times count: 90.00 × 2 = 180.00.
        assertEquals("共计：￥180.00", text(activity, R.id.tv_heji));

        RecyclerView payTypes = activity.findViewById(R.id.recyclerView);
        // Position 1 selects Alipay, as the payType "2" in the paid test confirms.
        click(payTypes.findViewHolderForAdapterPosition(1).itemView);
        click(activity.findViewById(R.id.btn_pay));

        // With no scripted reply the Alipay answer counts as a failure: the order is saved unpaid
        // with orderState "1", and no success screen starts.
        assertEquals("交易失败", ShadowToast.getTextOfLatestToast());
        JSONObject order = ordersOfService8().get(1);
        assertEquals("1", order.getString("orderState"));
        assertEquals(180, order.getIntValue("totalPrice"));
        assertEquals("张建国", order.getString("linkMan"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPaidAlipayPaymentIsConfirmedAndShowsTheSuccessScreen() {
        Users.logIn("13800000001");
        // Set before open so the reply is ready when the pay tap reaches PayTask; "9000" is the
        // reply this screen treats as paid.
        PayTask.setAnswerForTest("9000");
        ActivityPayOrder activity = open(1);
        click(((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView);
        click(activity.findViewById(R.id.btn_pay));

        JSONObject order = ordersOfService8().get(1);
        assertEquals("2", order.getString("orderState"));
        assertEquals("2", order.getString("payType"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPaySuccess.class.getName(), next.getComponent().getClassName());
        // On payment the confirmation screen finishes itself after it starts the success screen.
        assertTrue(activity.isFinishing());
        Activity success = Robolectric.buildActivity(ActivityPaySuccess.class, next).setup().get();
        // One unit gives 90.00 × 1, which the success screen reads from the intent it receives.
        assertEquals("￥90.00", text(success, R.id.tv_money));
    }

    @Test
    public void weChatIsNotInstalledAndItsAnswersReachTheScreenThroughWXPayEntryActivity() {
        Users.logIn("13800000001");
        ActivityPayOrder activity = open(1);
        // No pay type is tapped here, so the default at position 0, WeChat, is used.
        click(activity.findViewById(R.id.btn_pay));
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        JSONObject order = ordersOfService8().get(1);
        // The order is stored unpaid even though WeChat never opened.
        assertEquals("1", order.getString("orderState"));

        // errCode -2 only shows a cancel toast. The order object fetched above is checked again,
        // so these checks rely on it following the store's updates.
        weChatAnswers(-2);
        assertTrue(ShadowToast.showedToast("取消交易"));
        assertEquals("1", order.getString("orderState"));

        // errCode 0 marks the order paid with payType "1" (WeChat) and starts the success screen
        // from the pay activity.
        weChatAnswers(0);
        assertEquals("2", order.getString("orderState"));
        assertEquals("1", order.getString("payType"));
        assertEquals(ActivityPaySuccess.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** What the WeChat app does after paying: sends its PayResp to the app's wxapi.WXPayEntryActivity. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        WeChat.answers(resp, WXPayEntryActivity.class);
    }

    @Test
    public void anAddressIsRequiredAndAnotherCanBeChosen() {
        Users.logIn("13800000002");
        ActivityPayOrder activity = open(1);
        // Seed user 2 has no address yet, so the hint shows and the pay tap stops at a toast.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_address_tip).getVisibility());
        click(activity.findViewById(R.id.btn_pay));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // There is still one order: the refused tap saved nothing.
        assertEquals(1, ordersOfService8().size());

        click(activity.findViewById(R.id.ly_select_address));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActivityCenterAddress.class.getName(), pick.intent.getComponent().getClassName());
        // receiveResult below answers this same intent, so the screen gets the picked address
        // under this request code.
        assertEquals("1", pick.intent.getStringExtra("type"));
        assertEquals(KeyContract.SELECT_ADDRESS_CODE, pick.requestCode);
        // what ActivityCenterAddress returns for a picked address
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putExtra("addressId", "3").putExtra("addressName", "李秀英")
                .putExtra("addressPhone", "13800000002").putExtra("address", "山东省济南市市中区经七路16号"));
        assertEquals("李秀英", text(activity, R.id.tv_name));
        // The phone is masked to its first three and last four digits, with tabs around the stars.
        assertEquals("138\t****\t0002", text(activity, R.id.tv_phone));
        assertEquals("山东省济南市市中区经七路16号", text(activity, R.id.tv_address));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_address_tip).getVisibility());
    }
}
