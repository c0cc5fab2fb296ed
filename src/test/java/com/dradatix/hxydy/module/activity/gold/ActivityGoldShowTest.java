/*
 * Tests the gold-coin showcase for user 1. It holds three coins in a ViewPager, with the count and
 * the current coin's number shown above. Moving to page 1 updates the number. Tapping a coin flips
 * it, and after one second of main-looper time the front image is fully hidden and the back fully
 * shown. A second tap flips it back.
 */
package com.dradatix.hxydy.module.activity.gold;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityGoldShowTest {

    private static String text(ActivityGoldShow activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCoinsThatFlipOnTap() {
        Users.logIn("13800000001");
        ActivityGoldShow activity = Robolectric.setupActivity(ActivityGoldShow.class);
        Network.settle();
        assertEquals("数量共：3枚", text(activity, R.id.tv_number));
        assertEquals("编号：HXJB20250001", text(activity, R.id.tv_no));
        ViewPager pager = activity.findViewById(R.id.main_fl_container);
        assertEquals(3, pager.getAdapter().getCount());
        // Moving to page 1 must update tv_no to the second coin's number.
        pager.setCurrentItem(1);
        Network.settle();
        assertEquals("编号：HXJB20250002", text(activity, R.id.tv_no));

        // instantiateItem is asked for position 1 to reach the fragment the pager already shows
        // there and its coin view.
        View coin = ((GoldFragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        coin.findViewById(R.id.main_fl_container).performClick();
        // Advancing the main looper one second lets the flip run to its end, so the alphas read
        // are the final values: front 0 and back 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, coin.findViewById(R.id.img_zhen).getAlpha(), 0f);
        assertEquals(1f, coin.findViewById(R.id.img_fan).getAlpha(), 0f);
        coin.findViewById(R.id.main_fl_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, coin.findViewById(R.id.img_zhen).getAlpha(), 0f);
        assertEquals(0f, coin.findViewById(R.id.img_fan).getAlpha(), 0f);
    }
}
