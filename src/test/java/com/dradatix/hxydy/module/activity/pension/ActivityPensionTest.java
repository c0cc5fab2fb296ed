/*
 * Tests the pension services screen, opened with parentId 0 at tab 2. Its tabs come from the
 * service categories, each tab's fragment lists the services for the city shown, and that list
 * grows page by page on refresh and load-more. pick chooses a place in the address dialog by its
 * label, and list finds a tab's RecyclerView through the page adapter.
 */
package com.dradatix.hxydy.module.activity.pension;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.web.BrowserCodeActivity;
import com.dradatix.hxydy.module.activity.search.ActivitySearch;
import com.dradatix.hxydy.module.adapter.MyViewPageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityPensionTest {

    @Test
    public void tabsOfTheCategoriesListTheirServicesPageByPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPension.class)
                .putExtra("parentId", "0").putExtra("position", 2);
        ActivityPension activity = Robolectric.buildActivity(ActivityPension.class, intent).setup().get();
        Network.settle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(7, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("医疗护理", tabs.getTabAt(2).getText().toString());
        assertEquals(2, tabs.getSelectedTabPosition());
        // The lists below are for the city this label shows.
        assertEquals("北京市", ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());

        // 医疗护理 in 北京 (the city shown: location has no fix here)
        RecyclerView list = list(activity, 2);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("在线问诊", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_title)).getText().toString());
        // Tapping a service row starts the web screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(BrowserCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 全部 in 北京; then 济南 picked and the list pulled down: 12 services, 10 a page
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(0);
        // Settled after moving to 全部 so its list has loaded.
        Network.settle();
        RecyclerView all = list(activity, 0);
        assertEquals(4, all.getAdapter().getItemCount());
        // The location label opens the address dialog; a province and then a city are picked, each
        // in the latest dialog, and the label then reads 济南市.
        activity.findViewById(R.id.tv_location).performClick();
        pick("山东省");
        pick("济南市");
        assertEquals("济南市", ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());
        ((SmartRefreshLayout) all.getParent()).autoRefresh();
        Network.settle();
        // The refresh brings the first page of 10 for 济南; scrolling to row 9, the last, and
        // loading more adds the other 2, for 12.
        assertEquals(10, all.getAdapter().getItemCount());
        all.scrollToPosition(9);
        ((SmartRefreshLayout) all.getParent()).autoLoadMore(); // and pulls up
        Network.settle();
        assertEquals(12, all.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_search).performClick();
        assertEquals(ActivitySearch.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps this place in the address dialog. */
    private static void pick(String name) {
        // Compares each item of the dialog's list with name; performItemClick is given no view and
        // i as both position and id, and a name not in the list fails the test with an
        // AssertionError.
        ListView places = ShadowDialog.getLatestDialog().findViewById(R.id.lv_address);
        for (int i = 0; i < places.getCount(); i++) {
            if (name.equals(places.getItemAtPosition(i))) {
                places.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    private static RecyclerView list(ActivityPension activity, int tab) {
        MyViewPageAdapter pages = (MyViewPageAdapter) ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter();
        // The same lookup as in ActivityServiceOrderTest: the tab's fragment view holds its
        // RecyclerView.
        return pages.getItem(tab).getView().findViewById(R.id.recyclerView);
    }
}
