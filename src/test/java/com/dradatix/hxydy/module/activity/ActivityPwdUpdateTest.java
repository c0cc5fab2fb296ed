/*
 * Drives the password-change screen for a logged-in user. A matching pair is accepted and closes
 * the screen, and the account then logs in with the new password. A failing server answer keeps
 * the screen open. Empty or mismatched entries are refused without changing the stored password.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.server.StandInServer;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityPwdUpdateTest {

    private ActivityPwdUpdate activity;

    /**
     * Fills both password fields, taps complete and settles pending network work before reading
     * the newest toast. Each call therefore reports the outcome of one submission.
     */
    private String submit(String pwd, String again) {
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.et_pwd_ok)).setText(again);
        activity.findViewById(R.id.tv_complete).performClick();
        Network.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void changesTheLoginPassword() {
        Users.logIn("13800000001");
        activity = Robolectric.setupActivity(ActivityPwdUpdate.class);
        assertEquals("密码修改成功", submit("abc888", "abc888"));
        assertTrue(activity.isFinishing());
        // the account then logs in with the new password
        Users.logOut();
        assertEquals("登录成功", Users.logIn(Robolectric.setupActivity(LoginActivity.class), "13800000001", "abc888"));
    }

    @Test
    public void aFailedChangeIsNotReportedAsDone() {
        Users.logIn("13800000001");
        // The upPwd request is set to fail with status 500 before the screen opens. So the same
        // valid pair that succeeds above must give the failure toast and leave the screen open.
        StandInServer.fail("app/user/upPwd", 500);
        activity = Robolectric.setupActivity(ActivityPwdUpdate.class);
        assertEquals("密码修改失败", submit("abc888", "abc888"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusesEmptyOrDifferentPasswords() {
        Users.logIn("13800000001");
        activity = Robolectric.setupActivity(ActivityPwdUpdate.class);
        assertEquals("请输入新密码", submit("", ""));
        assertEquals("请再次输入新密码", submit("abc888", ""));
        assertEquals("两次密码输入不一致，请重新输入", submit("abc888", "abc889"));
        // The stored password is still 123456 after all three refusals, so none of the refused
        // entries changed it.
        assertEquals("123456", Store.find("users", "phone", "13800000001").getString("password"));
    }
}
