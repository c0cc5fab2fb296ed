/*
 * Checks the referrals screen. User 1 sees the one user they invited, user 2 sees a toast and the
 * no-data layout, and a failed refresh still stops the pull spinner. The list comes from the
 * APP_USER_GETINV call, which StandInServer.fail makes answer with an error.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMyRecommendationTest {

    /** Opens the screen as this seed user. */
    private static ActivityMyRecommendation open(String phone) {
        Users.logIn(phone);
        ActivityMyRecommendation activity = Robolectric.setupActivity(ActivityMyRecommendation.class);
        Network.settle();
        return activity;
    }

    @Test
    public void listsTheUsersIInvited() {
        ActivityMyRecommendation activity = open("13800000001");
        RecyclerView list = activity.findViewById(R.id.rv_view);
        // The single row is user 2, shown by name and phone.
        assertEquals(1, list.getAdapter().getItemCount());
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李秀英", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000002", ((TextView) item.findViewById(R.id.tv_phone)).getText().toString());
        // While rows are present, the no-data layout stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_address).getVisibility());
    }

    @Test
    public void showsTheEmptyStateWithoutReferrals() {
        ActivityMyRecommendation activity = open("13800000002");
        // An empty result shows a toast and also swaps the list for the no-data layout.
        assertEquals("暂无推荐的用户", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_address).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_view).getVisibility());
    }

    @Test
    public void aServerErrorEndsThePull() {
        ActivityMyRecommendation activity = open("13800000001");
        // The failure is set after the first load, so the list already has its row when the
        // refresh fails.
        StandInServer.fail(Content.APP_USER_GETINV, 500);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.srl_refreshlayout);
        // a pull shows the spinner and asks again
        refresh.setRefreshing(true);
        activity.onRefresh();
        Network.settle();
        // Even on a 500 the spinner is turned off, and the row from the earlier load is kept.
        assertFalse(refresh.isRefreshing());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_view)).getAdapter().getItemCount());
    }
}
