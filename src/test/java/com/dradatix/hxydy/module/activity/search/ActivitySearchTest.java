/*
 * Exercises the search screen with no user logged in. An empty search is refused, typing alone
 * runs a search limited to the current city, and tapping a hit opens the service detail screen
 * with that service's id.
 */
package com.dradatix.hxydy.module.activity.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.travel.ActivityTravel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchTest {

    @Test
    public void searchesTheServicesOfTheCityAsTheUserTypes() {
        ActivitySearch activity = Robolectric.setupActivity(ActivitySearch.class);
        Network.settle();
        EditText search = activity.findViewById(R.id.ed_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Pressing the search action with an empty field yields this prompt instead of results.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // no location fix: 北京 (110000), so 济南's 居家保洁 is not among them
        search.setText("保洁");
        Network.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("居家保洁（4小时）", title.getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityTravel.class.getName(), details.getComponent().getClassName());
        // The detail screen receives the id as the string "15", the same form ActivityTravelTest
        // uses to open it.
        assertEquals("15", details.getStringExtra("id"));
    }
}
