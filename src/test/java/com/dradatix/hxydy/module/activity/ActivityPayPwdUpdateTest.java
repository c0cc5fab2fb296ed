/*
 * Checks the two-step pay password change: ActivityPayPwdUpdate sends a code and checks it, then
 * ActivityPayPwdCompleteUpdate sets the new password. The intent from step 1 feeds step 2, and the
 * new password ends up in the user's payPassword field. The second test walks through each
 * validation message in the order the screens check them.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityPayPwdUpdateTest {

    /**
     * Fills two text fields, clicks the button, settles, and returns the text of the latest toast.
     */
    private static String act(Activity activity, int first, String a, int second, String b, int button) {
        ((EditText) activity.findViewById(first)).setText(a);
        ((EditText) activity.findViewById(second)).setText(b);
        activity.findViewById(button).performClick();
        Network.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sendsACodeThenSetsTheNewPayPassword() {
        Users.logIn("13800000001");
        ActivityPayPwdUpdate step1 = Robolectric.setupActivity(ActivityPayPwdUpdate.class);
        assertEquals("验证码已发送", act(step1, R.id.et_phone_num, "13800000001", R.id.et_auth_num, "", R.id.tv_code));
        // After sending, the code button shows a countdown ending in 秒.
        assertTrue(((TextView) step1.findViewById(R.id.tv_code)).getText().toString().endsWith("秒"));
        // The sent code is read back from smsCodes so it can be typed in.
        JSONObject sms = Store.find("smsCodes", "phone", "13800000001");
        act(step1, R.id.et_phone_num, "13800000001", R.id.et_auth_num, sms.getString("code"), R.id.rcRl_next);
        Intent next = shadowOf(step1).getNextStartedActivity();
        // A correct code starts step 2 and finishes step 1.
        assertEquals(ActivityPayPwdCompleteUpdate.class.getName(), next.getComponent().getClassName());
        assertTrue(step1.isFinishing());

        ActivityPayPwdCompleteUpdate step2 = Robolectric.buildActivity(ActivityPayPwdCompleteUpdate.class, next).setup().get();
        // Matching six-digit entries set the password, finish the screen and store 654321 for the
        // user.
        assertEquals("支付密码设置成功", act(step2, R.id.et_pwd, "654321", R.id.et_pwd_ok, "654321", R.id.tv_complete));
        assertTrue(step2.isFinishing());
        assertEquals("654321", Store.find("users", "phone", "13800000001").getString("payPassword"));
    }

    @Test
    public void checksThePhoneTheCodeAndBothPasswords() {
        Users.logIn("13800000001");
        ActivityPayPwdUpdate step1 = Robolectric.setupActivity(ActivityPayPwdUpdate.class);
        // Both buttons check for an empty phone first, then its format, then whether it is
        // registered. After that, the next button also requires a code.
        assertEquals("手机号码不能为空", act(step1, R.id.et_phone_num, "", R.id.et_auth_num, "", R.id.tv_code));
        assertEquals("手机号码不能为空", act(step1, R.id.et_phone_num, "", R.id.et_auth_num, "123456", R.id.rcRl_next));
        assertEquals("请输入正确的手机号码", act(step1, R.id.et_phone_num, "1380000", R.id.et_auth_num, "", R.id.tv_code));
        assertEquals("该手机号未注册", act(step1, R.id.et_phone_num, "13900000009", R.id.et_auth_num, "", R.id.tv_code));
        assertEquals("手机验证码不能为空", act(step1, R.id.et_phone_num, "13800000001", R.id.et_auth_num, "", R.id.rcRl_next));
        // None of these failures moves on, so step 1 stays open.
        assertFalse(step1.isFinishing());

        // Step 2 is built with the extras step 1 would pass: code id, code and phone.
        Intent intent = new Intent().putExtra("codeId", "1").putExtra("code", "000000").putExtra("etPhone", "13800000001");
        ActivityPayPwdCompleteUpdate step2 = Robolectric.buildActivity(ActivityPayPwdCompleteUpdate.class, intent).setup().get();
        int pwd = R.id.et_pwd;
        int ok = R.id.et_pwd_ok;
        int done = R.id.tv_complete;
        // The password checks run in this order: empty, six digits, confirmation empty,
        // confirmation six digits, then whether the two match.
        assertEquals("请输入支付密码", act(step2, pwd, "", ok, "", done));
        assertEquals("请输入六位支付密码", act(step2, pwd, "123", ok, "", done));
        assertEquals("请再次输入支付密码", act(step2, pwd, "654321", ok, "", done));
        assertEquals("请确认输入六位密码", act(step2, pwd, "654321", ok, "65", done));
        assertEquals("两次密码输入不一致", act(step2, pwd, "654321", ok, "654320", done));
        // no code was sent for this phone
        assertEquals("验证码错误", act(step2, pwd, "654321", ok, "654321", done));
        assertFalse(step2.isFinishing());
        // Nothing was saved, so the seeded password 123456 is still in place.
        assertEquals("123456", Store.find("users", "phone", "13800000001").getString("payPassword"));
    }
}
