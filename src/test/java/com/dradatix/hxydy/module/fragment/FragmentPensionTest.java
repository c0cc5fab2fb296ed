/*
 * Checks the pension tab of HomeActivity with no user logged in: the city label and service list,
 * the first page of the category grid, and the city picker dialog. The tab is selected as page 2
 * of mViewPager, and its view is found by scanning the fragment manager for the FragmentPension
 * instance. Picking a city refreshes the same RecyclerView, so the list reference taken before the
 * picker still shows the new city's services.
 */
package com.dradatix.hxydy.module.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.pension.ActivityPension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FragmentPensionTest {

    @Test
    public void showsTheCategoriesAndTheServicesOfTheChosenCity() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Network.settle();
        // Page 2 holds the pension tab, and settling after the switch comes before the tab's view
        // is read.
        home.mViewPager.setCurrentItem(2);
        Network.settle();
        View tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentPension) {
                tab = f.getView();
            }
        }
        TextView city = tab.findViewById(R.id.tv_location);
        RecyclerView services = tab.findViewById(R.id.recyclerViewOne);
        assertEquals("北京市", city.getText().toString());
        // The default city lists 4 services.
        assertEquals(4, services.getAdapter().getItemCount());

        GridView categories = (GridView) ((ViewPager) tab.findViewById(R.id.viewPager)).getChildAt(0);
        assertEquals(6, categories.getAdapter().getCount());
        // Clicking grid position 1 starts ActivityPension with parentId "0" and position 2, one
        // more than the clicked index.
        categories.performItemClick(null, 1, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityPension.class.getName(), open.getComponent().getClassName());
        assertEquals("0", open.getStringExtra("parentId"));
        assertEquals(2, open.getIntExtra("position", -1));

        // the city picker: 山东省 济南市 has 12 services, 6 a page here
        city.performClick();
        Network.settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView places = picker.findViewById(R.id.lv_address);
        // Two taps walk the picker, index 2 at the first level and then index 0 at the next,
        // ending on 济南市.
        places.performItemClick(null, 2, 0);
        places.performItemClick(null, 0, 0);
        Network.settle();
        assertEquals("济南市", city.getText().toString());
        // Only the first page of 6 shows, not all 12.
        assertEquals(6, services.getAdapter().getItemCount());
        // Destroyed here because this class has no @After method to do it.
        controller.destroy();
    }
}
