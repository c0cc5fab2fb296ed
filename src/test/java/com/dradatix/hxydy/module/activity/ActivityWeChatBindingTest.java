/*
 * Covers WeChat sign-in for a WeChat account bound to no user. The entry screen hands over to the
 * binding screen and finishes. The binding screen logs in with phone and password and writes the
 * WeChat code into the user's openId and unionId. After logging out, the same code signs straight
 * in to the home screen. The two static helpers are package visible and start this flow from a
 * code.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.RegisterOneActivityTest.click;
import static com.dradatix.hxydy.module.activity.RegisterOneActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.WeChat;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.server.Store;
import com.dradatix.hxydy.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityWeChatBindingTest {

    /** WeChat's answer to the app's sign-in request: the code of the WeChat account its user signed in with. */
    static WXEntryActivity weChatSignIn(String code) {
        // Builds a SendAuth response that carries only the code and delivers it through
        // WeChat.answers to a WXEntryActivity, which is returned.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        return WeChat.answers(resp, WXEntryActivity.class);
    }

    /** The binding screen WXEntryActivity goes on to for a WeChat account that no user is bound to. */
    static ActivityWeChatBinding bindingFor(String code) {
        WXEntryActivity entry = weChatSignIn(code);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(ActivityWeChatBinding.class.getName(), next.getComponent().getClassName());
        assertTrue(entry.isFinishing());
        // The binding screen is built from the exact intent the entry screen started, so whatever
        // that intent carries reaches it.
        return Robolectric.buildActivity(ActivityWeChatBinding.class, next).setup().get();
    }

    @Test
    public void bindsTheWeChatAccountByLoggingInThenWeChatLogsIn() {
        ActivityWeChatBinding binding = bindingFor("o-wx-1001");
        click(binding, R.id.forget_pwd);
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(binding).getNextStartedActivity().getComponent().getClassName());

        // click here is the register test's helper, which returns the latest toast; an empty phone
        // is refused first.
        assertEquals("请输入正确的手机号", click(binding, R.id.btn_login));
        type(binding, R.id.edit_user, "13800000001");
        assertEquals("请输入密码", click(binding, R.id.btn_login));
        type(binding, R.id.edit_pwd, "000000");
        assertEquals("密码错误", click(binding, R.id.btn_login));
        // A wrong password leaves nobody logged in, so nothing is bound without a successful
        // login.
        assertFalse(LoginUtils.isLogin());

        type(binding, R.id.edit_pwd, "123456");
        assertEquals("绑定成功", click(binding, R.id.btn_login));
        JSONObject user = Store.find("users", "phone", "13800000001");
        assertEquals("o-wx-1001", user.getString("openId"));
        // The WeChat code is stored as both openId and unionId on the user found by phone, and
        // that user is logged in.
        assertEquals("o-wx-1001", user.getString("unionId"));
        assertEquals("13800000001", LoginUtils.getUserInfo().getPhone());
        assertEquals(HomeActivity.class.getName(), shadowOf(binding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(binding.isFinishing());

        // the bound WeChat account now logs in by itself
        Users.logOut();
        assertFalse(LoginUtils.isLogin());
        // Once bound, the same code leads from the entry screen straight to HomeActivity, logged
        // in as the bound phone.
        WXEntryActivity entry = weChatSignIn("o-wx-1001");
        assertEquals(HomeActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800000001", LoginUtils.getUserInfo().getPhone());
    }
}
