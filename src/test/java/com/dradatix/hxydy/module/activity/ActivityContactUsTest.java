/*
 * Checks that the contact screen shows the customer service phone line returned by the server once
 * the network settles.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityContactUsTest {

    @Test
    public void showsTheContactDetailsTheServerHolds() {
        Users.logIn("13800000001");
        ActivityContactUs activity = Robolectric.setupActivity(ActivityContactUs.class);
        Network.settle();
        String text = ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
        // The whole text is the failure message, so a mismatch shows what was displayed.
        assertTrue(text, text.contains("客服电话：400-000-0000"));
    }
}
