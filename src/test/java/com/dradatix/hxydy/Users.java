package com.dradatix.hxydy;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dradatix.hxydy.module.activity.ActivityAccountSecurity;
import com.dradatix.hxydy.module.activity.LoginActivity;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.server.Store;

import org.robolectric.Robolectric;

/**
 * Seed users of the stand-in server: 13800000001 (verified, grade 2, pay password set) and 13800000002 (grade 0).
 */
public final class Users {

    /** Logs in on LoginActivity with this seed user's phone and password, after 退出登录 when someone is logged in. */
    public static UserBaseInfoVo logIn(String phone) {
        if (LoginUtils.isLogin()) {
            ActivityAccountSecurity account = Robolectric.setupActivity(ActivityAccountSecurity.class);
            Network.settle();
            account.findViewById(R.id.ll_exit).performClick();
            shadowOf(account).getNextStartedActivity();
        }
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edit_user)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(Store.find("users", "phone", phone).getString("password"));
        login.findViewById(R.id.btn_login).performClick();
        Network.settle();
        // the login opens HomeActivity; the tests open their own screen instead
        shadowOf(login).getNextStartedActivity();
        return LoginUtils.getUserInfo();
    }
}
