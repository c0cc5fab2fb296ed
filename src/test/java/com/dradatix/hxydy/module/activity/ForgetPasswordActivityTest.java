/*
 * Resets a password through the screen reached from the login screen's forgot link. An SMS code is
 * requested for a registered phone and read back with smsTo, then the new password is typed twice.
 * Afterwards the old password is refused and the new one logs in. Unknown phones, mismatched
 * passwords and wrong codes are each refused.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.RegisterOneActivityTest.click;
import static com.dradatix.hxydy.module.activity.RegisterOneActivityTest.smsTo;
import static com.dradatix.hxydy.module.activity.RegisterOneActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /**
     * Opens the login screen, clicks its forgot link and builds the reset screen from the intent
     * that click started, so the link is covered too.
     */
    private ForgetPasswordActivity openFromLogin() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.forget_pwd).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    @Test
    public void setsANewPasswordThatThenLogsIn() {
        ForgetPasswordActivity forget = openFromLogin();
        type(forget, R.id.et_phone, "13800000002");
        assertEquals("验证码已发送", click(forget, R.id.tv_get_code));
        type(forget, R.id.et_code, smsTo("13800000002"));
        type(forget, R.id.et_pwd, "new888");
        type(forget, R.id.et_pwd_again, "new888");
        assertEquals("密码修改成功", click(forget, R.id.btn_commit));
        assertTrue(forget.isFinishing());

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("密码错误", Users.logIn(login, "13800000002", "123456"));
        assertEquals("登录成功", Users.logIn(login, "13800000002", "new888"));
    }

    @Test
    public void refusesUnknownPhonesMismatchesAndWrongCodes() {
        ForgetPasswordActivity forget = openFromLogin();
        type(forget, R.id.et_phone, "13900000009");
        assertEquals("该手机号未注册", click(forget, R.id.tv_get_code));
        type(forget, R.id.et_phone, "13800000002");
        click(forget, R.id.tv_get_code);
        // Chooses a code that cannot equal the one sent: 111111 if smsTo returns 000000, otherwise
        // 000000.
        type(forget, R.id.et_code, "000000".equals(smsTo("13800000002")) ? "111111" : "000000");
        assertEquals("请输入新密码", click(forget, R.id.btn_commit));
        type(forget, R.id.et_pwd, "new888");
        type(forget, R.id.et_pwd_again, "new889");
        assertEquals("两次密码输入不一致，请重新输入", click(forget, R.id.btn_commit));
        type(forget, R.id.et_pwd_again, "new888");
        // The wrong code is reported only once both passwords are filled and match, so the code is
        // checked after them.
        assertEquals("验证码错误", click(forget, R.id.btn_commit));
    }
}
