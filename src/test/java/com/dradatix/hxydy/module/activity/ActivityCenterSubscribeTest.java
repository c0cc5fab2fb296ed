/*
 * Checks the appointments screen, whose kind and title are chosen by the extra_data extra, for the
 * registration, study and activity kinds. firstItem builds the screen for one kind, settles the
 * network, asserts the title and a single listed item with the expected name, and returns that
 * item's view. Opening the activity item leads to a details screen whose fields are read back. A
 * failing refresh must still stop the pull spinner.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCenterSubscribeTest {

    /**
     * The id must name a TextView on the screen, or the cast fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The returned view belongs to a live screen, so its context is the ActivityCenterSubscribe
     * instance that aServerErrorEndsThePull casts back to.
     */
    private static View firstItem(String kind, String title, String name) {
        Intent intent = new Intent().putExtra("extra_data", kind);
        ActivityCenterSubscribe activity = Robolectric.buildActivity(ActivityCenterSubscribe.class, intent).setup().get();
        Network.settle();
        assertEquals(title, text(activity, R.id.tv_title));
        RecyclerView list = activity.findViewById(R.id.rv_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // relies on the single row being bound once setup and settling are done.
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(name, ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        return item;
    }

    @Test
    public void listsEachKindOfAppointmentAndOpensOne() {
        Users.logIn("13800000001");
        firstItem("ll_center_registration_subscribe", "挂号预约", "老年病科专家门诊");
        firstItem("ll_center_study_subscribe", "学习预约", "书法入门班");
        View item = firstItem("ll_center_activity_subscribe", "活动预约", "重阳节登山活动");

        item.findViewById(R.id.item_subscribe_activity_or_study).performClick();
        Network.settle();
        // The details screen is built from the intent started by the item click, so what it shows
        // depends on the extras in that intent.
        Intent next = shadowOf((Activity) item.getContext()).getNextStartedActivity();
        ActivitySubscribeActivityOrStudy details =
                Robolectric.buildActivity(ActivitySubscribeActivityOrStudy.class, next).setup().get();
        assertEquals("华夏颐养社区服务中心", text(details, R.id.tv_org_name));
        assertEquals("2026-10-20 15:40:00", text(details, R.id.tv_appointment_time));
        assertEquals("2026-10-29 08:00 至 2026-10-29 12:00", text(details, R.id.tv_start_end_time));
        assertEquals("香山公园东门集合", text(details, R.id.tv_address));
    }

    @Test
    public void aServerErrorEndsThePull() {
        Users.logIn("13800000001");
        View item = firstItem("ll_center_activity_subscribe", "活动预约", "重阳节登山活动");
        ActivityCenterSubscribe activity = (ActivityCenterSubscribe) item.getContext();
        // The endpoint is made to fail with status 500 only after the first list has loaded, so
        // only the refresh meets the error.
        StandInServer.fail(Content.APP_USER_JHAPPOINTMENT, 500);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_refreshlayout);
        // a pull shows the spinner and asks again
        refresh.setRefreshing(true);
        activity.onRefresh();
        Network.settle();
        // The spinner must be off even though the refresh failed.
        assertFalse(refresh.isRefreshing());
    }
}
