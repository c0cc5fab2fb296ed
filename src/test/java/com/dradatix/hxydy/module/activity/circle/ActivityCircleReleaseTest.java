/*
 * Tests publishing a circle post by topic type: "1" for text, "2" for image and "3" for video.
 * open() builds the intent the screen expects, optionally carrying one picked media file.
 * publish() types the text, taps the title bar's right button and settles. Each test then checks
 * the toast and the post stored under that text, including the location flag and circle type. The
 * video tests register file metadata and vary size and locale.
 */
package com.dradatix.hxydy.module.activity.circle;

import static com.dradatix.hxydy.CircleUi.clickText;
import static com.dradatix.hxydy.CircleUi.dialog;
import static com.dradatix.hxydy.CircleUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.CircleUi;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.server.Store;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ActivityCircleReleaseTest {

    /** What CircleNewFragment passes: topicType, and the picked medias for an image or video post. */
    private static ActivityCircleRelease open(String topicType, File media, String mimeType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCircleRelease.class).putExtra("topicType", topicType);
        if (media != null) {
            LocalMedia picked = new LocalMedia();
            picked.setPath(Uri.fromFile(media).toString());
            picked.setRealPath(media.getPath());
            picked.setMimeType(mimeType);
            ArrayList<LocalMedia> medias = new ArrayList<>();
            medias.add(picked);
            intent.putParcelableArrayListExtra("medias", medias);
        }
        ActivityCircleRelease release = Robolectric.buildActivity(ActivityCircleRelease.class, intent).setup().get();
        Network.settle();
        return release;
    }

    /**
     * The publish action is the title bar's right view, not a button in the layout.
     */
    private static void publish(ActivityCircleRelease release, String text) {
        ((EditText) release.findViewById(R.id.edt_content)).setText(text);
        release.getTitleBar().getRightView().performClick();
        Network.settle();
    }

    @Test
    public void textPostNeedsTextAndCanHideTheLocation() {
        Users.logIn("13800000001");
        ActivityCircleRelease release = open("1", null, null);
        assertEquals("发表文字", release.getTitleBar().getTitleView().getText().toString());
        // For a user below diamond grade the circle chooser is hidden, and the post is stored with
        // circleType 1.
        assertEquals(View.GONE, release.findViewById(R.id.ry_select_circle).getVisibility());
        publish(release, "");
        assertEquals("请输入发表内容", ShadowToast.getTextOfLatestToast());

        // Choosing hide in the location dialog shows the hide label and stores showLocation as
        // "2".
        release.findViewById(R.id.tv_location_show).performClick();
        clickText(dialog(), "隐藏");
        assertEquals("隐藏", text(release.getWindow().getDecorView(), R.id.tv_location_show));
        publish(release, "小区门口新开了理发店，老年人半价。");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject post = Store.find("circle_posts", "topicComment", "小区门口新开了理发店，老年人半价。");
        assertEquals("1", post.getString("topicType"));
        assertEquals("2", post.getString("showLocation"));
        assertEquals(1, post.getIntValue("circleType"));
    }

    @Test
    public void imagePostNeedsAnImage() throws Exception {
        Users.logIn("13800000001");
        ActivityCircleRelease release = open("2", CircleUi.file("a.jpg", 100), "image/jpeg");
        RecyclerView images = release.findViewById(R.id.rcy_image);
        // One picked image gives two adapter items. Tapping item 1's fiv view and running
        // CircleUi.pick leaves one. Publishing in that state is refused with the image prompt, and
        // no post is stored.
        assertEquals(2, images.getAdapter().getItemCount());
        CircleUi.item(images, 1).findViewById(R.id.fiv).performClick();
        CircleUi.pick(release);
        assertEquals(1, images.getAdapter().getItemCount());
        publish(release, "看看我的新照片");
        assertEquals("请选择发表图片", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Store.find("circle_posts", "topicComment", "看看我的新照片"));
    }

    @Test
    public void largeVideoIsTranscodedThenUploaded() throws Exception {
        Users.logIn("13800000001");
        // 9 << 20 is 9 × 1,048,576 = 9,437,184 bytes. Width 720 and height 1280 are registered for
        // that path so the screen can read the video's size.
        File video = CircleUi.file("taiji.mp4", 9 << 20);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ActivityCircleRelease release = open("3", video, "video/mp4");
        assertEquals(View.VISIBLE, release.findViewById(R.id.fl_video).getVisibility());
        publish(release, "公园里的太极拳");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // After publishing, the progress area ly_jindu must be hidden again.
        assertEquals(View.GONE, release.findViewById(R.id.ly_jindu).getVisibility());
        JSONObject post = Store.find("circle_posts", "topicComment", "公园里的太极拳");
        assertEquals("3", post.getString("topicType"));
        // The stored videoUrlS is fetched over HTTP, and its body must be 9 << 20 bytes long, the
        // size of the file that was picked.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(post.getString("videoUrlS")).build()).execute()) {
            assertEquals(9 << 20, served.body().bytes().length);
        }
    }

    @Test
    @Config(qualifiers = "de")
    public void smallVideoIsPublishedWhereTheDecimalMarkIsAComma() throws Exception {
        Users.logIn("13800000001");
        ActivityCircleRelease release = open("3", CircleUi.file("enkel.mp4", 3 << 20), "video/mp4");
        publish(release, "孙子的生日会");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", Store.find("circle_posts", "topicComment", "孙子的生日会").getString("topicType"));
    }

    @Test
    public void diamondMemberChoosesTheCircle() {
        // The grade is set to "3" in the store before logging in, so the logged-in user is already
        // diamond when the screen opens.
        Store.find("users", "phone", "13800000001").put("grade", "3");
        Users.logIn("13800000001");
        ActivityCircleRelease release = open("1", null, null);
        assertEquals(View.VISIBLE, release.findViewById(R.id.ry_select_circle).getVisibility());
        // Picking the diamond radio button stores circleType 2, and a successful publish finishes
        // the screen.
        release.findViewById(R.id.rdb_diamond).performClick();
        publish(release, "三亚的海真蓝");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Store.find("circle_posts", "topicComment", "三亚的海真蓝").getIntValue("circleType"));
        assertTrue(release.isFinishing());
    }
}
