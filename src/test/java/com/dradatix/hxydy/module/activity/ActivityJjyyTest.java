/*
 * Tests the home-care section. It covers the ActivityJjyy hub with its banner and tiles, and the
 * housekeeping screen ActivityJjyyJzph, whose FragmentJzphPH caregiver list and FragmentJzphBM
 * nanny list are switched by rl_baomu. It also covers the medical screen ActivityJjyyYlsb.
 * Fragments are picked out by class from the fragment manager's list. The last test feeds three
 * malformed bodies to the banner and list requests and expects empty views.
 */
package com.dradatix.hxydy.module.activity;

import static com.dradatix.hxydy.module.activity.OldCareViews.bannerPages;
import static com.dradatix.hxydy.module.activity.OldCareViews.click;
import static com.dradatix.hxydy.module.activity.OldCareViews.count;
import static com.dradatix.hxydy.module.activity.OldCareViews.next;
import static com.dradatix.hxydy.module.activity.OldCareViews.open;
import static com.dradatix.hxydy.module.activity.OldCareViews.row;
import static com.dradatix.hxydy.module.activity.OldCareViews.rowText;
import static com.dradatix.hxydy.module.activity.OldCareViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.fragment.FragmentJzphBM;
import com.dradatix.hxydy.module.fragment.FragmentJzphPH;
import com.dradatix.hxydy.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Home-based care: its banner and tiles, housekeeping (caregivers and nannies), medical providers. */
@RunWith(RobolectricTestRunner.class)
public class ActivityJjyyTest {

    @Test
    public void showsTheBannerAndItsTilesOpenTheirScreens() {
        ActivityJjyy jjyy = open(ActivityJjyy.class, null);
        // The hub's banner shows two pages.
        assertEquals(2, bannerPages(jjyy, R.id.banner));
        click(jjyy, R.id.ll_jzph);
        assertEquals(ActivityJjyyJzph.class.getName(), next(jjyy).getComponent().getClassName());
        click(jjyy, R.id.ll_yl);
        assertEquals(ActivityJjyyYlsb.class.getName(), next(jjyy).getComponent().getClassName());
        click(jjyy, R.id.ll_wm);
        // The ll_wm tile starts no screen here; it reports by toast that the app it needs is not
        // installed.
        assertEquals("您并没有安装美团外卖应用", ShadowToast.getTextOfLatestToast());

        // The community-service screen opens on its own and shows its title.
        assertEquals("社区服务", text(open(ActivityJjyySqfw.class, null), R.id.tv_title));
    }

    @Test
    public void housekeepingListsCaregiversThenNanniesAndOpensOne() {
        ActivityJjyyJzph jzph = open(ActivityJjyyJzph.class, null);
        assertEquals("家政陪护", text(jzph, R.id.tv_title));
        // The caregiver list is the one shown first.
        assertEquals(2, count(jzph, R.id.rv_view));
        assertEquals("贴心陪护服务公司", rowText(jzph, R.id.rv_view, 0, R.id.tv_name));
        assertEquals("电话:  0571-86006001", rowText(jzph, R.id.rv_view, 1, R.id.tv_phone));

        click(jzph, R.id.rl_baomu);
        Fragment caregivers = null;
        Fragment nannies = null;
        // Keeps the last fragment seen of each class.
        for (Fragment f : jzph.getSupportFragmentManager().getFragments()) {
            caregivers = f instanceof FragmentJzphPH ? f : caregivers;
            nannies = f instanceof FragmentJzphBM ? f : nannies;
        }
        // After the tap, the caregiver fragment is hidden rather than removed, and the nanny
        // fragment shows.
        assertTrue(caregivers.isHidden() && nannies.isVisible());
        RecyclerView list = nannies.getView().findViewById(R.id.rv_view);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("好阿姨家政", first.getText().toString());
        // Tapping a nanny opens the company-details screen with the row's id, and its type extra
        // is "ph".
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = next(jzph);
        assertEquals(ActivityJzphGsxq.class.getName(), intent.getComponent().getClassName());
        assertEquals("17", intent.getStringExtra("id"));
        assertEquals("ph", intent.getStringExtra("type"));
    }

    @Test
    public void housekeepingRecreatedShowsOneListOfCaregivers() {
        // recreate() rebuilds the activity as a configuration change would; the count below fails
        // if the screen adds a caregiver fragment on top of the restored one.
        ActivityJjyyJzph jzph = Robolectric.buildActivity(ActivityJjyyJzph.class).setup().recreate().get();
        Network.settle();
        int caregivers = 0;
        for (Fragment f : jzph.getSupportFragmentManager().getFragments()) {
            caregivers += f instanceof FragmentJzphPH ? 1 : 0;
        }
        assertEquals(1, caregivers);
    }

    @Test
    public void medicalProvidersListAndOpenWithHospitalLabels() {
        ActivityJjyyYlsb ylsb = open(ActivityJjyyYlsb.class, null);
        assertEquals("医疗", text(ylsb, R.id.tv_title));
        assertEquals(2, count(ylsb, R.id.rv_view));
        // Address rows carry a "地址:" prefix followed by two spaces.
        assertEquals("地址:  杭州市滨江区江南大道300号", rowText(ylsb, R.id.rv_view, 1, R.id.tv_address));
        click(row(ylsb, R.id.rv_view, 0));
        Intent intent = next(ylsb);
        assertEquals("3", intent.getStringExtra("id"));
        // Medical rows open details with type "yl", which ActivityJzphGsxqTest shows switching the
        // headings to hospital labels.
        assertEquals("yl", intent.getStringExtra("type"));
    }

    @Test
    public void brokenAnswersLeaveTheBannerAndTheListsEmpty() {
        // An HTML error page, an empty body and an empty JSON object, all sent with status 200.
        for (String page : new String[]{"<html>502 Bad Gateway</html>", "", "{}"}) {
            StandInServer.fail(Content.PC_SERVICE_BANNER, 200, page);
            // Each failure is set right before the screen that makes that request opens.
            assertEquals(0, bannerPages(open(ActivityJjyy.class, null), R.id.banner));
            StandInServer.fail(Content.PC_SERVICE_INFO, 200, page);
            assertEquals(0, count(open(ActivityJjyyYlsb.class, null), R.id.rv_view));
            ActivityJjyyJzph jzph = open(ActivityJjyyJzph.class, null);
            click(jzph, R.id.rl_baomu);
            // After the switch, both fragments' lists must be empty.
            for (Fragment f : jzph.getSupportFragmentManager().getFragments()) {
                if (f instanceof FragmentJzphPH || f instanceof FragmentJzphBM) {
                    assertEquals(0, ((RecyclerView) f.getView().findViewById(R.id.rv_view)).getAdapter().getItemCount());
                }
            }
        }
    }
}
