/*
 * Tests withdrawal for the first user, whose balance loads as 1000.00. The fee line follows the
 * typed amount, and a bank card is chosen from a dialog. The pay password typed into a second
 * dialog is either refused or starts the handling screen and lowers the stored balance. Refusals
 * cover no card, no amount, an amount under the 10 yuan minimum and no pay password set. A
 * withdrawal still goes through when the balance or rule request fails.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.server.StandInServer;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityWithdrawDepositTest {

    @Test
    public void withdrawsToTheChosenCardWithThePayPasswordAndTheBalanceFalls() {
        Users.logIn("13800000001");
        ActivityWithdrawDeposit activity = Robolectric.setupActivity(ActivityWithdrawDeposit.class);
        Network.settle();
        assertEquals("1000.00", text(activity, R.id.tv_money));
        EditText amount = activity.findViewById(R.id.et_cz_money);
        amount.setText("2000");
        // 2000 is above the 1000.00 balance, so the rate line shows the over-limit message instead
        // of a fee.
        assertEquals("输入金额超过提现金额", text(activity, R.id.tv_rate));
        amount.setText("100");
        // An amount of 100 gives a fee of 0.60, that is 0.6 percent, the same value later stored
        // as transferPoundage.
        assertEquals("手续费：0.60元", text(activity, R.id.tv_rate));
        chooseCard(activity);
        assertEquals("中国工商银行\t(1234)", text(activity, R.id.tv_choose_yhk));

        // No submit button is pressed after the password. Typing it into the dialog field is
        // enough for the check, so a wrong one gives the error toast and the right one proceeds.
        withdraw(activity, "654321");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        withdraw(activity, "123456");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWithdrawHandle.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        ActivityWithdrawHandle handle = Robolectric.buildActivity(ActivityWithdrawHandle.class, next).setup().get();
        assertEquals("￥100.0", text(handle, R.id.tv_money));

        // 1000.00 less the 100 withdrawn leaves 900.00. The 0.60 fee sits on the withdrawal row
        // and is not taken from this balance.
        assertEquals("900.00", Store.find("users", "phone", "13800000001").getString("rbalance"));
        List<JSONObject> withdrawals = Store.table("withdrawals");
        // The new withdrawal is the table's last row. It holds status 1, the 0.60 fee and the
        // holder name and number of the chosen card.
        JSONObject last = withdrawals.get(withdrawals.size() - 1);
        assertEquals("1", last.getString("withdrawStatus"));
        assertEquals("0.60", last.getString("transferPoundage"));
        assertEquals("张建国", last.getString("realName"));
        assertEquals("6222021602001234", last.getString("carNumber"));
    }

    @Test
    public void refusesWithoutCardAmountOrMinimumAndAsksForAPayPassword() {
        Users.logIn("13800000001");
        // Clearing isSetPayPassword on the stored user before the screen opens makes the final
        // attempt stop at the dialog asking for a pay password.
        Store.find("users", "phone", "13800000001").put("isSetPayPassword", "0");
        ActivityWithdrawDeposit activity = Robolectric.setupActivity(ActivityWithdrawDeposit.class);
        Network.settle();
        click(activity, R.id.rcRl_withdraw_deposit);
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        chooseCard(activity);
        click(activity, R.id.rcRl_withdraw_deposit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_cz_money)).setText("5");
        click(activity, R.id.rcRl_withdraw_deposit);
        // 5 is refused as below the 10 minimum, which is checked after the card and amount checks.
        assertEquals("提现金额最低10元", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.btn_all_withdraw);
        // The withdraw-all button fills the whole 1000.00 balance into the amount field.
        assertEquals("1000.00", text(activity, R.id.et_cz_money));
        click(activity, R.id.rcRl_withdraw_deposit);
        assertEquals("您还没有设置支付密码，请设置后再提现",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message)).getText().toString());
        // The refusal for a missing pay password leaves the stored balance at 1000.00.
        assertEquals("1000.00", Store.find("users", "phone", "13800000001").getString("rbalance"));
    }

    @Test
    public void anAmountCanBeTypedAndWithdrawnWhenTheBalanceAndTheRuleDidNotLoad() {
        Users.logIn("13800000001");
        // The balance request fails for the first screen and the rule request for the second. In
        // both, an amount can still be typed. The second screen then completes a 100 withdrawal,
        // leaving 900.00.
        StandInServer.fail("financial/getUserBalanceVo", 500);
        ActivityWithdrawDeposit activity = Robolectric.setupActivity(ActivityWithdrawDeposit.class);
        Network.settle();
        ((EditText) activity.findViewById(R.id.et_cz_money)).setText("100");
        StandInServer.fail("financial/withdrawalRule", 500);
        activity = Robolectric.setupActivity(ActivityWithdrawDeposit.class);
        Network.settle();
        ((EditText) activity.findViewById(R.id.et_cz_money)).setText("100");
        chooseCard(activity);
        withdraw(activity, "123456");
        assertEquals("900.00", Store.find("users", "phone", "13800000001").getString("rbalance"));
    }

    private static void chooseCard(ActivityWithdrawDeposit activity) {
        click(activity, R.id.ll_yhkzf);
        // The card list is read from the most recent dialog, so this must run right after ll_yhkzf
        // opens it. Position 0 is the card whose number ends in 1234.
        RecyclerView cards = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Network.settle();
    }

    private static void withdraw(ActivityWithdrawDeposit activity, String password) {
        click(activity, R.id.rcRl_withdraw_deposit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password)).setText(password);
        Network.settle();
    }

    private static void click(ActivityWithdrawDeposit activity, int id) {
        activity.findViewById(id).performClick();
        Network.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
