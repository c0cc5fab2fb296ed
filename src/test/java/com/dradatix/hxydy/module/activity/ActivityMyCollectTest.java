/*
 * Checks the favourites list for user 1, which holds one item whose row opens
 * ActivityStoreCommodityHome with its project id. The item is unfavourited on that screen, and the
 * list screen is then taken through stop and restart. Afterwards the list shows its no-data view.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityMyCollectTest {

    @Test
    public void listsFavouritesAndDropsOneUnfavouritedInItsDetails() {
        Users.logIn("13800000001");
        // A controller is kept so the lifecycle can be driven later in the test.
        ActivityController<ActivityMyCollect> collect = Robolectric.buildActivity(ActivityMyCollect.class).setup();
        Network.settle();
        RecyclerView list = collect.get().findViewById(R.id.rv_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("老人保暖羽绒背心", text(list, 0, R.id.tv_commodity_name));

        click(list, 0, R.id.ll_project_onclick);
        Intent details = shadowOf(collect.get()).getNextStartedActivity();
        assertEquals("3", details.getStringExtra(Content.projectId));
        // The collect toggle on the details screen, followed by the dialog step, removes the
        // favourite.
        click(open(ActivityStoreCommodityHome.class, details), R.id.ll_collect);
        dialog("确认");

        // Pausing, stopping, restarting and resuming plays the part of coming back from the
        // details screen. The no-data view appearing afterwards shows that the list is fetched
        // again on that return.
        collect.pause().stop().restart().start().resume();
        Network.settle();
        assertTrue(collect.get().findViewById(R.id.ll_no_data).isShown());
    }
}
