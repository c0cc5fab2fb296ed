package com.dradatix.hxydy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.dradatix.hxydy.module.activity.ActivityAccountSecurity;
import com.dradatix.hxydy.module.activity.LoginActivity;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.server.Store;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Seed users of the stand-in server: 13800000001 (verified, grade 2, pay password set) and 13800000002 (grade 0).
 */
public final class Users {

    /** Logs in on LoginActivity with this seed user's phone and password, after 退出登录 when someone is logged in. */
    public static UserBaseInfoVo logIn(String phone) {
        // Logging out first makes the call end with exactly this user logged in.
        if (LoginUtils.isLogin()) {
            logOut();
        }
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        logIn(login, phone, Store.find("users", "phone", phone).getString("password"));
        // the login opens HomeActivity; the tests open their own screen instead
        shadowOf(login).getNextStartedActivity();
        return LoginUtils.getUserInfo();
    }

    /** Types the phone and password and taps 登录; returns the toast shown. */
    public static String logIn(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.edit_user)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(password);
        // Settling lets the login request and its follow-ups finish before the toast is read.
        login.findViewById(R.id.btn_login).performClick();
        Network.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** 退出登录 on the account screen; it opens LoginActivity, which the tests open themselves. */
    public static void logOut() {
        ActivityAccountSecurity account = Robolectric.setupActivity(ActivityAccountSecurity.class);
        // The screen's own loading requests finish before 退出登录 is tapped.
        Network.settle();
        account.findViewById(R.id.ll_exit).performClick();
        // Consumes the started LoginActivity intent, so later getNextStartedActivity calls don't
        // see it.
        shadowOf(account).getNextStartedActivity();
    }
}
