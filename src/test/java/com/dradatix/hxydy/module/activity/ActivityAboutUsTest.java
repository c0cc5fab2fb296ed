package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityAboutUsTest {

    @Test
    public void showsTheAboutTextTheServerHolds() {
        ActivityAboutUs activity = Robolectric.setupActivity(ActivityAboutUs.class);
        // The reply is applied only after the looper runs, so reading the text before settling
        // would miss it.
        Network.settle();
        String text = ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.contains("华夏颐养"));
    }
}
