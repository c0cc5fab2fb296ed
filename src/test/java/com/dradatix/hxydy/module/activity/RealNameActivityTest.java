/*
 * Robolectric tests of RealNameActivity: the identity form, its checks in order, the upload of
 * both ID card photos, and what the server then stores. pickPhoto writes a file whose content is
 * its own name, returns it as the picker's result and leaves the upload pending; choosePhoto also
 * settles so the upload completes. stored reads an uploaded file back by its key, so a test can
 * tell which photo landed on which side. Results are checked in Store's users and authentications
 * rows and on later screens.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    @Test
    public void verifiesTheUserWhoCanThenWithdraw() throws IOException {
        // The form is filled for user 2, whose authentication row is looked up by userId 2 below.
        Users.logIn("13800000002");
        RealNameActivity activity = Robolectric.setupActivity(RealNameActivity.class);
        Network.settle();
        assertEquals("未认证", text(activity, R.id.tv_status));
        // Each pass submits with the next field still empty, expects that field's message, then
        // fills it. ed_phone comes twice: "123" draws the wrong-number message, then the real
        // number is typed.
        String[] toasts = {"请输入真实姓名", "请输入身份证号", "请输入手机号", "请输入正确的手机号码"};
        int[] fields = {R.id.ed_real_name, R.id.id_no, R.id.ed_phone, R.id.ed_phone};
        String[] values = {"李秀英", "370102196203041234", "123", "13800000002"};
        for (int i = 0; i < fields.length; i++) {
            click(activity, R.id.btn_login);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        }
        // With all text fields filled, the photos are checked front first, then back.
        click(activity, R.id.btn_login);
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        choosePhoto(activity, R.id.img_font, "front.jpg");
        click(activity, R.id.btn_login);
        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        choosePhoto(activity, R.id.img_back, "back.jpg");
        // ra_nv selects the choice stored as sex 1 and shown back in tv_sex.
        click(activity, R.id.ra_nv);
        click(activity, R.id.btn_login);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // A successful check sets the user's realAuthenticationState to "2" and stores the card
        // number and both photo addresses.
        assertEquals("2", Store.find("users", "phone", "13800000002").getString("realAuthenticationState"));
        JSONObject auth = Store.find("authentications", "userId", 2);
        assertEquals("370102196203041234", auth.getString("idCardNo"));
        assertEquals(1, auth.getIntValue("sex"));
        assertFalse(auth.getString("idCardFront").isEmpty() || auth.getString("idCardBack").isEmpty());

        // Once verified, tv_tx on the balance screen must open ActivityWithdrawDeposit.
        ActivityMyBalanceNew balance = Robolectric.setupActivity(ActivityMyBalanceNew.class);
        Network.settle();
        click(balance, R.id.tv_tx);
        assertEquals(ActivityWithdrawDeposit.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());

        // Reopening the form shows the saved data with the card number locked and the submit
        // button gone.
        RealNameActivity verified = Robolectric.setupActivity(RealNameActivity.class);
        Network.settle();
        assertEquals("已认证", text(verified, R.id.tv_status));
        assertEquals("李秀英", text(verified, R.id.ed_real_name));
        assertEquals("女", text(verified, R.id.tv_sex));
        assertFalse(verified.findViewById(R.id.id_no).isEnabled());
        assertEquals(View.GONE, verified.findViewById(R.id.btn_login).getVisibility());
    }

    @Test
    public void theBackPhotoChosenDuringTheFrontUploadKeepsBothPhotos() throws IOException {
        // Both photos are picked before any settle, so the back is chosen while the front's upload
        // is still pending; the two sides must still end up with different files.
        RealNameActivity activity = filledIn();
        pickPhoto(activity, R.id.img_font, "front.jpg");
        pickPhoto(activity, R.id.img_back, "back.jpg");
        Network.settle();
        click(activity, R.id.btn_login);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        JSONObject auth = Store.find("authentications", "userId", 2);
        assertFalse(auth.getString("idCardFront").equals(auth.getString("idCardBack")));
    }

    @Test
    public void aFailedUploadLeavesEachLaterPhotoOnItsOwnSide() throws IOException {
        RealNameActivity activity = filledIn();
        // The front photo's file is deleted before the network settles, so its upload cannot read
        // it. Back and then front are chosen again, and each must be stored on its own side.
        pickPhoto(activity, R.id.img_font, "gone.jpg");
        // the photo is gone from the phone before its upload starts
        assertTrue(new File(activity.getCacheDir(), "gone.jpg").delete());
        Network.settle();
        choosePhoto(activity, R.id.img_back, "back.jpg");
        choosePhoto(activity, R.id.img_font, "front.jpg");
        click(activity, R.id.btn_login);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        JSONObject auth = Store.find("authentications", "userId", 2);
        // Each file holds its own name, so stored gives back which photo was saved on each side.
        assertEquals("front.jpg", stored(auth.getString("idCardFront")));
        assertEquals("back.jpg", stored(auth.getString("idCardBack")));
    }

    /** The form of user 13800000002, filled in but for the photos. */
    private static RealNameActivity filledIn() {
        // Logs in and settles so the form has its data before the fields are typed.
        Users.logIn("13800000002");
        RealNameActivity activity = Robolectric.setupActivity(RealNameActivity.class);
        Network.settle();
        ((EditText) activity.findViewById(R.id.ed_real_name)).setText("李秀英");
        ((EditText) activity.findViewById(R.id.id_no)).setText("370102196203041234");
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800000002");
        return activity;
    }

    /** What the server holds at this uploaded file's address. */
    private static String stored(String url) {
        // The key is the text after the last '/', so an address ending in /k is looked up as key k
        // in qiniu_files.
        JSONObject file = Store.find("qiniu_files", "key", url.substring(url.lastIndexOf('/') + 1));
        return new String((byte[]) file.get("bytes"), StandardCharsets.UTF_8);
    }

    /** Picks a photo in the system picker; it is uploaded through Qiniu to the server. */
    private static void choosePhoto(RealNameActivity activity, int view, String name) throws IOException {
        pickPhoto(activity, view, name);
        Network.settle();
    }

    private static void pickPhoto(RealNameActivity activity, int view, String name) throws IOException {
        activity.findViewById(view).performClick();
        // Catches the picker request so the result below is sent back to that same request.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File photo = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The file's bytes are its name, which stored reads back later.
            out.write(name.getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static void click(Activity activity, int id) {
        // Settles after every click, so a request the click starts has answered before the next
        // assertion.
        activity.findViewById(id).performClick();
        Network.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
