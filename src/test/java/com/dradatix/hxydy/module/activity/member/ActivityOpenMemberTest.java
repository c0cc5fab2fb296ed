/*
 * Drives the member-level screen under Robolectric. Each test logs a user in, starts the screen
 * with that user's card number, and works a level card's buy dialog through balance, WeChat and
 * Alipay payments. The helpers build on each other: open starts and tracks a controller, card
 * scrolls a level into view and returns its row, and buy clicks that card's button, picks a pay
 * type in the latest dialog and presses pay. Results are checked on the screen, in toasts and
 * started intents, and in the user record held by Store.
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
import com.alipay.sdk.app.PayTask;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.activity.ActivityPayPwdUpdate;
import com.dradatix.hxydy.module.activity.ActivityPaySuccess;
import com.dradatix.hxydy.server.Store;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityOpenMemberTest {

    /**
     * Holds every screen a test opens, so tearDown can destroy them all; a test may open several,
     * as balancePaymentRefusals does for two users.
     */
    private final List<ActivityController<ActivityOpenMember>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // The Alipay answer is set through a static method, so clearing it keeps an answer such as
        // 9000 from paying in the next test.
        PayTask.setAnswerForTest(null);
        for (ActivityController<ActivityOpenMember> controller : opened) {
            controller.destroy();
        }
    }

    private ActivityOpenMember open(String phone) {
        Users.logIn(phone);
        // The card number is read from the user's own Store record, so the screen is given the
        // same vipNumber that record holds.
        Intent intent = new Intent().putExtra("cardNumber", Store.find("users", "phone", phone).getString("vipNumber"));
        opened.add(Robolectric.buildActivity(ActivityOpenMember.class, intent).setup());
        // Settled before returning so the levels the screen loads at start are already in the
        // list.
        Network.settle();
        // The newest controller is the one just added above.
        return opened.get(opened.size() - 1).get();
    }

    private View card(ActivityOpenMember activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Scrolling first lets RecyclerView bind the row; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, and the next line would then throw.
        list.scrollToPosition(position);
        Network.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the level's dialog, picks the pay type and pays; returns the dialog. */
    private Dialog buy(ActivityOpenMember activity, int position, int payType) {
        card(activity, position).findViewById(R.id.ll_goto_vip).performClick();
        // The level dialog is the latest dialog; payType is the id of a pay choice in it, such as
        // R.id.rb_balance.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(payType).performClick();
        dialog.findViewById(R.id.btn_pay).performClick();
        Network.settle();
        // The level dialog is returned even when paying has since shown another dialog, which the
        // balance test relies on.
        return dialog;
    }

    @Test
    public void showsTheFourLevelsWithTheCardOnLevelsReached() {
        ActivityOpenMember activity = open("13800000001");
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        View gold = card(activity, 1);
        assertEquals("黄金会员特权", text(gold, R.id.tv_title_desc));
        // Gold, at position 1, is a level this user has reached, so its card shows the card number
        // and the name; diamond, at position 3, shows its price and keeps its buy button visible.
        assertEquals("NO.HX00000001", text(gold, R.id.tv_card_no));
        assertEquals("ZHANG JIANGUO", text(gold, R.id.tv_realname));
        View diamond = card(activity, 3);
        assertEquals("钻石会员特权", text(diamond, R.id.tv_title_desc));
        assertEquals("支付1999元开通钻石会员", text(diamond, R.id.tv_card_no));
        assertEquals(View.VISIBLE, diamond.findViewById(R.id.ll_goto_vip).getVisibility());
    }

    @Test
    public void aBalancePaymentOpensTheLevel() {
        // Lowering the stored grade to 1 leaves platinum at position 2 unopened; buying it raises
        // grade to 2.
        Store.find("users", "phone", "13800000001").put("grade", "1");
        ActivityOpenMember activity = open("13800000001");
        Dialog open = buy(activity, 2, R.id.rb_balance);
        assertEquals("购买白金会员", text(open.getWindow().getDecorView(), R.id.tv_open_title));
        assertEquals("￥599", text(open.getWindow().getDecorView(), R.id.tv_open_price));
        // Paying by balance shows a second dialog for the pay password; typing the six digits is
        // what submits the payment, with no button pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("会员开通", text(dialog.getWindow().getDecorView(), R.id.tv_pay_sub_title));
        ((EditText) dialog.findViewById(R.id.et_pay_password)).setText("123456");
        Network.settle();

        JSONObject user = Store.find("users", "phone", "13800000001");
        assertEquals("2", user.getString("grade"));
        // The 599 price is taken from rbalance, which ends at 401; compareTo ignores BigDecimal
        // scale, which equals would not.
        assertEquals(0, user.getBigDecimal("rbalance").compareTo(new BigDecimal("401")));
        // The bought level's card now shows the card number in place of its price.
        assertEquals("NO.HX00000001", text(card(activity, 2), R.id.tv_card_no));
    }

    @Test
    public void balancePaymentRefusals() {
        // a wrong password and a short balance: the server's refusal, the level stays closed
        ActivityOpenMember activity = open("13800000001");
        // Diamond costs 1999; the first try has a wrong password, and the second, with the right
        // one, is refused with 余额不足.
        buy(activity, 3, R.id.rb_balance);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password)).setText("654321");
        Network.settle();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        buy(activity, 3, R.id.rb_balance);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password)).setText("123456");
        Network.settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // Neither refusal changes the stored grade.
        assertEquals("2", Store.find("users", "phone", "13800000001").getString("grade"));

        // no pay password: the dialog leads to setting one
        ActivityOpenMember other = open("13800000002");
        buy(other, 1, R.id.rb_balance);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还没有设置支付密码，请设置后在支付", text(dialog.getWindow().getDecorView(), R.id.tv_message_message));
        dialog.findViewById(R.id.tv_message_confirm).performClick();
        assertEquals(ActivityPayPwdUpdate.class.getName(),
                shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatAndAlipay() {
        ActivityOpenMember activity = open("13800000001");
        buy(activity, 3, R.id.rb_wechat);
        // The test device has no WeChat client, so the WeChat choice stops at a toast.
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        buy(activity, 3, R.id.rb_alipay);
        // With no Alipay answer set, paying ends in 交易失败; with the answer 6001 it ends in 交易取消,
        // and none of these three tries changes the grade.
        assertEquals("交易失败", ShadowToast.getTextOfLatestToast());
        PayTask.setAnswerForTest("6001");
        buy(activity, 3, R.id.rb_alipay);
        assertEquals("交易取消", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Store.find("users", "phone", "13800000001").getString("grade"));

        // Alipay answers paid: the server confirms and the screen opens ActivityPaySuccess
        PayTask.setAnswerForTest("9000");
        buy(activity, 3, R.id.rb_alipay);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPaySuccess.class.getName(), next.getComponent().getClassName());
        // The success screen gets the diamond price, 1999, as its money extra.
        assertEquals("1999", next.getStringExtra("money"));
    }
}
