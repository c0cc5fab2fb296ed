/*
 * Tests the service-detail screen ActivityJgxq, which loads one service by its id and type extras
 * and adapts to the type. hzyy shows a hospital with a booking button, jhhd and lndx show
 * activities with sign-up buttons, and jglb shows an institution with the sign-up row hidden.
 * Booking and signing up go through a confirm dialog and write an appointments row. A repeat
 * sign-up for the same activity is refused. details builds the intent every test uses.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.OldCareViews.click;
import static com.dradatix.hxydy.module.activity.OldCareViews.clickInDialog;
import static com.dradatix.hxydy.module.activity.OldCareViews.open;
import static com.dradatix.hxydy.module.activity.OldCareViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.StandInServer;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityJgxqTest {

    @Test
    public void booksAHospitalAfterConfirming() {
        Users.logIn("13800000001");
        ActivityJgxq jgxq = open(ActivityJgxq.class, details("7", "hzyy"));
        assertEquals("医院详情", text(jgxq, R.id.tv_title));
        assertEquals("浙江省人民医院", text(jgxq, R.id.tv_name));
        assertEquals("周一至周日 08:00-17:00", text(jgxq, R.id.tv_time_jt));
        // Both phone numbers share one field, separated by eight spaces.
        assertEquals("0571-85007001        0571-85007002", text(jgxq, R.id.tv_phone_jt));

        click(jgxq, R.id.tv_yygh);
        // The booking is written only after the dialog is confirmed.
        clickInDialog("确认");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        JSONObject booked = Store.find("appointments", "serviceId", 7);
        assertEquals("1", booked.getString("userId"));
        // A hospital booking is stored with type "0" and the hospital name as its title.
        assertEquals("0", booked.getString("type"));
        assertEquals("浙江省人民医院", booked.getString("title"));
    }

    @Test
    public void signsUpForAnActivityOnceAndNotWhenCancelled() {
        Users.logIn("13800000001");
        ActivityJgxq jgxq = open(ActivityJgxq.class, details("13", "jhhd"));
        assertEquals("活动详情", text(jgxq, R.id.tv_title));
        assertEquals("西湖区老龄委", text(jgxq, R.id.tv_jbdw_jt));
        click(jgxq, R.id.tv_wybm);
        // Cancelling the dialog writes nothing.
        clickInDialog("取消");
        assertNull(Store.find("appointments", "serviceId", 13));

        click(jgxq, R.id.tv_wybm);
        clickInDialog("确认");
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The activity's start time is copied onto the appointment.
        assertEquals("2026-10-18 08:30", Store.find("appointments", "serviceId", 13).getString("startTime"));
        click(jgxq, R.id.tv_wybm);
        clickInDialog("确认");
        // A second confirm for the same activity is refused, leaving a single row.
        assertEquals("您已报名，请勿重复报名", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Store.findAll("appointments", "serviceId", 13).size());
    }

    @Test
    public void institutionsTakeNoSignUpAndAnUnknownSessionIsRefused() {
        // No logIn is called in this test before this screen opens; the institution details still
        // load.
        ActivityJgxq jglb = open(ActivityJgxq.class, details("1", "jglb"));
        assertEquals("机构详情", text(jglb, R.id.tv_title));
        assertEquals("福寿康养老院", text(jglb, R.id.tv_name));
        assertEquals(View.GONE, jglb.findViewById(R.id.rl_bm).getVisibility());

        Users.logIn("13800000002");
        // the server ends the session (it renews the user's session elsewhere)
        Store.find("users", "phone", "13800000002").put("sessionId", "renewed");
        ActivityJgxq lndx = open(ActivityJgxq.class, details("15", "lndx"));
        assertEquals("老年大学", text(lndx, R.id.tv_title));
        // lndx uses its own sign-up view, tv_wybm_lndx.
        click(lndx, R.id.tv_wybm_lndx);
        clickInDialog("确认");
        // The ended session turns the sign-up into a login prompt, and nothing is stored.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(Store.find("appointments", "serviceId", 15));
    }

    @Test
    public void aBrokenAnswerLeavesTheDetailsBlank() {
        // An HTML error page and an empty body, both sent with status 200.
        for (String page : new String[]{"<html>502 Bad Gateway</html>", ""}) {
            StandInServer.fail(Content.PC_SERVICE_DETAIL, 200, page);
            // Each pass opens a new screen; the name must stay empty.
            assertEquals("", text(open(ActivityJgxq.class, details("7", "hzyy")), R.id.tv_name));
        }
    }

    /**
     * Explicit intent to ActivityJgxq carrying the id and type the screen reads.
     */
    static Intent details(String id, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityJgxq.class)
                .putExtra("id", id).putExtra("type", type);
    }
}
