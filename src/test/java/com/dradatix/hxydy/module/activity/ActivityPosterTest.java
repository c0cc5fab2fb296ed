/*
 * Checks the poster picker after login and loading. The list holds three posters, and only the
 * first item's tv_prospect background is shaded. Clicking the second item moves the shade from the
 * first to it.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPosterTest {

    /**
     * Reads the background colour of the tv_prospect view in the item at the given adapter
     * position. It casts to ColorDrawable, so it works only while that item is bound and its
     * background is a plain colour.
     */
    private static int shade(RecyclerView list, int position) {
        return ((ColorDrawable) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_prospect).getBackground()).getColor();
    }

    @Test
    public void showsThePostersAndSelectsOne() {
        Users.logIn("13800000001");
        ActivityPoster activity = Robolectric.setupActivity(ActivityPoster.class);
        Network.settle();
        RecyclerView list = activity.findViewById(R.id.rv_poster);
        assertEquals(3, list.getAdapter().getItemCount());
        // 0x66000000 is the shade of the chosen poster, and 0 is a transparent background.
        assertEquals(0x66000000, shade(list, 0));
        assertEquals(0, shade(list, 1));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Network.settle();
        assertEquals(0, shade(list, 0));
        assertEquals(0x66000000, shade(list, 1));
    }
}
