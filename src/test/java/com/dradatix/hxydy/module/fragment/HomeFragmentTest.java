/*
 * Drives the first page of HomeActivity under Robolectric as a logged-in seed user, checking what
 * it shows and where each tap leads. Before each test, openHome logs the user in, opens the
 * activity through HomeActivityTest and keeps page 0's root view; close tears the activity down
 * after each test. The helpers read that one page: text and item find views in it, and open clicks
 * a view, calls Network.settle and returns the next intent the activity started. assertOpens then
 * compares that intent's class name. The tests cover the city switch, the menu routes, the other
 * entries, a logged-out pull-to-refresh and a return from the points screen.
 */
package com.dradatix.hxydy.module.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.web.BrowserActivity;
import com.dradatix.hxydy.common.web.BrowserCodeActivity;
import com.dradatix.hxydy.module.activity.ActivityCenterOrderForm;
import com.dradatix.hxydy.module.activity.ActivityMoreKxXq;
import com.dradatix.hxydy.module.activity.ActivityMoreZhc;
import com.dradatix.hxydy.module.activity.ActivityMyBalanceNew;
import com.dradatix.hxydy.module.activity.ActivityMyIntegral;
import com.dradatix.hxydy.module.activity.ActivityPolicyXq;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.HomeActivityTest;
import com.dradatix.hxydy.module.activity.member.ActivityOpenMember;
import com.dradatix.hxydy.module.activity.order.ActivityServiceOrder;
import com.dradatix.hxydy.module.activity.pension.ActivityPension;
import com.dradatix.hxydy.module.activity.travel.ActivityTravel;
import com.dradatix.hxydy.module.fragment.circle.CircleNewFragment;
import com.dradatix.hxydy.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Kept as a field so that close and the return-from-points test can drive the activity's
     * lifecycle themselves.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    private View page;

    @Before
    public void openHome() {
        Users.logIn("13800000001");
        controller = HomeActivityTest.open();
        home = controller.get();
        // Page 0 of the activity's pager holds the home fragment; every later lookup in this class
        // searches only this view.
        page = HomeActivityTest.page(home, 0).getView();
    }

    @After
    public void close() {
        // Runs after every test, in lifecycle order, so that each test starts with a fresh
        // activity from openHome.
        controller.pause().stop().destroy();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private View item(int list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // item throws a NullPointerException there; the tests only ask for positions they expect
        // on screen.
        return ((RecyclerView) page.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view and returns the screen it opened. */
    private Intent open(View view) {
        view.performClick();
        Network.settle();
        // getNextStartedActivity takes the intent off the shadow's queue, so consecutive opens
        // each see their own tap's intent; it returns null when nothing was started, and
        // assertOpens would then throw.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares class names rather than Class objects, because an intent's component only
        // carries the name.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsTheCitysPageAndReloadsItForAnotherCity() {
        // no location fix here: the app's fallback city
        assertEquals("北京市", text(R.id.address_text));
        assertTrue(text(R.id.hxydy).startsWith("亲爱的用户"));
        assertEquals("张建国", text(R.id.tv_nickname));
        assertTrue(text(R.id.tv_card_no).contains("HX00000001"));
        // Seed data expectations: two banner pages, five marquee lines, a 12-item menu, four
        // services and three policies for the fallback city.
        assertEquals(2, HomeActivityTest.bannerPages(page));
        ViewGroup marquee = page.findViewById(R.id.marqueeView);
        assertEquals(5, marquee.getChildCount());
        assertEquals("社区养老服务中心新增助餐点", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals(12, ((RecyclerView) page.findViewById(R.id.recyclerView_menu)).getAdapter().getItemCount());
        assertEquals("健康积分", ((TextView) item(R.id.recyclerView_menu, 0).findViewById(R.id.tv_menu_name)).getText().toString());
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.recyclerViewOne)).getAdapter().getItemCount());
        assertEquals("居家陪护（全天）", ((TextView) item(R.id.recyclerViewOne, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv_view)).getAdapter().getItemCount());
        assertEquals("关于提高高龄老人津贴标准的通知", ((TextView) item(R.id.rv_view, 0).findViewById(R.id.tv_policy_title)).getText().toString());

        // Tapping the city label opens a dialog whose list, lv_address, holds the places to choose
        // from.
        page.findViewById(R.id.address_text).performClick();
        Network.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView places = dialog.findViewById(R.id.lv_address);
        // Two item taps, position 1 and then position 0, before settling; the checks that follow
        // expect Shanghai to be selected.
        places.performItemClick(null, 1, 1);
        places.performItemClick(null, 0, 0);
        Network.settle();
        assertEquals("上海市", text(R.id.address_text));
        // After the switch, the service list is reloaded (4 items become 2, with a different first
        // title), while the menu still counts 12.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recyclerViewOne)).getAdapter().getItemCount());
        assertEquals("助餐配送", ((TextView) item(R.id.recyclerViewOne, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(12, ((RecyclerView) page.findViewById(R.id.recyclerView_menu)).getAdapter().getItemCount());
    }

    @Test
    public void eachMenuItemTakesItsRoute() {
        Intent intent = open(item(R.id.recyclerView_menu, 0));
        assertOpens(ActivityMyIntegral.class, intent);
        intent = open(item(R.id.recyclerView_menu, 1));
        assertOpens(ActivityOpenMember.class, intent);
        assertEquals("HX00000001", intent.getStringExtra("cardNumber"));
        intent = open(item(R.id.recyclerView_menu, 3));
        assertOpens(ActivityCenterOrderForm.class, intent);
        assertEquals("ll_center_all_pay", intent.getStringExtra("extra_data"));
        assertOpens(ActivityMyBalanceNew.class, open(item(R.id.recyclerView_menu, 4)));
        intent = open(item(R.id.recyclerView_menu, 6));
        assertOpens(ActivityPension.class, intent);
        assertEquals("0", intent.getStringExtra("parentId"));
        assertEquals(1, intent.getIntExtra("position", -1));
        intent = open(item(R.id.recyclerView_menu, 7));
        assertOpens(ActivityServiceOrder.class, intent);
        assertEquals(2, intent.getIntExtra("position", -1));
        intent = open(item(R.id.recyclerView_menu, 11));
        assertOpens(BrowserActivity.class, intent);
        assertEquals("http://app.example/h5/#/pages/health/index?userId=1", intent.getStringExtra("url"));

        // Each pair is {menu position, expected main pager page}; for example {2, 3} means tapping
        // menu item 2 must leave mViewPager on page 3. The intent returned by open is ignored
        // here.
        int[][] tabs = {{2, 3}, {5, 2}, {10, 4}, {8, 1}};
        for (int[] tab : tabs) {
            open(item(R.id.recyclerView_menu, tab[0]));
            assertEquals(tab[1], home.mViewPager.getCurrentItem());
        }
        // Fetched before the tap so that the inner pager's starting page, 0, can be confirmed
        // before item 9 moves it.
        CircleNewFragment circle = (CircleNewFragment) HomeActivityTest.page(home, 1);
        assertEquals(0, circle.viewPager.getCurrentItem());
        open(item(R.id.recyclerView_menu, 9));
        // Menu item 9 switches both pagers at once: the main pager to page 1 and the circle's own
        // pager to its page 1.
        assertEquals(1, home.mViewPager.getCurrentItem());
        assertEquals(1, circle.viewPager.getCurrentItem());
        // a platinum member is offered the upgrade for the diamond circle
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theOtherEntriesOpenTheirScreens() {
        // The avatar-and-name card opens the points screen, the same target as menu item 0.
        assertOpens(ActivityMyIntegral.class, open(page.findViewById(R.id.ll_icon_and_name)));
        Intent intent = open(page.findViewById(R.id.tv_local_service));
        assertOpens(ActivityPension.class, intent);
        assertEquals(0, intent.getIntExtra("position", -1));
        intent = open(((ViewGroup) page.findViewById(R.id.marqueeView)).getChildAt(0));
        assertOpens(ActivityMoreKxXq.class, intent);
        // The marquee passes its news id as an int extra, while the travel and policy screens
        // below receive their id as the string "13".
        assertEquals(1, intent.getIntExtra("id", 0));
        intent = open(item(R.id.recyclerViewOne, 1));
        assertOpens(BrowserCodeActivity.class, intent);
        assertEquals("华夏健康在线", intent.getStringExtra("title"));
        assertEquals("http://app.example/h5/#/pages/service/doctor?userId=1", intent.getStringExtra("url"));
        intent = open(item(R.id.recyclerViewOne, 0));
        assertOpens(ActivityTravel.class, intent);
        assertEquals("13", intent.getStringExtra("id"));
        intent = open(item(R.id.rv_view, 0));
        assertOpens(ActivityPolicyXq.class, intent);
        assertEquals("13", intent.getStringExtra("id"));
        assertOpens(ActivityMoreZhc.class, open(page.findViewById(R.id.tv_more_zc)));
        // The banner's first child is its ViewPager; child 0 of that pager is the first page view
        // it currently holds.
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        intent = open(banner.getChildAt(0));
        assertOpens(BrowserActivity.class, intent);
        assertEquals("http://app.example/h5/#/pages/activity/lecture?userId=1", intent.getStringExtra("url"));
    }

    @Test
    public void aLoggedOutPullEnds() {
        // Logged out after the page has already loaded, so the refresh below runs without a user.
        Users.logOut();
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh);
        refresh.autoRefresh();
        Network.settle();
        // The pull must end rather than stay spinning; isRefreshing false after settling is the
        // proof.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void backFromThePointsTheCardShowsTheUserAnew() {
        // The card tap yields the intent that the points screen is then built from.
        Intent intent = open(page.findViewById(R.id.ll_icon_and_name));
        // Pause and stop the home screen as if the points screen had covered it.
        controller.pause().stop();
        ActivityController<ActivityMyIntegral> points = Robolectric.buildActivity(ActivityMyIntegral.class, intent).setup();
        // Renames the stored user while the home screen is stopped, so the new name can only
        // appear through a reload.
        Store.find("users", "phone", "13800000001").put("userName", "张建业");
        // back before the points screen has its answers
        points.pause().stop().destroy();
        // Restart and resume model the return; after settling, the nickname shows the changed
        // name, so the page re-reads the user on coming back.
        controller.restart().resume();
        Network.settle();
        assertEquals("张建业", text(R.id.tv_nickname));
    }
}
