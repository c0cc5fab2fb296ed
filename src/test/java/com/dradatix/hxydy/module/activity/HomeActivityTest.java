/*
 * Robolectric tests of HomeActivity's five-tab main screen, driven through its bottom navigation
 * and checked against what the server returns. open builds and resumes the activity, then lets
 * pending network calls answer. tap clicks a navigation button, settles again and returns the
 * fragment the pager's adapter gives for that position. Every test stores the controller from open
 * so that close can tear the activity down afterwards. bannerPages counts the pages of a Banner
 * inside a tab's view. Most tests log a user in before opening; one stays logged out, and one
 * breaks the banner answer first.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.activity.response.circle.CircleList;
import com.dradatix.hxydy.module.activity.response.service.ServiceInfoDetails;
import com.dradatix.hxydy.module.bean.ShopListBean;
import com.dradatix.hxydy.module.fragment.FragmentPension;
import com.dradatix.hxydy.module.fragment.HomeFragment;
import com.dradatix.hxydy.module.fragment.MineFragment;
import com.dradatix.hxydy.module.fragment.StoreFragment;
import com.dradatix.hxydy.module.fragment.circle.CircleNewFragment;
import com.dradatix.hxydy.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Indexed by tab position, so this order must match the pager's pages: tap uses the same index
     * for the button and for page(home, position).
     */
    private static final int[] BUTTONS = {R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_old_care,
            R.id.navigation_store, R.id.navigation_notifications};
    /**
     * Set by each test through open and torn down in close after every test, so a test that never
     * assigns it fails in close.
     */
    private ActivityController<HomeActivity> controller;

    /** The main screen as the app opens it, its pages built once the shop flag is in. */
    public static ActivityController<HomeActivity> open() {
        // setup() runs the activity up to resumed, and settle lets the calls started on the way
        // (the shop flag among them) answer before any page is read.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Network.settle();
        return controller;
    }

    public static Fragment page(HomeActivity home, int position) {
        // Casts the pager's adapter to FragmentPagerAdapter and reads the fragment at position,
        // which the tests compare by class and then read views from.
        return ((FragmentPagerAdapter) home.mViewPager.getAdapter()).getItem(position);
    }

    /** Taps the bottom navigation button of a tab. */
    public static Fragment tap(HomeActivity home, int position) {
        // Clicks the real button rather than setting the pager, so the activity's own listener
        // switches tabs; settle lets the tab's requests answer before its page is returned.
        home.findViewById(BUTTONS[position]).performClick();
        Network.settle();
        return page(home, position);
    }

    @After
    public void close() {
        // Pause, stop and destroy run in lifecycle order after each test, so the next test starts
        // from a fresh activity.
        controller.pause().stop().destroy();
    }

    @Test
    public void hasFiveTabsEachShownByItsButton() {
        // Logs in before opening, so the screen starts with a session.
        Users.logIn("13800000001");
        controller = open();
        HomeActivity home = controller.get();
        Class<?>[] tabs = {HomeFragment.class, CircleNewFragment.class, FragmentPension.class, StoreFragment.class,
                MineFragment.class};
        assertEquals(5, home.mViewPager.getAdapter().getCount());
        // Taps in the order 3, 1, 4, 2, 0 rather than in sequence, so a switch that only works
        // forward or from the first tab would fail; each tap must agree on page class, pager
        // position and selected button.
        for (int i : new int[]{3, 1, 4, 2, 0}) {
            assertEquals(tabs[i], tap(home, i).getClass());
            assertEquals(i, home.mViewPager.getCurrentItem());
            assertEquals(BUTTONS[i], home.mBottomNavigationView.getSelectedItemId());
        }
        // the server says the shop is open, and Me had that before it was built: the shop orders show
        assertEquals(View.VISIBLE, page(home, 4).getView().findViewById(R.id.ly_shop_order).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachTabShowsWhatTheServerHolds() {
        Users.logIn("13800000001");
        controller = open();
        HomeActivity home = controller.get();

        // The circle tab: two banner pages, two inner tab titles, and a first feed page of 10
        // posts.
        CircleNewFragment circle = (CircleNewFragment) tap(home, 1);
        assertEquals(2, bannerPages(circle.getView()));
        assertEquals("会员专区", circle.tabLayout.getTabAt(0).getText().toString());
        assertEquals("钻石尊享", circle.tabLayout.getTabAt(1).getText().toString());
        // The circle fragment holds its own pager; item 0's view contains the feed list.
        View feed = ((FragmentPagerAdapter) circle.viewPager.getAdapter()).getItem(0).getView();
        List<CircleList> posts = ((BaseQuickAdapter<CircleList, ?>) ((RecyclerView) feed.findViewById(R.id.recyclerView)).getAdapter()).getData();
        assertEquals(10, posts.size());
        assertEquals("今天在社区花园晒太阳，菊花开得正好。", posts.get(0).getTopicComment());

        View care = tap(home, 2).getView();
        assertEquals("北京市", ((TextView) care.findViewById(R.id.tv_location)).getText().toString());
        // The first child of the care tab's category pager is taken as a GridView holding six
        // categories.
        GridView categories = (GridView) ((ViewPager) care.findViewById(R.id.viewPager)).getChildAt(0);
        assertEquals(6, categories.getAdapter().getCount());
        // getView(0, null, categories) asks the adapter to build a fresh row view instead of
        // reading one already laid out.
        assertEquals("居家照护", ((TextView) categories.getAdapter().getView(0, null, categories).findViewById(R.id.tv_name)).getText().toString());
        List<ServiceInfoDetails> services = ((BaseQuickAdapter<ServiceInfoDetails, ?>) ((RecyclerView) care.findViewById(R.id.recyclerViewOne)).getAdapter()).getData();
        assertEquals(4, services.size());
        assertEquals("居家陪护（全天）", services.get(0).getServiceName());

        View shop = tap(home, 3).getView();
        assertEquals(2, bannerPages(shop));
        List<ShopListBean.ProjectSpusBean.ListBean> products = ((BaseQuickAdapter<ShopListBean.ProjectSpusBean.ListBean, ?>) ((RecyclerView) shop.findViewById(R.id.rv_view)).getAdapter()).getData();
        assertEquals(4, products.size());
        assertEquals("五常稻花香大米", products.get(0).getProject_name());
        // isShown is true only if the view and every ancestor are visible, so this checks that the
        // points-store entry is really on screen.
        assertTrue(shop.findViewById(R.id.ll_jifenstore).isShown());

        View me = tap(home, 4).getView();
        assertEquals("张建国", ((TextView) me.findViewById(R.id.tv_nick_name)).getText().toString());
        // Only checks that the balance amount appears within the text, not the whole text.
        assertTrue(((TextView) me.findViewById(R.id.tv_yue)).getText().toString().contains("1000.00"));
        assertEquals("200.00", ((TextView) me.findViewById(R.id.tv_jf)).getText().toString());
        RecyclerView menu = me.findViewById(R.id.recyclerView);
        assertEquals(2, menu.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for rows not laid out; row 0 has to be on
        // screen here.
        assertEquals("常见问题", ((TextView) menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_menu)).getText().toString());
    }

    @Test
    public void aLoggedOutUserTappingAnEntryThatNeedsLoginLandsOnLogin() {
        // No logIn call, so the session is empty.
        controller = open();
        HomeActivity home = controller.get();
        // Clicks an entry on the home tab (position 0) that needs a login; after settling,
        // LoginActivity must be the next screen started and home must be finishing.
        page(home, 0).getView().findViewById(R.id.ll_icon_and_name).performClick();
        Network.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theShopOutlivesABrokenBannerAnswer() {
        Users.logIn("13800000001");
        // Set before open so the banner call made while the shop tab loads gets an HTML body with
        // status 200; the product list must still load all 4 items.
        StandInServer.fail(Content.PC_SERVICE_BANNER, 200, "<html>502 Bad Gateway</html>");
        controller = open();
        View shop = tap(controller.get(), 3).getView();
        assertEquals(4, ((BaseQuickAdapter<?, ?>) ((RecyclerView) shop.findViewById(R.id.rv_view)).getAdapter()).getData().size());
    }

    /** The pages of the Banner inside this view. */
    public static int bannerPages(View view) {
        // The Banner's first child is read as its ViewPager, and the adapter's count is the number
        // of pages.
        ViewGroup banner = view.findViewById(R.id.banner);
        return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }
}
