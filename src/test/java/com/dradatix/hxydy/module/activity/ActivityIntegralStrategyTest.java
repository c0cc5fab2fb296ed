/*
 * Checks that the points screen leads to the points-strategy guide. The guide shows upgrade
 * progress for the user's sbalance, and its buy button opens ActivityIntegrationAward.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityIntegralStrategyTest {

    @Test
    public void showsTheProgressAndLeadsToBuyingPoints() {
        // Sets the points balance in the store before the points screen opens; the 30% asserted
        // below is for this value.
        Store.find("users", "phone", "13800000001").put("sbalance", 29999950);
        ActivityMyIntegral points = ActivityMyIntegralTest.open("13800000001");
        points.findViewById(R.id.tv_integral_strategy).performClick();
        Network.settle();
        Intent intent = shadowOf(points).getNextStartedActivity();
        // Built from the intent the points screen started, so whatever extras it passes reach the
        // guide.
        ActivityIntegralStrategy guide = Robolectric.buildActivity(ActivityIntegralStrategy.class, intent).setup().get();
        assertEquals("升级进度：30%", ActivityMyIntegralTest.text(guide.getWindow().getDecorView(), R.id.tv_progress));
        guide.findViewById(R.id.btn_buy).performClick();
        Network.settle();
        assertEquals(ActivityIntegrationAward.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
