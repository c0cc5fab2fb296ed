package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.DialogButtons;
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
        Network.settle();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.ll_no_address).getVisibility());

        list.get().getTitleBar().getRightView().performClick();
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        assertEquals("activityAddressAdd", add.getStringExtra("extra_data"));
        ActivityAddressAddOrEdit form = Robolectric.buildActivity(ActivityAddressAddOrEdit.class, add).setup().get();
        save(form, "收货人不能为空");
        type(form, R.id.et_take_name, "李秀英");
        save(form, "手机号码不能为空");
        type(form, R.id.et_take_phone_num, "1380000");
        save(form, "手机号码不正确");
        type(form, R.id.et_take_phone_num, "13800000002");
        save(form, "所在地区不能为空");

        View location = form.findViewById(R.id.et_location);
        location.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        Dialog regions = ShadowDialog.getLatestDialog();
        ListView items = regions.findViewById(R.id.lv_address);
        shadowOf(items).performItemClick(1);
        shadowOf(items).performItemClick(0);
        shadowOf(items).performItemClick(1);
        assertEquals("上海市\t上海市\t徐汇区", ((EditText) location).getText().toString());
        save(form, "详细地址不能为空");
        type(form, R.id.et_detailed_address, "漕溪北路88号");
        save(form, null);
        assertTrue(form.isFinishing());

        JSONObject saved = Store.find("addresses", "userId", 2);
        assertEquals("310104", saved.getString("areaCode"));
        assertEquals("1", saved.getString("isDefault"));
        list.pause().resume();
        Network.settle();
        assertEquals(1, ((RecyclerView) list.get().findViewById(R.id.rv_view)).getAdapter().getItemCount());
    }

    @Test
    public void editsAndDeletesAnAddress() {
        Users.logIn("13800000001");
        ActivityCenterAddress list = Robolectric.setupActivity(ActivityCenterAddress.class);
        Network.settle();
        ((RecyclerView) list.findViewById(R.id.rv_view)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.iv_address_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        ActivityAddressAddOrEdit form = Robolectric.buildActivity(ActivityAddressAddOrEdit.class, edit).setup().get();
        assertEquals("张建国", ((EditText) form.findViewById(R.id.et_take_name)).getText().toString());
        type(form, R.id.et_detailed_address, "花家地小区5号楼101");
        save(form, null);
        assertEquals("花家地小区5号楼101", Store.find("addresses", "id", 1).getString("linkAddress"));
        assertEquals("朝阳区", Store.find("addresses", "id", 1).getString("linkCounty"));

        form = Robolectric.buildActivity(ActivityAddressAddOrEdit.class, edit).setup().get();
        form.getTitleBar().getRightView().performClick();
        DialogButtons.click("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertNull(Store.find("addresses", "id", 1));
    }

    private static void type(ActivityAddressAddOrEdit form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static void save(ActivityAddressAddOrEdit form, String toast) {
        ShadowToast.reset();
        form.findViewById(R.id.rcRl_next).performClick();
        Network.settle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
