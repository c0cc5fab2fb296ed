/*
 * Tests the personal center fragment for seed user 1: the account figures it shows, the screens
 * its tiles open, how it handles a late answer and a failed refresh, and the request to leave
 * membership. host must run first in each test. It logs in, adds the fragment to a bare
 * FragmentActivity with commitNow, settles, and caches the fragment's view in center for the
 * helpers. open taps a view, settles, checks which activity was started and returns that intent
 * for further checks.
 */
package com.dradatix.hxydy.module.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.activity.ActivityAccountSecurity;
import com.dradatix.hxydy.module.activity.ActivityCenterOrderForm;
import com.dradatix.hxydy.module.activity.ActivityCenterSubscribe;
import com.dradatix.hxydy.module.activity.ActivityContactUs;
import com.dradatix.hxydy.module.activity.ActivityMyBalance;
import com.dradatix.hxydy.module.activity.ActivityVipCard;
import com.dradatix.hxydy.server.StandInServer;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CenterFragmentTest {

    /**
     * Set by host; open reads the started activities from it.
     */
    private FragmentActivity host;
    private CenterFragment fragment;
    /**
     * The cached root view must be read again whenever the fragment's view is rebuilt.
     */
    private View center;

    /** Hosts the legacy personal center for seed user 1, logged in. */
    private void host() {
        Users.logIn("13800000001");
        host = Robolectric.setupActivity(FragmentActivity.class);
        fragment = CenterFragment.newInstance("", "");
        // commitNow rather than commit, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Network.settle();
        center = fragment.getView();
    }

    private String text(int id) {
        return ((TextView) center.findViewById(id)).getText().toString();
    }

    private Intent open(int id, Class<? extends Activity> screen) {
        center.findViewById(id).performClick();
        Network.settle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void showsTheAccountAndOpensTheTiles() {
        host();
        assertEquals("200.00", text(R.id.tv_integral));
        // The balance shows one decimal (1000.0), while the points show two (200.00).
        assertEquals("1000.0", text(R.id.tv_yue_rmb));
        assertEquals("当前200.00积分", text(R.id.tv_now_jifen));
        assertEquals("编号: HX00000001", text(R.id.tv_vip_num));
        // The next level's name and price also travel to the VIP card screen as string extras,
        // checked below.
        assertEquals("需要充值1999.0元开通钻石会员", text(R.id.tv_next_money));
        assertEquals("张建国", text(R.id.tv_register_or_login));

        Intent vip = open(R.id.ll_goto_vip, ActivityVipCard.class);
        assertEquals("钻石会员", vip.getStringExtra("nextName"));
        assertEquals("1999.0", vip.getStringExtra("nextMoney"));
        // Each order or subscription tile passes its own view id name as extra_data; for the last
        // two, the id's leading underscore is dropped.
        assertEquals("ll_center_await_send", open(R.id.ll_center_await_send, ActivityCenterOrderForm.class)
                .getStringExtra("extra_data"));
        assertEquals("ll_center_registration_subscribe", open(R.id.ll_center_registration_subscribe,
                ActivityCenterSubscribe.class).getStringExtra("extra_data"));
        assertEquals("ll_center_activity_subscribe", open(R.id._ll_center_activity_subscribe,
                ActivityCenterSubscribe.class).getStringExtra("extra_data"));
        assertEquals("ll_center_study_subscribe", open(R.id._ll_center_study_subscribe,
                ActivityCenterSubscribe.class).getStringExtra("extra_data"));
        // The balance screen is built from the tile's intent and shows the same 1000.0.
        ActivityMyBalance balance = Robolectric.buildActivity(ActivityMyBalance.class,
                open(R.id.ll_my_balance, ActivityMyBalance.class)).setup().get();
        assertEquals("1000.0", ((TextView) balance.findViewById(R.id.tv_yue)).getText().toString());
        open(R.id.ll_contact_us, ActivityContactUs.class);
        open(R.id.ll_userIcon_and_name, ActivityAccountSecurity.class);
    }

    @Test
    public void anAnswerAfterTheViewIsGoneIsDropped() {
        host();
        // The refresh's answer is left pending, and the detach that follows removes the view
        // before settling.
        fragment.onRefresh();
        // the view goes before the answer comes
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Settling with the view gone must not throw; any exception here fails the test.
        Network.settle();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        Network.settle();
        // The re-attached fragment has a new view, so center is read again before the check.
        center = fragment.getView();
        assertEquals("200.00", text(R.id.tv_integral));
    }

    @Test
    public void aServerErrorEndsThePull() {
        host();
        // From here on, the user info endpoint answers with status 500.
        StandInServer.fail(Content.APP_USER_GETINFO, 500);
        SwipeRefreshLayout refresh = center.findViewById(R.id.srl_refreshlayout);
        // a pull shows the spinner and asks again
        refresh.setRefreshing(true);
        fragment.onRefresh();
        Network.settle();
        // The failure must still clear the spinner that was set above.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void leavesMembershipWithAReason() {
        host();
        assertEquals(View.VISIBLE, center.findViewById(R.id.ll_goto_vip_tui).getVisibility());
        center.findViewById(R.id.ll_goto_vip_tui).performClick();
        // Tapping the leave entry opens the reason panel.
        assertEquals(View.VISIBLE, center.findViewById(R.id.rl_pay_user).getVisibility());

        center.findViewById(R.id.tv_cancelusershenhe).performClick();
        Network.settle();
        assertEquals("请填写退会员原因", ShadowToast.getTextOfLatestToast());
        ((EditText) center.findViewById(R.id.et_phone_num)).setText("子女接我去外地生活");
        center.findViewById(R.id.tv_cancelusershenhe).performClick();
        Network.settle();
        assertEquals(View.GONE, center.findViewById(R.id.rl_pay_user).getVisibility());
        // The reason is stored for user 1 in vipQuits.
        assertEquals("子女接我去外地生活", Store.find("vipQuits", "userId", 1).getString("refundReason"));

        // the request is pending: the entry is gone after a refresh
        fragment.onRefresh();
        Network.settle();
        assertEquals(View.GONE, center.findViewById(R.id.ll_goto_vip_tui).getVisibility());
    }
}
