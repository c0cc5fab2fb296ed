/*
 * Exercises the bank-card list for two logged-in users. The first user's card must be shown
 * masked. Tapping the row opens the shared editor, whose save writes to the store. The add button
 * leads to the same editor. The swipe menu's delete removes the card after a confirm dialog. The
 * second user, who has no real-name verification, is sent by a dialog to the verification screen
 * instead of the editor.
 */
package com.dradatix.hxydy.module.activity.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.activity.RealNameActivity;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMyBankCardTest {

    @Test
    public void listsEditsAndSwipeDeletesACard() {
        Users.logIn("13800000001");
        ActivityMyBankCard activity = Robolectric.setupActivity(ActivityMyBankCard.class);
        Network.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Position 0 is the first card returned for user 1, the one with store id 1 that the edit
        // and delete steps below act on.
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("中国工商银行", text(item, R.id.tv_bank_name));
        // Only the first four and last four digits are shown, with tab characters around the
        // masked middle block.
        assertEquals("6222\t**** ****\t1234", text(item, R.id.tv_bank_no));
        assertEquals("持卡人:张建国", text(item, R.id.tv_real_name));

        ((View) item.findViewById(R.id.tv_bank_name).getParent()).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // The editor is built from the intent the list started, so it loads the card that intent
        // points at; the phone assertion shows its fields were prefilled.
        ActivityAddBankCard editor = Robolectric.buildActivity(ActivityAddBankCard.class, edit).setup().get();
        Network.settle();
        assertEquals("13800000001", ((EditText) editor.findViewById(R.id.ed_phone)).getText().toString());
        ((EditText) editor.findViewById(R.id.ed_open_bank)).setText("济南泉城路支行");
        editor.findViewById(R.id.btn_save).performClick();
        Network.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        assertEquals("济南泉城路支行", Store.find("bankCards", "id", 1).getString("openBank"));

        // On the list screen btn_save is the add button; for a verified user it opens the editor
        // with no card.
        activity.findViewById(R.id.btn_save).performClick();
        Network.settle();
        assertEquals(ActivityAddBankCard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The swipe menu's id comes from the swipe recycler library's own resources, and its first
        // child is the delete action.
        ViewGroup menu = item.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        menu.getChildAt(0).performClick();
        Network.settle();
        assertEquals("确定要删除银行卡吗", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tv_message_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        Network.settle();
        // Deleting the only card leaves user 1 with none, and the hint area's last child then
        // shows the empty-list text.
        assertEquals(0, Store.findAll("bankCards", "userId", 1).size());
        ViewGroup hint = activity.findViewById(R.id.ly_hint);
        assertEquals("暂无数据", ((TextView) hint.getChildAt(hint.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void addingACardNeedsRealNameVerification() {
        // The second user has no real-name verification, so add stops at a dialog, and confirming
        // it starts RealNameActivity.
        Users.logIn("13800000002");
        ActivityMyBankCard activity = Robolectric.setupActivity(ActivityMyBankCard.class);
        Network.settle();
        activity.findViewById(R.id.btn_save).performClick();
        Network.settle();
        assertEquals("您还没有实名认证，请先去认证", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tv_message_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        assertEquals(RealNameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the text of a TextView found under parent, for rows and dialogs alike.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
