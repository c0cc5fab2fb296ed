/*
 * Tests activating a membership with a card code for user 2, who starts at grade "0". An empty
 * code gets a prompt. A code the store lacks is refused with no ActivateDialog and no grade
 * change. Once the code is inserted into "camilos" with grade 1, the same code opens the success
 * dialog and raises the grade to "1". Confirming finishes the screen, and the home screen's first
 * page then shows the new member card number.
 */
package com.dradatix.hxydy.module.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.HomeActivityTest;
import com.dradatix.hxydy.module.dialog.ActivateDialog;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityCarmiTest {

    /**
     * Types the code into ed_card_pass, presses commit and settles, so the caller can read the
     * toast, dialog or store.
     */
    private static void activate(ActivityCarmi activity, String code) {
        ((EditText) activity.findViewById(R.id.ed_card_pass)).setText(code);
        activity.findViewById(R.id.btn_commit).performClick();
        Network.settle();
    }

    @Test
    public void onlyACodeTheServerHoldsActivates() {
        Users.logIn("13800000002");
        ActivityCarmi activity = Robolectric.setupActivity(ActivityCarmi.class);
        Network.settle();
        activate(activity, "");
        assertEquals("请输入卡密", ShadowToast.getTextOfLatestToast());
        activate(activity, "HX-2025-0001");
        assertEquals("卡密无效或已被使用", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ActivateDialog);
        assertEquals("0", Store.find("users", "phone", "13800000002").getString("grade"));

        // the seed holds no code; one the server's data holds opens its level
        JSONObject card = new JSONObject();
        card.put("code", "HX-2025-0001");
        card.put("grade", 1);
        Store.insert("camilos", card);
        activate(activity, "HX-2025-0001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ActivateDialog);
        assertEquals("恭喜您，特权激活成功！", ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_tip).getVisibility());
        assertEquals("1", Store.find("users", "phone", "13800000002").getString("grade"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        Network.settle();
        assertTrue(activity.isFinishing());

        // the home card shows the new level's card with its number
        HomeActivity home = HomeActivityTest.open().get();
        TextView cardNo = HomeActivityTest.page(home, 0).getView().findViewById(R.id.tv_card_no);
        assertEquals("NO.HX00000002", cardNo.getText().toString());
    }
}
