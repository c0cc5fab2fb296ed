/*
 * Exercises the circle tab of HomeActivity, with the user chosen by seed phone: the members' feed
 * with paging and likes, the diamond tab gated by grade, the publish button gated for lower
 * grades, a long press that goes straight to a text post, and an image post that reaches the feed
 * with its files served back. openCircleTab logs in, builds HomeActivity and selects page 1, then
 * keeps the CircleNewFragment. feed searches that fragment's child fragments for the one whose
 * Circle_Type argument matches and returns its list. Store is read and written directly, both to
 * check stored records and to change a user's grade.
 */
package com.dradatix.hxydy.module.fragment.circle;

import static com.dradatix.hxydy.CircleUi.clickText;
import static com.dradatix.hxydy.CircleUi.dialog;
import static com.dradatix.hxydy.CircleUi.item;
import static com.dradatix.hxydy.CircleUi.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.CircleUi;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.circle.ActivityCircleRelease;
import com.dradatix.hxydy.module.activity.member.ActivityOpenMember;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class CircleNewFragmentTest {

    private HomeActivity home;
    private CircleNewFragment circle;

    private void openCircleTab(String phone) {
        Users.logIn(phone);
        home = Robolectric.setupActivity(HomeActivity.class);
        Network.settle();
        // Uses the default smooth scroll; Network.settle afterwards lets the page settle and load
        // before the fragment is looked up.
        home.mViewPager.setCurrentItem(1);
        Network.settle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleNewFragment) {
                circle = (CircleNewFragment) f;
            }
        }
    }

    private RecyclerView feed(int circleType) {
        for (Fragment f : circle.getChildFragmentManager().getFragments()) {
            // Each child fragment is expected to carry a Circle_Type argument; a child without
            // arguments would throw here.
            if (f.getArguments().getInt("Circle_Type") == circleType) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Names the requested type when no child matches.
        throw new AssertionError("no feed " + circleType);
    }

    @Test
    public void membersFeedPagesAndLikes() {
        openCircleTab("13800000001");
        RecyclerView feed = feed(1);
        assertEquals(10, feed.getAdapter().getItemCount());
        assertEquals("今天在社区花园晒太阳，菊花开得正好。", text(item(feed, 0), R.id.tv_content));
        assertEquals("幸福里社区花园", text(item(feed, 0), R.id.tv_location));
        assertEquals("评论 (12)", text(item(feed, 0), R.id.tv_comments));
        // Bringing up the last item of the first ten is expected to load the next page; after
        // settling, the count is 11.
        item(feed, 9);
        Network.settle();
        assertEquals(11, feed.getAdapter().getItemCount());

        // Each tap toggles the like: the first tap makes the count "1" and stores one like row for
        // topic 4, the second brings it back to "0" with no row left.
        item(feed, 3).findViewById(R.id.iv_zan).performClick();
        Network.settle();
        assertEquals("1", text(item(feed, 3), R.id.tv_zan_num));
        assertEquals(1, Store.findAll("circle_likes", "topicId", 4).size());
        item(feed, 3).findViewById(R.id.iv_zan).performClick();
        Network.settle();
        assertEquals("0", text(item(feed, 3), R.id.tv_zan_num));
        assertTrue(Store.findAll("circle_likes", "topicId", 4).isEmpty());
    }

    @Test
    public void diamondTabNeedsDiamondGrade() {
        openCircleTab("13800000001");
        // Tab 1 is the diamond circle; this user's grade gets an upgrade prompt instead.
        circle.tabLayout.getTabAt(1).select();
        Network.settle();
        assertEquals("您还不是钻石会员,请前往升级", text(dialog(), R.id.tv_message_message));
        clickText(dialog(), "取消");
        // Cancelling the prompt leaves the circle's pager on page 0.
        assertEquals(0, circle.viewPager.getCurrentItem());

        // Raises the stored user to grade "3", then opens a fresh HomeActivity so the new grade is
        // read.
        Store.find("users", "phone", "13800000001").put("grade", "3");
        openCircleTab("13800000001");
        circle.tabLayout.getTabAt(1).select();
        Network.settle();
        assertEquals(1, circle.viewPager.getCurrentItem());
        RecyclerView diamond = feed(2);
        // With the grade raised, the tab opens and its feed holds a single diamond post.
        assertEquals(1, diamond.getAdapter().getItemCount());
        assertEquals("钻石会员旅居团下月去三亚，有同行的吗？", text(item(diamond, 0), R.id.tv_content));
    }

    @Test
    public void publishingNeedsGoldGrade() {
        // Seed phone 13800000002 is below gold, so publishing is refused.
        openCircleTab("13800000002");
        circle.getTitleBar().getRightView().performClick();
        Network.settle();
        assertEquals("只有黄金及其以上的会员才能进行发布圈子,快去升级吧.", text(dialog(), R.id.tv_message_message));
        clickText(dialog(), "确定");
        // Confirming the prompt leads to the membership screen.
        assertEquals(ActivityOpenMember.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        circle.getTitleBar().getRightView().performLongClick();
        Network.settle();
        assertEquals("只有黄金及其以上的会员才能进行发布圈子,快去升级吧.", text(dialog(), R.id.tv_message_message));
        // A long click shows the same prompt but starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aLongPressOnTheCameraOpensOnlyTheTextPost() {
        openCircleTab("13800000001");
        // The dialog count is taken beforehand so the end of the test can show that no new dialog
        // appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        View camera = circle.getTitleBar().getRightView();
        long down = SystemClock.uptimeMillis();
        // A real press is simulated: down, then the looper is idled past the long-press timeout by
        // 100 ms so the long press fires, then up.
        camera.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        camera.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        // The long press starts the text-post screen (topicType "1") directly, while the plain
        // tap's choice dialog is never shown.
        assertEquals("1", shadowOf(home).getNextStartedActivity().getStringExtra("topicType"));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void publishImagesAndSeeThemInTheFeed() throws Exception {
        openCircleTab("13800000001");
        // performLongClick is the shortcut that gives the same text-post result.
        circle.getTitleBar().getRightView().performLongClick();
        assertEquals("1", shadowOf(home).getNextStartedActivity().getStringExtra("topicType"));

        // A plain tap opens the choice dialog; "图片" picks images.
        circle.getTitleBar().getRightView().performClick();
        Network.settle();
        clickText(dialog(), "图片");
        File one = CircleUi.file("dongzhi-1.jpg", 3000);
        File two = CircleUi.file("dongzhi-2.jpg", 5000);
        // Both files are handed to the home activity as the picked images, which leads to the
        // release screen with topicType "2".
        CircleUi.pick(home, one, two);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("topicType"));
        // The release screen is built from the started intent, so it receives the same extras.
        ActivityCircleRelease release = Robolectric.buildActivity(ActivityCircleRelease.class, next).setup().get();
        Network.settle();
        ((EditText) release.findViewById(R.id.edt_content)).setText("冬至包饺子，热热闹闹。");
        release.getTitleBar().getRightView().performClick();
        Network.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Success shows a toast and finishes the release screen.
        assertTrue(release.isFinishing());

        // The post is found by its text; imgUrlS holds the uploaded image URLs joined by commas.
        JSONObject post = Store.find("circle_posts", "topicComment", "冬至包饺子，热热闹闹。");
        String[] urls = post.getString("imgUrlS").split(",");
        assertEquals(2, urls.length);
        // Fetching the second URL over HTTP and comparing its bytes with the second file checks
        // both the order of the URLs and the stored content.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(urls[1]).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(two.toPath()), served.body().bytes());
        }
        // The new post heads the members' feed with its two pictures in the grid.
        RecyclerView feed = feed(1);
        assertEquals("冬至包饺子，热热闹闹。", text(item(feed, 0), R.id.tv_content));
        assertEquals(2, ((RecyclerView) item(feed, 0).findViewById(R.id.grv_pic)).getAdapter().getItemCount());
    }
}
