/*
 * Walks the older wallet screens by clicking each entry and checking which screen the started
 * intent names. next clicks and takes the started intent. open asserts the intent's target class
 * before building that screen from it, so a wrong target fails on the class name.
 * ActivityModifyBankCard is built directly and checked through its title bar.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.bank.ActivityModifyBankCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMyBalanceTest {

    @Test
    public void legacyWalletScreensOpenEachOther() {
        ActivityMyBalance balance = Robolectric.setupActivity(ActivityMyBalance.class);
        assertEquals(ActivityWithdrawDeposit.class.getName(), next(balance, R.id.ll_withdraw_deposit).getComponent().getClassName());
        // The pay record and calendar entries both open ActivityPayRecord and differ only in
        // title, so the title comes from the intent.
        assertEquals("支出记录", text(open(ActivityPayRecord.class, next(balance, R.id.ll_pay_record)), R.id.tv_title));
        assertEquals("资金日历", text(open(ActivityPayRecord.class, next(balance, R.id.ll_expense_calendar)), R.id.tv_title));

        Activity topUp = open(ActivityMyYueCz.class, next(balance, R.id.ll_my_yue_cz));
        // Top-up and transfer both continue to ActivityCzPayWarn, titled for recharge in one case
        // and for transfer in the other.
        assertEquals("充值", text(open(ActivityCzPayWarn.class, next(topUp, R.id.rcRl_next)), R.id.tv_title));

        Activity transfer = open(ActivityTransferAccounts.class, next(balance, R.id.ll_transfer_accounts));
        assertEquals("转账", text(transfer, R.id.tv_title));
        // The bank card chooser panel is shown by its button and hidden again by the close icon.
        click(transfer, R.id.tv_choose_yhk);
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.ll_choose_yhk).getVisibility());
        click(transfer, R.id.iv_close);
        assertEquals(View.GONE, transfer.findViewById(R.id.ll_choose_yhk).getVisibility());
        assertEquals("添加新的银行卡", text(open(ActivityAddNewBankCard.class, next(transfer, R.id.tv_add_new_card)), R.id.tv_title));
        assertEquals("转账", text(open(ActivityCzPayWarn.class, next(transfer, R.id.rcRl_next)), R.id.tv_title));

        ActivityModifyBankCard modify = Robolectric.setupActivity(ActivityModifyBankCard.class);
        assertEquals("编辑银行卡", modify.getTitleBar().getTitleView().getText().toString());
        assertEquals("删除", modify.getTitleBar().getRightView().getText().toString());
    }

    /**
     * Each click is followed by Network.settle(), so screens that fetch data on click have their
     * responses before the next step.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Network.settle();
    }

    private static Intent next(Activity activity, int id) {
        click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks that the intent targets the expected class before building the screen, then runs the
     * screen through setup.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
