/*
 * Drives the add-bank-card screen through its field checks and a successful save. Each press of
 * save with a field still empty must raise that field's prompt. The press after all four are
 * filled must finish the screen and store the card with the real name the screen prefilled.
 */
package com.dradatix.hxydy.module.activity.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityAddBankCardTest {

    @Test
    public void asksForEachFieldThenAddsTheCardInTheRealName() {
        Users.logIn("13800000001");
        ActivityAddBankCard activity = Robolectric.setupActivity(ActivityAddBankCard.class);
        Network.settle();
        assertEquals("张建国", ((TextView) activity.findViewById(R.id.ed_real_name)).getText().toString());
        // The three arrays run in parallel, in the order the screen checks its fields. toasts[i]
        // is the prompt expected while fields[i] is still empty, and values[i] is what fills it
        // before the next press. Reordering one array alone breaks the test.
        String[] toasts = {"请输入银行卡预留手机号", "请输入银行名称", "请输入开户行名称", "请输入银行卡号"};
        int[] fields = {R.id.ed_phone, R.id.ed_bank_name, R.id.ed_open_bank, R.id.ed_card_no};
        String[] values = {"13800000001", "中国建设银行", "济南经十路支行", "6217000010005678"};
        for (int i = 0; i < fields.length; i++) {
            save(activity);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        save(activity);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<JSONObject> cards = Store.findAll("bankCards", "userId", 1);
        // The newest card is the last one found for user id 1, so the assertions read the record
        // this save created.
        JSONObject added = cards.get(cards.size() - 1);
        assertEquals("6217000010005678", added.getString("carNumber"));
        assertEquals("张建国", added.getString("userName"));
    }

    /**
     * Settling after the click lets whatever the save started finish before the caller reads the
     * toast or the store.
     */
    private static void save(ActivityAddBankCard activity) {
        activity.findViewById(R.id.btn_save).performClick();
        Network.settle();
    }
}
