/*
 * Checks the policy list screen against seeded news rows. It pages through the type-6 entries,
 * opens one in ActivityPolicyXq, and shows an empty hint when there are none. Each step that sends
 * a request is followed by Network.settle(), so the responses reach the views before the asserts
 * run.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMoreZhcTest {

    @Test
    public void listsThePoliciesPageByPageAndOpensOne() {
        // Eight type-6 rows are added to the ones already stored, so the list has more than one
        // page to fetch.
        for (int i = 1; i <= 8; i++) {
            JSONObject policy = new JSONObject();
            policy.put("type", 6);
            policy.put("title", "社区养老政策问答第" + i + "期");
            policy.put("createDate", "2026-09-0" + i + " 09:00:00");
            policy.put("data", "本期解答会员关心的养老政策问题。");
            Store.insert("news", policy);
        }
        ActivityMoreZhc activity = Robolectric.setupActivity(ActivityMoreZhc.class);
        Network.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first load returns ten rows. Scrolling to the last of them (position 9) asks for the
        // next page, which adds two, giving twelve.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        Network.settle();
        assertEquals(12, list.getAdapter().getItemCount());

        // Position 0 has to be bound again before its view holder can be clicked, hence the scroll
        // back and the settle.
        list.scrollToPosition(0);
        Network.settle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPolicyXq.class.getName(), intent.getComponent().getClassName());
        ActivityPolicyXq details = Robolectric.buildActivity(ActivityPolicyXq.class, intent).setup().get();
        Network.settle();
        // The row opened is a stored one, not one of the eight inserted here, so that row sorts
        // ahead of them.
        assertEquals("关于提高高龄老人津贴标准的通知", ((TextView) details.findViewById(R.id.tv_news_title)).getText().toString());
        assertEquals("2026-11-19 10:00:00", ((TextView) details.findViewById(R.id.tv_news_time)).getText().toString());
        assertEquals("自明年一月起，八十周岁以上老人高龄津贴标准提高，具体发放办法以当地民政部门公告为准。",
                ((TextView) details.findViewById(R.id.tv_news_content)).getText().toString());
    }

    @Test
    public void showsTheEmptyStateWhenThereAreNoPolicies() {
        // Removing every type-6 row makes the list request come back with nothing.
        Store.table("news").removeAll(Store.findAll("news", "type", 6));
        ActivityMoreZhc activity = Robolectric.setupActivity(ActivityMoreZhc.class);
        Network.settle();
        ViewGroup hint = activity.findViewById(R.id.ly_hint);
        // The empty-state text sits in the last child of the hint layout.
        TextView shown = (TextView) hint.getChildAt(hint.getChildCount() - 1);
        assertEquals("暂无数据", shown.getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
