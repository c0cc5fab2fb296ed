/*
 * Tests the points top-up screen ActivityIntegrationAward. It lists point packages in
 * recyclerViewOne, including a row where an amount can be typed, and payment methods in
 * recyclerViewTwo. It keeps the total in tv_all_money and pays on tv_pay_order. Each test builds
 * the screen through open(), which stores the controller tearDown destroys; the helpers scroll a
 * row into place and settle before touching it. A balance payment asks for the pay password in a
 * dialog and ends on ActivityPaySuccess.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ActivityIntegrationAwardTest {

    /**
     * Set by open(); tearDown destroys it, so each test must call open() first.
     */
    private ActivityController<ActivityIntegrationAward> controller;

    @After
    public void tearDown() {
        // Clears any PayTask answer so no later test inherits one.
        PayTask.setAnswerForTest(null);
        controller.destroy();
    }

    private ActivityIntegrationAward open() {
        Users.logIn("13800000001");
        controller = Robolectric.buildActivity(ActivityIntegrationAward.class).setup();
        Network.settle();
        return controller.get();
    }

    private static View item(ActivityIntegrationAward activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        // Scrolling then settling lays the row out; findViewHolderForAdapterPosition returns null
        // for a row with no view.
        view.scrollToPosition(position);
        Network.settle();
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pay(ActivityIntegrationAward activity) {
        activity.findViewById(R.id.tv_pay_order).performClick();
        Network.settle();
    }

    private static String total(ActivityIntegrationAward activity) {
        return ActivityMyIntegralTest.text(activity.getWindow().getDecorView(), R.id.tv_all_money);
    }

    @Test
    public void buysPointsWithTheBalance() {
        ActivityIntegrationAward activity = open();
        View first = item(activity, R.id.recyclerViewOne, 0);
        assertEquals("1000积分", ActivityMyIntegralTest.text(first, R.id.tv_integral));
        // 1000 points cost ￥100.00, ten points per yuan; the 2000 typed in the other test gives
        // 200.00 the same way.
        assertEquals("￥100.00", ActivityMyIntegralTest.text(first, R.id.tv_money));
        first.performClick();
        Network.settle();
        assertEquals("100.00", total(activity));
        // Picks the payment method at position 2, the balance one this test pays with.
        item(activity, R.id.recyclerViewTwo, 2).performClick();
        pay(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("积分充值", ActivityMyIntegralTest.text(dialog.getWindow().getDecorView(), R.id.tv_pay_sub_title));
        ((EditText) dialog.findViewById(R.id.et_pay_password)).setText("123456");
        Network.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPaySuccess.class.getName(), next.getComponent().getClassName());
        assertEquals("100.00", next.getStringExtra("money"));
        JSONObject user = Store.find("users", "phone", "13800000001");
        // 900 is consistent with a balance of 1000 less the 100.00 paid.
        assertEquals(0, user.getBigDecimal("rbalance").compareTo(new BigDecimal("900")));

        ActivityMyIntegral points = ActivityMyIntegralTest.open("13800000001");
        // 1200.00 is the 200 points the other test finds untouched plus the 1000 just bought.
        assertEquals("1200.00", ActivityMyIntegralTest.text(points.getWindow().getDecorView(), R.id.tv_yue_rmb));
        View newest = ((RecyclerView) points.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        // The newest record, at the top, is the +1000 credit.
        assertEquals("+1000", ActivityMyIntegralTest.text(newest, R.id.tv_jf));
    }

    @Test
    public void validationsAndUnpaidPayments() {
        ActivityIntegrationAward activity = open();
        pay(activity);
        // With no package chosen or typed, paying is refused.
        assertEquals("请选择或输入要充值的积分", ShadowToast.getTextOfLatestToast());
        ((EditText) item(activity, R.id.recyclerViewOne, 3).findViewById(R.id.ed_integral)).setText("2000");
        Network.settle();
        assertEquals("200.00", total(activity));
        // as coded, a checked agreement box stops the payment
        CheckBox agree = activity.findViewById(R.id.checkBox);
        agree.setChecked(true);
        pay(activity);
        assertEquals("请同意并勾选用户协议", ShadowToast.getTextOfLatestToast());
        agree.setChecked(false);

        pay(activity);
        // With the agreement box cleared and the default method, payment stops with a toast that a
        // required client app is not installed.
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        item(activity, R.id.recyclerViewTwo, 1).performClick();
        // The method at position 1 ends in a failed-trade toast; this test sets no PayTask answer.
        pay(activity);
        assertEquals("交易失败", ShadowToast.getTextOfLatestToast());
        // None of the refused or failed attempts added points; sbalance stays at 200.
        assertEquals(0, Store.find("users", "phone", "13800000001").getBigDecimal("sbalance").compareTo(new BigDecimal("200")));
    }
}
