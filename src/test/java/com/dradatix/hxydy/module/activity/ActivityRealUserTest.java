/*
 * Walks the real-name verification screen through its field checks in the order they are reported.
 * The screen is opened with type 1 for the personal form and type 2 for the enterprise form. On
 * the personal path an SMS code is sent only to the logged-in account's own phone, and the issued
 * code is read back from the legacyCodes table. A wrong code is refused only after name and ID
 * card are filled. Success marks the user's realAuthenticationState as 2 and stores the ID card in
 * authentications. The enterprise path checks the company name, then the licence number.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
public class ActivityRealUserTest {

    @Test
    public void personalVerificationWithTheSmsCode() {
        Users.logIn("13800000002");
        // The type extra picks the form; 1 gives the personal form with real name and ID card
        // fields.
        ActivityRealUser activity = Robolectric.buildActivity(ActivityRealUser.class,
                new Intent().putExtra("type", "1")).setup().get();
        click(activity, R.id.rcRl_next);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone_num, "13800000001");
        click(activity, R.id.tv_code);
        // Sending a code to a phone other than the logged-in account's is refused before any code
        // is issued.
        assertEquals("手机号码不是本账号的手机号码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone_num, "13800000002");
        click(activity, R.id.tv_code);
        assertEquals("发送成功! ", ShadowToast.getTextOfLatestToast());
        String code = Store.find("legacyCodes", "phone", "13800000002").getString("code");

        click(activity, R.id.rcRl_next);
        assertEquals("手机验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Picks a code certain to differ from the issued one: 222222 if the issued code is 111111,
        // otherwise 111111.
        type(activity, R.id.et_auth_num, code.equals("111111") ? "222222" : "111111");
        click(activity, R.id.rcRl_next);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_real_name, "李秀英");
        click(activity, R.id.rcRl_next);
        assertEquals("身份证不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_id_card_num, "370102196203041234");
        click(activity, R.id.rcRl_next);
        // The wrong code is reported only now, after every field has passed its empty check, so
        // the code is checked after the fields.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_auth_num, code);
        click(activity, R.id.rcRl_next);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("2", Store.find("users", "phone", "13800000002").getString("realAuthenticationState"));
        // The authentication record is found by userId 2, the id of the user logged in by phone
        // above.
        assertEquals("370102196203041234", Store.find("authentications", "userId", 2).getString("idCardNo"));
    }

    @Test
    public void enterpriseVerificationAsksForTheCompany() {
        ActivityRealUser activity = Robolectric.buildActivity(ActivityRealUser.class,
                new Intent().putExtra("type", "2")).setup().get();
        type(activity, R.id.et_phone_num, "13800000002");
        type(activity, R.id.et_auth_num, "123456");
        // The phone and code are filled first, so the first refusal comes from the empty company
        // name.
        click(activity, R.id.rcRl_next);
        assertEquals("企业名不能为空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_real_name_tm, "济南康寿养老服务有限公司");
        click(activity, R.id.rcRl_next);
        assertEquals("企业执照号不能为空", ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the view, then settles pending network work, so the toast read afterwards reflects
     * that click's outcome.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Network.settle();
    }
}
