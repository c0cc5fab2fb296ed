/*
 * Opens the VIP card screen after login, where the account text shows the phone number and the
 * list holds four entries. Then opens the gold membership screen, whose pay type row is GONE and
 * whose top-left return button finishes it.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityVipCardTest {

    @Test
    public void legacyVipScreensOpenAsCoded() {
        Users.logIn("13800000001");
        ActivityVipCard card = Robolectric.setupActivity(ActivityVipCard.class);
        // Network work is settled before checking, so the account text and list reflect the loaded
        // reply.
        Network.settle();
        assertEquals("13800000001", ((TextView) card.findViewById(R.id.tv_goto_vip_account)).getText().toString());
        assertEquals(4, ((RecyclerView) card.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        ActivityOpenVipGold gold = Robolectric.setupActivity(ActivityOpenVipGold.class);
        assertEquals(View.GONE, gold.findViewById(R.id.ll_pay_type).getVisibility());
        gold.findViewById(R.id.return_left_top).performClick();
        Network.settle();
        assertTrue(gold.isFinishing());
    }
}
