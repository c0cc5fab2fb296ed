/*
 * Tests the "my posts" screen. It holds one MyCircleFragment per circle type, told apart by their
 * "Circle_Type" argument. For user 1, circle 1 lists eight posts and circle 2 is empty. Opening
 * the screen must not raise a toast naming the diamond grade. Tapping a row starts the detail
 * screen with that post's id. Its delete link, after the confirm dialog, removes the row, the post
 * and the post's comments from the store.
 */
package com.dradatix.hxydy.module.activity.circle;

import static com.dradatix.hxydy.CircleUi.clickText;
import static com.dradatix.hxydy.CircleUi.dialog;
import static com.dradatix.hxydy.CircleUi.item;
import static com.dradatix.hxydy.CircleUi.shown;
import static com.dradatix.hxydy.CircleUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.fragment.circle.MyCircleFragment;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMyReleaseTest {

    @Test
    public void listsOpensAndDeletesMyPosts() {
        Users.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMyRelease.class)
                .putExtra("id", 1).putExtra("title", "我的发布").putExtra("topicType", "1");
        ActivityMyRelease my = Robolectric.buildActivity(ActivityMyRelease.class, intent).setup().get();
        Network.settle();
        RecyclerView list = circle(my, 1).findViewById(R.id.recyclerView);
        assertEquals(8, list.getAdapter().getItemCount());
        // Circle 2 has no posts for this user, so its fragment shows the empty-data text.
        assertNotNull(shown(circle(my, 2), "暂无数据"));
        String toast = ShadowToast.getTextOfLatestToast();
        // Either no toast was shown or the latest one does not mention the diamond grade; the
        // toast text is the failure message.
        assertTrue(toast, toast == null || !toast.contains("钻石会员"));

        item(list, 0).performClick();
        // Row 0 is post 1, so the detail screen is started with id 1; that same post is deleted
        // next.
        assertEquals(1, shadowOf(my).getNextStartedActivity().getIntExtra("id", 0));
        item(list, 0).findViewById(R.id.tv_del).performClick();
        assertEquals("是否确认删除本条信息", text(dialog(), R.id.tv_message_message));
        clickText(dialog(), "确定");
        Network.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The list shrinks from 8 to 7. Post 1 is gone from the store, and so are all of its
        // comments.
        assertEquals(7, list.getAdapter().getItemCount());
        assertNull(Store.find("circle_posts", "id", 1));
        assertTrue(Store.findAll("circle_comments", "topicId", 1).isEmpty());
    }

    /**
     * Walks the fragments the activity's support manager holds and returns the view of the first
     * MyCircleFragment whose Circle_Type argument equals circleType. It fails the test with an
     * AssertionError if none matches.
     */
    private static View circle(ActivityMyRelease my, int circleType) {
        for (Fragment f : my.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCircleFragment && f.getArguments().getInt("Circle_Type") == circleType) {
                return f.getView();
            }
        }
        throw new AssertionError("no circle " + circleType);
    }
}
