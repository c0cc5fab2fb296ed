/*
 * Robolectric tests of RegisterOneActivity: requesting a code, registering with and without an
 * invitation code, registering from the WeChat binding, and the refusals. click settles and then
 * returns the latest toast, so each step's message can be checked where it happens. smsTo reads
 * the code the server stored for a phone in Store. openFromLogin reaches the screen through
 * LoginActivity's register link and starts it with that intent.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterOneActivityTest {

    static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Network.settle();
        // If the click shows no toast, this returns the one shown before, so a step expecting a
        // message could match an older one.
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The code the server sent to this phone, as its owner reads it. */
    static String smsTo(String phone) {
        return Store.find("smsCodes", "phone", phone).getString("code");
    }

    private RegisterOneActivity openFromLogin() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterOneActivity.class.getName(), intent.getComponent().getClassName());
        // Built with the intent from the login screen, so any extras it carries reach the screen.
        return Robolectric.buildActivity(RegisterOneActivity.class, intent).setup().get();
    }

    @Test
    public void registersWithAnInvitationCodeAndTheAccountLogsIn() {
        RegisterOneActivity register = openFromLogin();
        type(register, R.id.et_phone, "13900000003");
        assertEquals("验证码已发送", click(register, R.id.tv_get_code));
        type(register, R.id.et_code, smsTo("13900000003"));
        type(register, R.id.et_pwd, "abc123");
        // The invitation code links the new user to inviter 1 and gives grade "0".
        type(register, R.id.et_reg_code, "A1B2C3");
        assertEquals("注册成功", click(register, R.id.btn_register));
        assertTrue(register.isFinishing());
        JSONObject user = Store.find("users", "phone", "13900000003");
        assertEquals("0", user.getString("grade"));
        assertEquals("1", user.getString("inviterId"));

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The new account must log in with its own password and reach HomeActivity.
        assertEquals("登录成功", Users.logIn(login, "13900000003", "abc123"));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromTheWeChatBindingTheNewAccountCarriesTheWeChatAccount() {
        // bindingFor gives a binding screen for this WeChat open id. Registering from it must save
        // that openId on the new user and clear the saved WeChat user info.
        ActivityWeChatBinding binding = ActivityWeChatBindingTest.bindingFor("o-wx-2002");
        binding.findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(binding).getNextStartedActivity();
        RegisterOneActivity register = Robolectric.buildActivity(RegisterOneActivity.class, intent).setup().get();
        type(register, R.id.et_phone, "13900000004");
        click(register, R.id.tv_get_code);
        type(register, R.id.et_code, smsTo("13900000004"));
        type(register, R.id.et_pwd, "abc123");
        assertEquals("注册成功", click(register, R.id.btn_register));
        assertEquals("o-wx-2002", Store.find("users", "phone", "13900000004").getString("openId"));
        assertNull(HawkUtil.getInstance().getSaveData(HawkUtil.WE_CHAT_USER_INFO));
    }

    @Test
    public void refusesMissingFieldsWrongCodesAndTakenPhones() {
        RegisterOneActivity register = openFromLogin();
        // Refusals in order: no phone, a phone already taken at the code request, a missing code,
        // a missing password, a wrong code and an unknown invitation code.
        assertEquals("请输入手机号", click(register, R.id.tv_get_code));
        type(register, R.id.et_phone, "13800000001");
        assertEquals("该手机号已注册", click(register, R.id.tv_get_code));
        type(register, R.id.et_phone, "13900000003");
        click(register, R.id.tv_get_code);
        assertEquals("请输入验证码", click(register, R.id.btn_register));
        // Picks a code sure to differ from the one sent: "111111" if "000000" was sent, otherwise
        // "000000".
        type(register, R.id.et_code, "000000".equals(smsTo("13900000003")) ? "111111" : "000000");
        // The code is wrong and the password is empty, yet the password message comes first, so
        // the password is checked before the code is compared.
        assertEquals("请输入密码", click(register, R.id.btn_register));
        type(register, R.id.et_pwd, "abc123");
        assertEquals("验证码错误", click(register, R.id.btn_register));
        type(register, R.id.et_code, smsTo("13900000003"));
        type(register, R.id.et_reg_code, "ZZZZZZ");
        // An unknown invitation code blocks the whole registration, so no user row exists for the
        // phone.
        assertEquals("邀请码不存在", click(register, R.id.btn_register));
        assertNull(Store.find("users", "phone", "13900000003"));
    }
}
