/*
 * Tests the post detail screen for circle posts. It covers the header, the likers strip, comment
 * paging, toggling a like, image preview, commenting by grade and opening a video. Each test opens
 * the screen with an intent whose "id" extra is the topic id, as the feeds do. It then settles the
 * network and reads views and store rows. A further test shows that a like tapped before the
 * screen's load finishes changes nothing.
 */
package com.dradatix.hxydy.module.activity.circle;

import static com.dradatix.hxydy.CircleUi.item;
import static com.dradatix.hxydy.CircleUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.CircleUi;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.activity.play.PlayActivity;
import com.dradatix.hxydy.module.view.ImagePreviewActivity;
import com.dradatix.hxydy.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityCircleDetailTest {

    /**
     * Set by open() and by the early-tap test; count() reads from it, so each test must create the
     * activity first.
     */
    private ActivityCircleDetail detail;

    /** Opens a post as the feeds do: extra id = topicId. */
    private View open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCircleDetail.class).putExtra("id", id);
        detail = Robolectric.buildActivity(ActivityCircleDetail.class, intent).setup().get();
        Network.settle();
        return detail.getWindow().getDecorView();
    }

    /**
     * Counts adapter items rather than child views, so rows not yet laid out are still counted.
     */
    private int count(int list) {
        return ((RecyclerView) detail.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void showsThePostLikersAndPagedCommentsAndLikes() {
        Users.logIn("13800000001");
        View screen = open(1);
        assertEquals("张建国", text(screen, R.id.tv_name));
        assertEquals("今天在社区花园晒太阳，菊花开得正好。", text(screen, R.id.tv_content));
        assertEquals("幸福里社区花园", text(screen, R.id.tv_location));
        // Post 1 starts with one liker and 12 comments, of which the first page shows 10.
        assertEquals(1, count(R.id.rcy_zan));
        assertEquals("评论 (12)", text(screen, R.id.tv_comments));
        assertEquals(10, count(R.id.rcy_comment));
        // pulling up loads the next page
        ((SmartRefreshLayout) detail.findViewById(R.id.refresh)).autoLoadMore();
        Network.settle();
        assertEquals(12, count(R.id.rcy_comment));

        // The first tap likes the post: the count goes from 1 to 2, the liker list grows to 2 and
        // the icon switches to the active drawable.
        detail.findViewById(R.id.iv_zan).performClick();
        Network.settle();
        assertEquals("2", text(screen, R.id.tv_zan_num));
        assertEquals(2, count(R.id.rcy_zan));
        assertEquals(R.mipmap.image_circle_zan_active,
                shadowOf(((ImageView) detail.findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId());
        // A second tap undoes the like, so the count drops back to 1 and the store keeps one like
        // row for topic 1.
        detail.findViewById(R.id.iv_zan).performClick();
        Network.settle();
        assertEquals("1", text(screen, R.id.tv_zan_num));
        assertEquals(1, Store.findAll("circle_likes", "topicId", 1).size());

        // Tapping the second picture (index 1) opens the previewer at that picture, so its
        // indicator reads 2 of 2.
        item(detail.findViewById(R.id.grv_pic), 1).performClick();
        Intent preview = shadowOf(detail).getNextStartedActivity();
        ImagePreviewActivity images = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        assertEquals("2/2", text(images.getWindow().getDecorView(), R.id.tv_indicator));
    }

    @Test
    public void aLikeTappedWhileThePostLoadsIsIgnored() {
        Users.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCircleDetail.class).putExtra("id", 1);
        ActivityController<ActivityCircleDetail> screen = Robolectric.buildActivity(ActivityCircleDetail.class, intent).create();
        detail = screen.get();
        detail.findViewById(R.id.iv_zan).performClick();
        // Only now does the screen go through start, resume and visible, and settling then
        // completes the load.
        screen.start().resume().visible();
        Network.settle();
        assertEquals("张建国", text(detail.getWindow().getDecorView(), R.id.tv_name));
        // After the load the like count in the store is still one, so the early tap added nothing.
        assertEquals(1, Store.findAll("circle_likes", "topicId", 1).size());
    }

    @Test
    public void commentsNeedTextAndGoldGrade() {
        Users.logIn("13800000001");
        View screen = open(3);
        // An empty comment is refused with a toast before any request is sent, which is why no
        // settle follows this click.
        detail.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.edt_comment)).setText("说得好");
        detail.findViewById(R.id.btn_send).performClick();
        Network.settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // Post 3 starts with one comment; the new one makes two and appears at the top of the
        // list.
        assertEquals("评论 (2)", text(screen, R.id.tv_comments));
        assertEquals("说得好", text(item(detail.findViewById(R.id.rcy_comment), 0), R.id.tv_content));
        assertEquals(2, Store.findAll("circle_comments", "topicId", 3).size());

        // The second user is below gold grade: sending shows the upgrade dialog and the comment
        // count in the store stays at 2.
        Users.logIn("13800000002");
        open(3);
        ((EditText) detail.findViewById(R.id.edt_comment)).setText("我也想说");
        detail.findViewById(R.id.btn_send).performClick();
        Network.settle();
        assertEquals("只有黄金及其以上的会员才能进行评论,快去升级吧.", text(CircleUi.dialog(), R.id.tv_message_message));
        assertEquals(2, Store.findAll("circle_comments", "topicId", 3).size());
    }

    @Test
    public void videoOpensThePlayer() {
        Users.logIn("13800000001");
        open(2);
        detail.findViewById(R.id.fl_video).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        // Only the end of the link is checked; the player must then load exactly the same link
        // into its VideoView.
        assertTrue(play.getStringExtra("link").endsWith("/qiniu/files/seed/taiji.mp4"));
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        VideoView video = player.findViewById(R.id.video_view);
        assertEquals(play.getStringExtra("link"), shadowOf(video).getVideoURIString());
    }
}
