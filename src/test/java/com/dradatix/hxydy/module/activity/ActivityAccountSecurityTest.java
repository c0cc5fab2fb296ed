package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ActivityAccountSecurityTest {

    private ActivityAccountSecurity open(String phone) {
        Users.logIn(phone);
        ActivityAccountSecurity activity = Robolectric.setupActivity(ActivityAccountSecurity.class);
        Network.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        Network.settle();
    }

    @Test
    public void showsTheProfileAndChangesTheAvatar() throws IOException {
        ActivityAccountSecurity activity = open("13800000001");
        assertEquals("张建国", text(activity, R.id.tv_nickName));
        assertEquals("男", text(activity, R.id.tv_sex));
        assertEquals("A1B2C3", text(activity, R.id.tuiguang));
        assertEquals("当前版本：V1.0", text(activity, R.id.tv_version_name));
        // verified: the sex can no longer be chosen
        assertFalse(activity.findViewById(R.id.ll_sex).isClickable());

        // The avatar row asks for a picker result; the test answers it with a local file whose
        // four bytes begin like a PNG signature.
        click(activity.findViewById(R.id.ll_head_icon));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // receiveResult delivers the pick to the Activity, and settle lets the upload and profile
        // update finish before the stored headUrl is read.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Network.settle();
        // uploaded through Qiniu to the server, which keeps the file under its file address
        String url = Store.find("users", "phone", "13800000001").getString("headUrl");
        assertTrue(url, url.startsWith(Content.NETWORK + "qiniu/files/"));
    }

    @Test
    public void choosesTheSexAndCopiesTheInvitationCode() {
        // The second seed user is not verified, so the sex row is still clickable.
        ActivityAccountSecurity activity = open("13800000002");
        assertEquals("女", text(activity, R.id.tv_sex));
        assertTrue(activity.findViewById(R.id.ll_sex).isClickable());
        click(activity.findViewById(R.id.ll_sex));
        // The sheet is reached by position: child 0 of the dialog's content is the sheet, and the
        // sheet's child 1 holds the option rows, with 男 first.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup items = (ViewGroup) sheet.getChildAt(1);
        assertEquals("男", ((TextView) items.getChildAt(0)).getText().toString());
        click(items.getChildAt(0));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("男", text(activity, R.id.tv_sex));
        // In the server's data this choice is stored as sex 0.
        assertEquals(0, Store.find("users", "phone", "13800000002").getIntValue("sex"));

        // Copying puts the seed user's invitation code on the clipboard and toasts it after a
        // fixed prefix.
        click(activity.findViewById(R.id.copytui));
        assertEquals("复制到粘贴板D4E5F6", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("D4E5F6", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void showsTheCacheSizeAndClearsIt() throws IOException, InterruptedException {
        Users.logIn("13800000001");
        // 3072 bytes written to the cache dir are expected to read as 3072 / 1024 = 3.00K.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3072]);
        }
        ActivityAccountSecurity activity = Robolectric.setupActivity(ActivityAccountSecurity.class);
        Network.settle();
        assertEquals("3.00K", text(activity, R.id.tv_catch));
        click(activity.findViewById(R.id.ll_clear_catch));
        // The label changes later than settle can see, so the looper is idled every 50 ms for up
        // to 100 rounds, about 5 s, until it reads 0K.
        for (int i = 0; i < 100 && !"0K".equals(text(activity, R.id.tv_catch)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("0K", text(activity, R.id.tv_catch));
        assertFalse(cached.exists());
    }

    @Test
    public void checksForANewVersion() {
        ActivityAccountSecurity activity = open("13800000001");
        click(activity.findViewById(R.id.tv_check_update));
        // The seed data holds a newer version, V1.1, as record 2, so the dialog opens with a close
        // button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本：V1.1", ((TextView) dialog.findViewById(R.id.tv_update_name)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_update_close).getVisibility());
        // Update opens the download URL with ACTION_VIEW.
        click(dialog.findViewById(R.id.tv_update_update));
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.example/download/hxydy-1.1.apk", download.getDataString());
        click(dialog.findViewById(R.id.tv_update_close));
        assertFalse(dialog.isShowing());

        // a forced update can't be closed
        Store.find("versions", "id", 2).put("forceUpdateState", "2");
        click(activity.findViewById(R.id.tv_check_update));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_close).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The dialog is dismissed by hand so the next check opens a new one.
        dialog.dismiss();

        // the server's newest is this version
        Store.remove("versions", 2);
        click(activity.findViewById(R.id.tv_check_update));
        assertEquals("已经是最新版了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsOut() {
        ActivityAccountSecurity activity = open("13800000001");
        click(activity.findViewById(R.id.ll_exit));
        // Logging out clears the user info saved in Hawk, starts LoginActivity and finishes the
        // account screen.
        assertNull(HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
