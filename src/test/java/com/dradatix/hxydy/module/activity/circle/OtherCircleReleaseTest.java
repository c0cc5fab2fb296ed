/*
 * Tests the screen listing one user's circle posts. open() logs user 1 in, starts the screen with
 * user id 1 and a title, and settles. One test checks the title and the eight rows, that tapping
 * row 1 opens post 2, and that deleting row 0 after the confirm dialog removes its post from the
 * store. The other makes the list request fail and checks that the error view's retry sends one
 * more request.
 */
package com.dradatix.hxydy.module.activity.circle;

import static com.dradatix.hxydy.CircleUi.clickText;
import static com.dradatix.hxydy.CircleUi.dialog;
import static com.dradatix.hxydy.CircleUi.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dradatix.hxydy.CircleUi;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.activity.response.circle.CircleList;
import com.dradatix.hxydy.server.StandInServer;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherCircleReleaseTest {

    private static OtherCircleRelease open() {
        Users.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherCircleRelease.class)
                .putExtra("id", 1).putExtra("title", "我的发布");
        OtherCircleRelease other = Robolectric.buildActivity(OtherCircleRelease.class, intent).setup().get();
        Network.settle();
        return other;
    }

    @Test
    public void listsTheUsersPostsOpensAndDeletesOne() {
        OtherCircleRelease other = open();
        assertEquals("我的发布", other.getTitleBar().getTitleView().getText().toString());
        RecyclerView list = other.findViewById(R.id.recyclerView);
        assertEquals(8, list.getAdapter().getItemCount());

        item(list, 1).performClick();
        assertEquals(2, shadowOf(other).getNextStartedActivity().getIntExtra("id", 0));
        // The first row's topic id is read before deleting, because after the delete the row no
        // longer holds it.
        int first = ((CircleList) ((BaseQuickAdapter) list.getAdapter()).getItem(0)).getTopicId();
        item(list, 0).findViewById(R.id.tv_del).performClick();
        clickText(dialog(), "确定");
        Network.settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(Store.find("circle_posts", "id", first));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndItsRetry() {
        // The page request for user 1 is set to answer with status 500 before the screen opens, so
        // its first load fails.
        StandInServer.fail("circle/pageInfo/1", 500);
        OtherCircleRelease other = open();
        View retry = CircleUi.shown(other.getWindow().getDecorView(), "请求出错，点击重试");
        assertNotNull(retry);
        // Counts requests handled so far, so the retry can be shown to send exactly one more.
        long asked = StandInServer.handled();
        retry.performClick();
        Network.settle();
        assertEquals(asked + 1, StandInServer.handled());
    }
}
