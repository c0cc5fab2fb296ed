/*
 * Tests the news list ActivityMoreKx and its detail screen. The first page brings ten rows, and
 * scrolling to the last row loads a further page that here adds two. A tapped row opens
 * ActivityMoreKxXq. The second test checks that a page request lost to the network is sent again
 * once the last row is bound again, and the third that malformed bodies leave the list empty.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMoreKxTest {

    @Test
    public void listsTheNewsLoadsTheNextPageAndOpensOne() {
        ActivityMoreKx activity = Robolectric.setupActivity(ActivityMoreKx.class);
        Network.settle();
        RecyclerView list = activity.findViewById(R.id.rv_view);
        // The first page holds ten rows.
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollToPosition(9);
        Network.settle();
        // 12 = 10 from the first page + 2 from the second.
        assertEquals(12, list.getAdapter().getItemCount());

        // Back to the top so row 0 has a view holder to click.
        list.scrollToPosition(0);
        Network.settle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityMoreKxXq.class.getName(), intent.getComponent().getClassName());

        ActivityMoreKxXq details = Robolectric.buildActivity(ActivityMoreKxXq.class, intent).setup().get();
        Network.settle();
        assertEquals("社区养老服务中心新增助餐点", ((TextView) details.findViewById(R.id.tv_news_title)).getText().toString());
        assertEquals("2026-11-20 09:30:00", ((TextView) details.findViewById(R.id.tv_news_time)).getText().toString());
    }

    @Test
    public void aNextPageLostToTheNetworkIsAskedForAgain() {
        ActivityMoreKx activity = Robolectric.setupActivity(ActivityMoreKx.class);
        Network.settle();
        RecyclerView list = activity.findViewById(R.id.rv_view);
        list.setItemViewCacheSize(0); // each row scrolled back into sight is bound anew
        // With status 0 the next-page request made below fails.
        StandInServer.fail(Content.PC_NEWS, 0);
        list.scrollToPosition(9);
        Network.settle();
        StandInServer.reset(); // the network is back
        // Scrolling away lets row 9 be bound again when scrolled back.
        list.scrollToPosition(0);
        Network.settle();
        list.scrollToPosition(9);
        Network.settle();
        // Twelve rows show the page was requested again and loaded.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void brokenAnswersLeaveTheListEmpty() {
        // An HTML error page, an empty body and an empty JSON object, all sent with status 200.
        for (String page : new String[]{"<html>502 Bad Gateway</html>", "", "{}"}) {
            StandInServer.fail(Content.PC_NEWS, 200, page);
            ActivityMoreKx activity = Robolectric.setupActivity(ActivityMoreKx.class);
            Network.settle();
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_view)).getAdapter().getItemCount());
        }
    }
}
