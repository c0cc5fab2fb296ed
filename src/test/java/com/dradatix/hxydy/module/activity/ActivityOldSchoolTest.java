/*
 * Checks the senior school course list and its sign-up form using the OldCareViews helpers. A row
 * opens ActivityJgxq with the course id and the type lndx, and the form's sign-up button answers
 * with a success toast. A failing or unparsable PC_SERVICE_INFO response leaves the list empty.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.OldCareViews.click;
import static com.dradatix.hxydy.module.activity.OldCareViews.count;
import static com.dradatix.hxydy.module.activity.OldCareViews.next;
import static com.dradatix.hxydy.module.activity.OldCareViews.open;
import static com.dradatix.hxydy.module.activity.OldCareViews.row;
import static com.dradatix.hxydy.module.activity.OldCareViews.rowText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityOldSchoolTest {

    @Test
    public void listsCoursesOpensOneAndTheFormSignsUp() {
        ActivityOldSchool school = open(ActivityOldSchool.class, null);
        assertEquals(2, count(school, R.id.rv_view));
        assertEquals("智能手机使用班", rowText(school, R.id.rv_view, 1, R.id.tv_name));
        // The first row carries id 15.
        click(row(school, R.id.rv_view, 0));
        Intent intent = next(school);
        assertEquals(ActivityJgxq.class.getName(), intent.getComponent().getClassName());
        assertEquals("15", intent.getStringExtra("id"));
        assertEquals("lndx", intent.getStringExtra("type"));

        // The form is opened without extras and still signs up.
        ActivityOldSchoolBmxxtx form = open(ActivityOldSchoolBmxxtx.class, null);
        click(form, R.id.iv_wybm);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorLeavesTheListEmpty() {
        // A 500 status leaves the list at zero rows.
        StandInServer.fail(Content.PC_SERVICE_INFO, 500);
        assertEquals(0, count(open(ActivityOldSchool.class, null), R.id.rv_view));
        // A 200 status with an HTML error page or an empty body also leaves zero rows, so bodies
        // that aren't course data are dropped.
        for (String page : new String[]{"<html>502 Bad Gateway</html>", ""}) {
            StandInServer.fail(Content.PC_SERVICE_INFO, 200, page);
            assertEquals(0, count(open(ActivityOldSchool.class, null), R.id.rv_view));
        }
    }
}
