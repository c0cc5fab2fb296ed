/*
 * Tests the circle feed tab hosted in HomeActivity and its post screen ActivityCircleXq: paging,
 * liking, commenting, and how server errors end a pull, show the reload button or keep typed text.
 * openFeed logs in seed user 1, builds HomeActivity and adds a new CircleFragment over its content
 * with commitNow. openPost goes one step further: it taps the comment button at position 1 and
 * builds the post screen from the intent HomeActivity recorded. close runs after every test and
 * takes the host down in pause, stop, destroy order.
 */
package com.dradatix.hxydy.module.fragment;

import static com.dradatix.hxydy.CircleUi.item;
import static com.dradatix.hxydy.CircleUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.activity.ActivityCircleXq;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.adapter.AdapterTopic;
import com.dradatix.hxydy.server.StandInServer;
import com.dradatix.hxydy.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The legacy circle tab, hosted where the app's tabs live, and its post screen ActivityCircleXq. */
@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest {

    /**
     * Kept so close can stop the activity that openFeed built.
     */
    private ActivityController<HomeActivity> host;
    private HomeActivity home;
    private CircleFragment fragment;

    private void openFeed() {
        Users.logIn("13800000001");
        host = Robolectric.buildActivity(HomeActivity.class).setup();
        home = host.get();
        Network.settle();
        fragment = CircleFragment.newInstance();
        // Added over the content directly rather than through the tab pager, so the test holds
        // this exact instance.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Network.settle();
    }

    /** Opens the feed's second post, as its comment button does. */
    private ActivityCircleXq openPost() {
        openFeed();
        item(fragment.getView().findViewById(R.id.rv_view), 1).findViewById(R.id.ll_comment).performClick();
        // The tap only records the start, so the post screen is built here from HomeActivity's
        // recorded intent.
        ActivityCircleXq post = Robolectric.buildActivity(ActivityCircleXq.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Network.settle();
        return post;
    }

    @After
    public void close() {
        host.pause().stop().destroy();
    }

    @Test
    public void topicFeedLikesAndOpensThePostToComment() {
        openFeed();
        RecyclerView topics = fragment.getView().findViewById(R.id.rv_view);
        AdapterTopic adapter = (AdapterTopic) topics.getAdapter();
        // The first page holds 5 topics, at positions 1 to 5 of the list.
        assertEquals(5, adapter.getData().size());
        assertEquals("今天在社区花园晒太阳，菊花开得正好。", text(item(topics, 1), R.id.tv_said));
        assertEquals(2, ((ViewGroup) item(topics, 1).findViewById(R.id.nineGrid)).getChildCount());
        // Touching position 5, the last of the page, and then settling brings in the next page: 5
        // + 5 = 10.
        item(topics, 5);
        Network.settle();
        assertEquals(10, adapter.getData().size());

        // two taps: liked, then not, as the server holds it
        item(topics, 4).findViewById(R.id.ll_go_like).performClick();
        Network.settle();
        assertEquals(1, Store.findAll("circle_likes", "topicId", 4).size());
        assertEquals("已点赞", text(item(topics, 4), R.id.tv_go_like));
        item(topics, 4).findViewById(R.id.ll_go_like).performClick();
        Network.settle();
        assertEquals(0, Store.findAll("circle_likes", "topicId", 4).size());
        assertEquals("点赞", text(item(topics, 4), R.id.tv_go_like));

        item(topics, 1).findViewById(R.id.ll_comment).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        ActivityCircleXq post = Robolectric.buildActivity(ActivityCircleXq.class, open).setup().get();
        Network.settle();
        View header = item(post.findViewById(R.id.rv_view), 0);
        // The header at position 0 carries the count: 12 stored comments for topic 1.
        assertEquals("评论(12)", text(header, R.id.tv_comment_num));
        // another user liked it, this one did not
        assertEquals("未赞", text(header, R.id.tv_go_like));
        assertEquals(2, ((ViewGroup) header.findViewById(R.id.nineGrid)).getChildCount());
        EditText comment = post.findViewById(R.id.et_com);
        comment.setText("真漂亮！");
        // Both key down and key up are sent; the comment posts on the Enter key.
        comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Network.settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(13, Store.findAll("circle_comments", "topicId", 1).size());
        // The count is now 13, and the new comment appears at position 1, directly below the
        // header.
        assertEquals("评论(13)", text(item(post.findViewById(R.id.rv_view), 0), R.id.tv_comment_num));
        assertEquals("真漂亮！", text(item(post.findViewById(R.id.rv_view), 1), R.id.tv_com_said));
    }

    @Test
    public void serverErrorsShowTheReloadButton() {
        openFeed();
        RecyclerView topics = fragment.getView().findViewById(R.id.rv_view);
        // The like endpoint fails first and then the feed list, so the reload button comes from
        // the failed refresh, while the failed like stores nothing.
        StandInServer.fail(Content.PC_TOPIC_LIKE, 500);
        item(topics, 4).findViewById(R.id.ll_go_like).performClick();
        Network.settle();
        StandInServer.fail(Content.PC_TOPIC, 500);
        fragment.onRefresh();
        Network.settle();
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_reload).getVisibility());
        assertEquals(0, Store.findAll("circle_likes", "topicId", 4).size());
    }

    @Test
    public void theSoftKeyboardsActionPostsTheComment() {
        EditText comment = openPost().findViewById(R.id.et_com);
        comment.setText("真漂亮！");
        // Any editor action, even IME_ACTION_UNSPECIFIED, posts the comment.
        comment.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED);
        Network.settle();
        assertEquals(13, Store.findAll("circle_comments", "topicId", 1).size());
    }

    @Test
    public void failuresOnThePostEndThePullAndKeepTheComment() {
        ActivityCircleXq post = openPost();
        // Status 0 and then 500 are tried for the comment list; both must end the pull.
        StandInServer.fail(Content.PC_TOPIC_COMLIST, 0);
        SwipeRefreshLayout refresh = post.findViewById(R.id.srl_refreshlayout);
        // a pull shows the spinner and asks again
        refresh.setRefreshing(true);
        post.onRefresh();
        Network.settle();
        assertFalse(refresh.isRefreshing());
        StandInServer.fail(Content.PC_TOPIC_COMLIST, 500);
        refresh.setRefreshing(true);
        post.onRefresh();
        Network.settle();
        assertFalse(refresh.isRefreshing());

        StandInServer.fail(Content.PC_TOPIC_COMMENT, 500);
        EditText comment = post.findViewById(R.id.et_com);
        comment.setText("真漂亮！");
        comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Network.settle();
        // A failed post leaves the typed text in the box for another try.
        assertEquals("真漂亮！", comment.getText().toString());
    }
}
