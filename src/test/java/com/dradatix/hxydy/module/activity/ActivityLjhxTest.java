/*
 * Tests the travel section. This covers the ActivityLjhx hub, the theme details
 * ActivityLjhxHdztXq, the spot list ActivityJdtj and the spot details ActivityJdtjJdxq. The hub
 * has a banner, a scenic-spot list rv_jdxx_view and a paged theme list rv_view. Intents started by
 * the lists are captured with next and reopened, so the detail screens get the extras the lists
 * actually send. Two tests renew the user's sessionId in the store before opening, so the requests
 * carry a session the server rejects.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.OldCareViews.bannerPages;
import static com.dradatix.hxydy.module.activity.OldCareViews.click;
import static com.dradatix.hxydy.module.activity.OldCareViews.count;
import static com.dradatix.hxydy.module.activity.OldCareViews.next;
import static com.dradatix.hxydy.module.activity.OldCareViews.open;
import static com.dradatix.hxydy.module.activity.OldCareViews.row;
import static com.dradatix.hxydy.module.activity.OldCareViews.rowText;
import static com.dradatix.hxydy.module.activity.OldCareViews.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sojourn travel: themed activities, scenic spots and their details. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLjhxTest {

    @Test
    public void showsBannerSpotsAndPagedThemesAndOpensThem() {
        Users.logIn("13800000001");
        ActivityLjhx ljhx = open(ActivityLjhx.class, null);
        assertEquals(2, bannerPages(ljhx, R.id.banner));
        // The hub's short spot list holds three rows.
        assertEquals(3, count(ljhx, R.id.rv_jdxx_view));
        assertEquals("西双版纳", rowText(ljhx, R.id.rv_jdxx_view, 2, R.id.tv_name));
        RecyclerView themes = ljhx.findViewById(R.id.rv_view);
        // Scrolling to the last theme row asks for the next page; after settling, the list holds
        // six.
        themes.scrollToPosition(themes.getAdapter().getItemCount() - 1);
        Network.settle();
        assertEquals(6, count(ljhx, R.id.rv_view));
        assertEquals("备注: 含湖景房", rowText(ljhx, R.id.rv_view, 5, R.id.tv_hdzt_beizhu));
        click(row(ljhx, R.id.rv_view, 0));
        Intent theme = next(ljhx);
        // Kept so the theme details can be opened from it below.
        assertEquals("1", theme.getStringExtra("travelActivityId"));
        click(row(ljhx, R.id.rv_jdxx_view, 1));
        // Spot rows send travelId, while theme rows send travelActivityId.
        assertEquals("2", next(ljhx).getStringExtra("travelId"));
        click(ljhx, R.id.tv_look_more);
        // tv_look_more opens the full spot list.
        assertEquals(ActivityJdtj.class.getName(), next(ljhx).getComponent().getClassName());

        ActivityLjhxHdztXq details = open(ActivityLjhxHdztXq.class, theme);
        assertEquals("海南过冬15日旅居", text(details, R.id.tv_name));
        // The duration is shown as a bare number of days.
        assertEquals("15", text(details, R.id.tv_day));
        assertEquals("含住宿、随团医护", text(details, R.id.tv_fw));
        assertEquals("康旅国际旅行社", text(details, R.id.tv_sj_name));
        assertEquals("0571-81001001", text(details, R.id.tv_sj_phone));
    }

    @Test
    public void listsScenicSpotsAndShowsOne() {
        Users.logIn("13800000002");
        ActivityJdtj jdtj = open(ActivityJdtj.class, null);
        assertEquals("景点推荐", text(jdtj, R.id.tv_title));
        assertEquals(4, count(jdtj, R.id.rv_view));
        // Spot addresses carry a "地址:" prefix followed by two spaces.
        assertEquals("地址:  广西桂林市阳朔县", rowText(jdtj, R.id.rv_view, 3, R.id.tv_beizhu));
        click(row(jdtj, R.id.rv_view, 3));
        Intent intent = next(jdtj);
        assertEquals(ActivityJdtjJdxq.class.getName(), intent.getComponent().getClassName());

        ActivityJdtjJdxq spot = open(ActivityJdtjJdxq.class, intent);
        assertEquals("桂林阳朔", text(spot, R.id.tv_name));
        assertEquals("广西桂林", text(spot, R.id.tv_destination));
        assertEquals("漓江、遇龙河", text(spot, R.id.tv_jqjd));
        assertEquals("08:00-17:30", text(spot, R.id.tv_open_time));
        assertEquals("0773-8822333", text(spot, R.id.tv_phone));
        click(spot, R.id.ll_more);
        assertEquals(View.GONE, spot.findViewById(R.id.ll_more).getVisibility());

        // The booking screen is only checked for its title.
        assertEquals("旅游预订", text(open(ActivityLjhxLyyd.class, null), R.id.tv_title));
    }

    @Test
    public void aSessionTheServerDoesNotKnowIsSentToLogIn() {
        Users.logIn("13800000001");
        // the server ends the session (it renews the user's session elsewhere)
        Store.find("users", "phone", "13800000001").put("sessionId", "renewed");
        ActivityJdtj jdtj = open(ActivityJdtj.class, null);
        // A rejected session gives this toast and opens LoginActivity.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(jdtj).getComponent().getClassName());
        // The rejected request leaves the list empty.
        assertEquals(0, count(jdtj, R.id.rv_view));
    }

    @Test
    public void aSpotWithAnEndedSessionShowsTheServersWord() {
        Users.logIn("13800000001");
        Store.find("users", "phone", "13800000001").put("sessionId", "renewed");
        // Opened directly with travelId "1" rather than from the list.
        ActivityJdtjJdxq spot = open(ActivityJdtjJdxq.class, new Intent().putExtra("travelId", "1"));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // Only the toast appears; the spot's name stays blank.
        assertEquals("", text(spot, R.id.tv_name));
    }
}
