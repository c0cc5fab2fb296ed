/*
 * Drives the address book screens under Robolectric. One test adds an address through the
 * add-or-edit form, checking each validation toast in the order the form raises them, and then
 * reloads the list; the other edits and deletes a stored address. Each test logs a user in first,
 * and Network.settle() follows every step that sends a request, so answers are applied before
 * views are checked. Results are checked both on screen and against the rows read back through
 * Store.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityCenterAddressTest {

    @Test
    public void addsAnAddressAfterItsChecksAndListsIt() {
        Users.logIn("13800000002");
        ActivityController<ActivityCenterAddress> list = Robolectric.buildActivity(ActivityCenterAddress.class).setup();
        // Settling lets the list request finish before the empty state is asserted; this user
        // starts with no addresses.
        Network.settle();
        assertTrue(list.get().findViewById(R.id.ll_no_address).isShown());

        list.get().getTitleBar().getRightView().performClick();
        ActivityAddressAddOrEdit form = open(ActivityAddressAddOrEdit.class, shadowOf(list.get()).getNextStartedActivity());
        // Each save stops at the first empty or invalid field, so fields are filled one at a time
        // in the order name, phone, region and detailed address; a seven-digit phone is rejected
        // as incorrect before the eleven-digit one passes.
        save(form, "收货人不能为空");
        type(form, R.id.et_take_name, "李秀英");
        save(form, "手机号码不能为空");
        type(form, R.id.et_take_phone_num, "1380000");
        save(form, "手机号码不正确");
        type(form, R.id.et_take_phone_num, "13800000002");
        save(form, "所在地区不能为空");

        // The region field is driven by a raw ACTION_UP touch event, and its picker is read as the
        // latest dialog.
        form.findViewById(R.id.et_location).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.lv_address);
        // Three item clicks on the same list pick the levels in turn; positions 1, 0 and 1 give
        // the tab-joined location asserted below.
        shadowOf(regions).performItemClick(1);
        shadowOf(regions).performItemClick(0);
        shadowOf(regions).performItemClick(1);
        assertEquals("上海市\t上海市\t徐汇区", text(form, R.id.et_location));
        save(form, "详细地址不能为空");
        type(form, R.id.et_detailed_address, "漕溪北路88号");
        // A null toast means the save must pass every check without a message, after which the
        // form finishes.
        save(form, null);
        assertTrue(form.isFinishing());

        // The new row is found by user id 2 and must carry area code 310104 and be stored as
        // default ("1").
        JSONObject saved = Store.find("addresses", "userId", 2);
        assertEquals("310104 1", saved.getString("areaCode") + " " + saved.getString("isDefault"));
        // Pausing and resuming makes the list ask for the addresses again; after settling exactly
        // one row shows.
        list.pause().resume();
        Network.settle();
        assertEquals(1, count(list.get().getWindow().getDecorView(), R.id.rv_view));
    }

    @Test
    public void editsAndDeletesAnAddress() {
        Users.logIn("13800000001");
        ActivityCenterAddress list = open(ActivityCenterAddress.class, new Intent());
        // The edit intent from row 0 is kept so that the same address can be opened a second time
        // for deletion.
        click((RecyclerView) list.findViewById(R.id.rv_view), 0, R.id.iv_address_edit);
        Intent edit = shadowOf(list).getNextStartedActivity();
        ActivityAddressAddOrEdit form = open(ActivityAddressAddOrEdit.class, edit);
        assertEquals("张建国", text(form, R.id.et_take_name));
        type(form, R.id.et_detailed_address, "花家地小区5号楼101");
        save(form, null);
        JSONObject saved = Store.find("addresses", "id", 1);
        assertEquals("花家地小区5号楼101 朝阳区", saved.getString("linkAddress") + " " + saved.getString("linkCounty"));

        // A fresh form from the same intent is used for deletion: the title bar's right view asks
        // first, and only after the dialog is confirmed is row 1 gone from Store.
        form = open(ActivityAddressAddOrEdit.class, edit);
        form.getTitleBar().getRightView().performClick();
        dialog("确定");
        assertEquals("删除成功", toast());
        assertTrue(form.isFinishing());
        assertNull(Store.find("addresses", "id", 1));
    }

    /**
     * Replaces the field's whole text, so a later call on the same field overwrites an earlier
     * wrong value.
     */
    private static void type(ActivityAddressAddOrEdit form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Earlier toasts are cleared first, so the assertion sees only what this save raised; pass
     * null when no toast should appear.
     */
    private static void save(ActivityAddressAddOrEdit form, String toast) {
        ShadowToast.reset();
        click(form, R.id.rcRl_next);
        assertEquals(toast, toast());
    }
}
