/*
 * Tests OldCareFragment hosted in a bare FragmentActivity, added into android.R.id.content with
 * commitNow so that its view exists before any check. The tests cover a two-page banner and six
 * tiles whose screens are paired by index; a fragment detached before its banner reply arrives;
 * and three banner replies that must each leave an empty banner. Each test builds its own host.
 */
package com.dradatix.hxydy.module.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.activity.ActivityJgyy;
import com.dradatix.hxydy.module.activity.ActivityJjyy;
import com.dradatix.hxydy.module.activity.ActivityLjhx;
import com.dradatix.hxydy.module.activity.ActivityYsbj;
import com.dradatix.hxydy.module.activity.ActivityYyjh;
import com.dradatix.hxydy.module.activity.ActivityZmxy;
import com.dradatix.hxydy.server.StandInServer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** OldCareFragment is hosted by no screen of the app: a plain FragmentActivity holds it here. */
@RunWith(RobolectricTestRunner.class)
public class OldCareFragmentTest {

    @Test
    public void showsTheBannerAndItsSixTilesOpenTheirScreens() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow runs the transaction synchronously, so findViewById on the host finds the
        // fragment's views straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OldCareFragment()).commitNow();
        Network.settle();
        Banner banner = host.findViewById(R.id.banner);
        // The Banner's first child is its ViewPager, and the adapter's page count is the number of
        // banners loaded.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // tiles and screens are parallel arrays: tapping tiles[i] must start screens[i].
        int[] tiles = {R.id.ll_ljhx, R.id.ll_jjyy, R.id.ll_jgyy, R.id.ll_yyjh, R.id.ll_zmxy, R.id.ll_ysbj};
        Class<?>[] screens = {ActivityLjhx.class, ActivityJjyy.class, ActivityJgyy.class, ActivityYyjh.class,
                ActivityZmxy.class, ActivityYsbj.class};
        for (int i = 0; i < tiles.length; i++) {
            host.findViewById(tiles[i]).performClick();
            // Tile taps start screens without a network call, so idling the main looper is enough
            // before the started activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aBannerArrivingAfterTheViewIsGoneIsLeftAlone() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        OldCareFragment fragment = new OldCareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Detached before Network.settle, so the banner reply arrives after the view is gone; the
        // test passes as long as that late reply throws nothing.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        Network.settle();
        assertNull(fragment.getView());
    }

    @Test
    public void brokenBannerAnswersLeaveNoBanner() {
        // Each reply is served with status 200 but is not a usable banner list; a fresh host for
        // each checks that the banner ends with zero pages.
        for (String page : new String[]{"<html>502 Bad Gateway</html>", "", "{}"}) {
            StandInServer.fail(Content.PC_SERVICE_BANNER, 200, page);
            FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OldCareFragment()).commitNow();
            Network.settle();
            Banner banner = host.findViewById(R.id.banner);
            assertEquals(0, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        }
    }
}
