/*
 * Checks that the trace entry on ActivityOrderFormDetails, opened with an empty intent, starts
 * ActivityOrderFormTrace with the order trace title.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dradatix.hxydy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityOrderFormDetailsTest {

    @Test
    public void opensTheOrderTrace() {
        ActivityOrderFormDetails details = open(ActivityOrderFormDetails.class, new Intent());
        click(details, R.id.ll_orderform_trace);
        ActivityOrderFormTrace trace = open(ActivityOrderFormTrace.class, shadowOf(details).getNextStartedActivity());
        assertEquals("订单轨迹", text(trace, R.id.tv_title));
    }
}
