package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.fragment.FragmentDetails;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityEvaluateAndDetailsTest {

    @Test
    public void showsReviewsAndDetailsAndBuysFromTheSpecPanel() {
        ActivityEvaluateAndDetails activity = open("1");
        assertEquals(3, list(activity.findViewById(R.id.main_body)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_project_comment).getVisibility());

        click(activity, R.id.rl_details);
        View details = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            details = f instanceof FragmentDetails ? f.getView() : details;
        }
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, details.findViewById(R.id.tv_project_details).getVisibility());

        click(activity, R.id.rl_ShopCart);
        RecyclerView specs = list(activity.findViewById(R.id.ll_shopping_cart_activite));
        specs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rcRl_type).performClick();
        ((EditText) activity.findViewById(R.id.et_project_choose_num)).setText("3");
        click(activity, R.id.foot_rl_add_cart);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Store.find("cart", "projectSkuId", 2).getIntValue("num"));

        click(activity, R.id.rl_nowBuy);
        click(activity, R.id.foot_rl_now_buy);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityInputOrderForm.class.getName(), buy.getComponent().getClassName());
        assertEquals("2", buy.getStringExtra("id"));
        assertEquals("五常稻花香大米", buy.getStringExtra("name"));
    }

    @Test
    public void showsTheNoReviewsState() {
        ActivityEvaluateAndDetails activity = open("2");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_project_comment).getVisibility());
    }

    private static ActivityEvaluateAndDetails open(String projectId) {
        Users.logIn("13800000001");
        Intent intent = new Intent().putExtra(Content.projectId, projectId).putExtra("orgId", "1").putExtra("orgName", "颐养优选");
        ActivityEvaluateAndDetails activity = Robolectric.buildActivity(ActivityEvaluateAndDetails.class, intent).setup().get();
        Network.settle();
        return activity;
    }

    private static RecyclerView list(View fragmentRoot) {
        return fragmentRoot.findViewById(R.id.rv_view);
    }

    private static void click(ActivityEvaluateAndDetails activity, int id) {
        activity.findViewById(id).performClick();
        Network.settle();
    }
}
