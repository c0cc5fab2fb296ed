/*
 * Robolectric tests of LoginActivity: a phone-and-password login, the message for each bad input,
 * skipping the form when a session exists, and the WeChat button with no WeChat app installed.
 * Users.logIn(login, phone, password) returns the message the test compares. The outcome is then
 * read through LoginUtils and the next activity the screen started.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.datasource.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void logsInAndOpensTheMainScreen() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // On success the token is "session-" plus the phone, and the user's profile is stored.
        assertEquals("登录成功", Users.logIn(login, "13800000001", "123456"));
        assertEquals("session-13800000001", LoginUtils.getToken());
        assertEquals("张建国", LoginUtils.getUserInfo().getUserName());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusesEmptyOrWrongInput() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Inputs are tried in order: empty phone, a 7-digit phone, empty password, wrong password,
        // unregistered phone. None of them may log in or start an activity.
        assertEquals("请输入手机号", Users.logIn(login, "", "123456"));
        assertEquals("请输入正确的手机号", Users.logIn(login, "1380000", "123456"));
        assertEquals("请输入密码", Users.logIn(login, "13800000001", ""));
        assertEquals("密码错误", Users.logIn(login, "13800000001", "654321"));
        assertEquals("该手机号未注册", Users.logIn(login, "13900000009", "123456"));
        assertFalse(LoginUtils.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void goesStraightOnWhenAlreadyLoggedIn() {
        // Logs in before the screen starts, so LoginActivity forwards straight to HomeActivity and
        // finishes without showing the form.
        Users.logIn("13800000002");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatLoginFindsNoWeChatApp() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Under Robolectric no WeChat app is installed, so the click must end in a toast and start
        // no activity.
        login.findViewById(R.id.tv_wechat_login).performClick();
        Network.settle();
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
