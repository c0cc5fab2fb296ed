/*
 * Robolectric tests of the screens behind the old-care tiles: ActivityJgyy, ActivityYyjh,
 * ActivityZmxy and ActivityYsbj. Each screen is opened with OldCareViews.open, which builds it and
 * lets its calls answer. Its list counts and row texts are then read through the static helpers. A
 * click on a row or entry is checked through the class and extras of the next started activity,
 * which next reads after idling the main looper. One test breaks the banner and service-info
 * answers and expects the screens to open with empty banners and lists.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.OldCareViews.bannerPages;
import static com.dradatix.hxydy.module.activity.OldCareViews.click;
import static com.dradatix.hxydy.module.activity.OldCareViews.count;
import static com.dradatix.hxydy.module.activity.OldCareViews.next;
import static com.dradatix.hxydy.module.activity.OldCareViews.open;
import static com.dradatix.hxydy.module.activity.OldCareViews.row;
import static com.dradatix.hxydy.module.activity.OldCareViews.rowText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tiles of OldCareFragment: institutions, integrated care, golden-years activities, wellness. */
@RunWith(RobolectricTestRunner.class)
public class OldCareSectionsTest {

    @Test
    public void institutionsListAndOpenTheirDetails() {
        // A null intent starts the screen with no extras.
        ActivityJgyy jgyy = open(ActivityJgyy.class, null);
        assertEquals(2, count(jgyy, R.id.rv_view));
        assertEquals("福寿康养老院", rowText(jgyy, R.id.rv_view, 0, R.id.tv_name));
        assertEquals("地址:  杭州市拱墅区湖墅南路12号", rowText(jgyy, R.id.rv_view, 1, R.id.tv_address));
        // Clicking row 1 must pass the id "2" as a string with type "jglb".
        click(row(jgyy, R.id.rv_view, 1));
        Intent intent = next(jgyy);
        assertEquals(ActivityJgxq.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("jglb", intent.getStringExtra("type"));
    }

    @Test
    public void integratedCareShowsItsBannerAndOpensHospitalsAndSpecialists() {
        ActivityYyjh yyjh = open(ActivityYyjh.class, null);
        // Integrated care shows one banner page, and each of its two entries starts its own
        // screen.
        assertEquals(1, bannerPages(yyjh, R.id.banner));
        click(yyjh, R.id.ll_wsyy);
        assertEquals(ActivityYyjhWsyy.class.getName(), next(yyjh).getComponent().getClassName());
        click(yyjh, R.id.ll_wszjjz);
        assertEquals(ActivityYyjhSpecialist.class.getName(), next(yyjh).getComponent().getClassName());
    }

    @Test
    public void sectionsOutliveBrokenAnswers() {
        Users.logIn("13800000001");
        // Three broken banner bodies, each with status 200: HTML, an empty body and an empty JSON
        // object. Each is set before both screens in that pass are opened, and both must show 0
        // banner pages.
        for (String page : new String[]{"<html>502 Bad Gateway</html>", "", "{}"}) {
            StandInServer.fail(Content.PC_SERVICE_BANNER, 200, page);
            assertEquals(0, bannerPages(open(ActivityYyjh.class, null), R.id.banner));
            assertEquals(0, bannerPages(open(ActivityLjhx.class, null), R.id.banner));
        }
        // The service-info answer is broken only with HTML and an empty body, and both lists must
        // come up empty.
        for (String page : new String[]{"<html>502 Bad Gateway</html>", ""}) {
            StandInServer.fail(Content.PC_SERVICE_INFO, 200, page);
            assertEquals(0, count(open(ActivityJgyy.class, null), R.id.rv_view));
            assertEquals(0, count(open(ActivityYyjhWsyy.class, null), R.id.rv_view));
        }
    }

    @Test
    public void activitiesListAndOpenTheirDetails() {
        // Clicking row 0 here passes id "13", while row 1 in the institutions list passed "2", so
        // the id comes from the item's data, not from its position.
        ActivityZmxy zmxy = open(ActivityZmxy.class, null);
        assertEquals(2, count(zmxy, R.id.rv_view));
        assertEquals("夕阳红合唱比赛", rowText(zmxy, R.id.rv_view, 1, R.id.tv_name));
        click(row(zmxy, R.id.rv_view, 0));
        Intent intent = next(zmxy);
        assertEquals("13", intent.getStringExtra("id"));
        assertEquals("jhhd", intent.getStringExtra("type"));
    }

    @Test
    public void wellnessListsItsItems() {
        ActivityYsbj ysbj = open(ActivityYsbj.class, null);
        assertEquals(3, count(ysbj, R.id.rv_view));
        assertEquals("太极养生公益课", rowText(ysbj, R.id.rv_view, 0, R.id.tv_name));
        assertEquals("地址:  杭州市中医院养生馆", rowText(ysbj, R.id.rv_view, 1, R.id.tv_data));
        // Row 2 may be below the screen; row() scrolls to it before reading.
        assertEquals("54", rowText(ysbj, R.id.rv_view, 2, R.id.tv_read));
    }
}
