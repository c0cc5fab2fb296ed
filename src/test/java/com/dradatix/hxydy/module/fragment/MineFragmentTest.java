/*
 * Checks the Me tab of HomeActivity under Robolectric: the screen and extras behind each entry,
 * the redirect to login for a logged-out user, and what an ordinary member is offered. openMeTab
 * logs in a seed phone, builds the activity, moves its pager to page 4 without animation and takes
 * MineFragment's view from the fragment manager. The open helpers click a view, settle, then read
 * and clear the started-activity queue, and the two-argument form also asserts the target class.
 * Clearing after each read means every check sees only the intent its own tap started.
 */
package com.dradatix.hxydy.module.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.web.BrowserActivity;
import com.dradatix.hxydy.module.activity.ActivityAboutUs;
import com.dradatix.hxydy.module.activity.ActivityAccountSecurity;
import com.dradatix.hxydy.module.activity.ActivityCenterAddress;
import com.dradatix.hxydy.module.activity.ActivityCenterMyDiscountCoupon;
import com.dradatix.hxydy.module.activity.ActivityCenterOrderForm;
import com.dradatix.hxydy.module.activity.ActivityContactUs;
import com.dradatix.hxydy.module.activity.ActivityMyAgreement;
import com.dradatix.hxydy.module.activity.ActivityMyBalanceNew;
import com.dradatix.hxydy.module.activity.ActivityMyCollect;
import com.dradatix.hxydy.module.activity.ActivityMyIntegral;
import com.dradatix.hxydy.module.activity.ActivityMyRecommendation;
import com.dradatix.hxydy.module.activity.ActivityOrderFormAppraise;
import com.dradatix.hxydy.module.activity.ActivityPoster;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.LoginActivity;
import com.dradatix.hxydy.module.activity.RealNameActivity;
import com.dradatix.hxydy.module.activity.gold.ActivityGoldShow;
import com.dradatix.hxydy.module.activity.member.ActivityCarmi;
import com.dradatix.hxydy.module.activity.member.ActivityOpenMember;
import com.dradatix.hxydy.module.activity.order.ActivityRefund;
import com.dradatix.hxydy.module.activity.order.ActivityServiceOrder;
import com.dradatix.hxydy.module.activity.recharge.ActivityRecharge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private HomeActivity home;
    private View mine;

    /** The main screen as this seed user sees it, on the Me tab. */
    private void openMeTab(String phone) {
        Users.logIn(phone);
        home = Robolectric.setupActivity(HomeActivity.class);
        Network.settle();
        // Passing false skips the scroll animation, so page 4 is current at once; the settle
        // before it lets the first page finish loading.
        home.mViewPager.setCurrentItem(4, false);
        Network.settle();
        // Takes the MineFragment's view from whatever fragments the manager holds; mine stays null
        // if none is found, and the later lookups then fail.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
    }

    private Intent open(View view) {
        view.performClick();
        Network.settle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Reading already removed the first intent; clearing drops any further ones the same tap
        // started, so they cannot leak into the next check.
        shadowOf(home).clearNextStartedActivities();
        return next;
    }

    private Intent open(int id, Class<? extends Activity> screen) {
        Intent next = open(mine.findViewById(id));
        // Throws a NullPointerException if the tap started nothing, which also fails the test.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    @Test
    public void everyEntryReachesItsScreen() {
        openMeTab("13800000001");
        assertEquals("张建国", text(R.id.tv_nick_name));
        // Seed user 13800000001 shows a romanised real name here; an ordinary member has this view
        // hidden (see the last test).
        assertEquals("ZHANG JIANGUO", text(R.id.tv_realname));

        // The array index is the expected position extra: tv_service_all gives 0 and so on up to
        // tv_hdyy, which gives 4.
        int[] serviceTabs = {R.id.tv_service_all, R.id.tv_lyyy, R.id.tv_phyy, R.id.tv_ghyy, R.id.tv_hdyy};
        for (int i = 0; i < serviceTabs.length; i++) {
            assertEquals(i, open(serviceTabs[i], ActivityServiceOrder.class).getIntExtra("position", -1));
        }
        // shopTabs and shopKinds are parallel arrays: each order-status tab must open the order
        // list with the extra_data string at the same index.
        int[] shopTabs = {R.id.tv_ckqb, R.id.tv_dfy, R.id.tv_dfh, R.id.tv_dsh, R.id.tv_dpj};
        String[] shopKinds = {"ll_center_all_pay", "ll_center_await_pay", "ll_center_await_send", "ll_center_await_take",
                "ll_center_await_appraise"};
        for (int i = 0; i < shopTabs.length; i++) {
            assertEquals(shopKinds[i], open(shopTabs[i], ActivityCenterOrderForm.class).getStringExtra("extra_data"));
        }
        // The "reviewed" tab goes to a different screen, the appraisal list, with its own
        // extra_data value.
        assertEquals("ll_center_finish_appraise",
                open(R.id.tv_ypj, ActivityOrderFormAppraise.class).getStringExtra("extra_data"));
        assertEquals("HX00000001", open(R.id.tv_look_qy, ActivityOpenMember.class).getStringExtra("cardNumber"));

        // The entries from here on are checked for their target screen only.
        open(R.id.iv_icon, ActivityAccountSecurity.class);
        open(R.id.tv_xxyy, ActivityRefund.class);
        open(R.id.tv_kmjh, ActivityCarmi.class);
        open(R.id.tv_share_add, ActivityPoster.class);
        open(R.id.wdxy, ActivityMyAgreement.class);
        open(R.id.tv_smrz, RealNameActivity.class);
        open(R.id.tv_jf, ActivityMyIntegral.class);
        open(R.id.tv__gywm, ActivityAboutUs.class);
        open(R.id.tv_wdsc, ActivityMyCollect.class);
        open(R.id.tv_wdtj, ActivityMyRecommendation.class);
        open(R.id.tv_wdkq, ActivityCenterMyDiscountCoupon.class);
        open(R.id.tv_wdjb, ActivityGoldShow.class);
        open(R.id.tv_yue, ActivityMyBalanceNew.class);
        open(R.id.tv_lijc, ActivityRecharge.class);
        open(R.id.tv_shdzgl, ActivityCenterAddress.class);
        open(R.id.tv_lxwm, ActivityContactUs.class);
        // This web entry adds the user's id to the page address as userId=1.
        assertEquals("http://app.example/h5/#/pages/applyList/applyList?userId=1",
                open(R.id.tv_wdypxx, BrowserActivity.class).getStringExtra("url"));

        // the server's menu: each item opens its web page
        RecyclerView menu = mine.findViewById(R.id.recyclerView);
        // The server-supplied menu holds two items; unlike the entry above, its second item opens
        // a feedback page with no userId.
        assertEquals(2, menu.getAdapter().getItemCount());
        Intent page = open(menu.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/h5/#/pages/feedback/feedback", page.getStringExtra("url"));
    }

    @Test
    public void backFromLoginALoggedOutUserStaysOnMe() {
        // No Users.logIn here: the test expects the logged-out path, where showing the Me tab
        // starts LoginActivity.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        Network.settle();
        home.mViewPager.setCurrentItem(4, false);
        Network.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clearNextStartedActivities();
        // back from the login screen
        controller.pause().resume();
        Network.settle();
        // The Me tab must not start login a second time after the return.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void anOrdinaryMemberIsOfferedMembershipInsteadOfGold() {
        // Seed phone 13800000002 is an ordinary member: the upgrade strip shows and the real-name
        // line is hidden.
        openMeTab("13800000002");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_goto_vip).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_realname).getVisibility());
        // For this user the gold entry leads to the membership screen instead of ActivityGoldShow.
        open(R.id.tv_wdjb, ActivityOpenMember.class);
        Intent upgrade = open(R.id.ll_goto_vip, ActivityOpenMember.class);
        // The upgrade strip passes type and grade as the strings "0".
        assertEquals("0", upgrade.getStringExtra("type"));
        assertEquals("0", upgrade.getStringExtra("grade"));
    }
}
