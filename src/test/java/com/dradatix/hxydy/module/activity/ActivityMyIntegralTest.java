/*
 * Checks the points screen for two seed users: the profile and balance figures, the points log,
 * the progress bar against a maximum of 100000000, and the member-upgrade button. The button text
 * and the reapply button follow the user's latest vipUpgrades entry and grade. Tests edit seed
 * rows through Store.find before opening the screen, because the screen reads them when it loads.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.dialog.FailDialog;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The h1000dp qualifier gives a window 1000dp tall, so views lower on the page are laid out too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ActivityMyIntegralTest {

    /**
     * Logs in, builds the screen and settles its requests, so callers get the loaded state.
     */
    static ActivityMyIntegral open(String phone) {
        Users.logIn(phone);
        ActivityMyIntegral activity = Robolectric.setupActivity(ActivityMyIntegral.class);
        Network.settle();
        return activity;
    }

    /**
     * Takes a root view, so it works on the screen's decor view, a dialog window or a list row
     * alike.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void click(ActivityMyIntegral activity, int id) {
        activity.findViewById(id).performClick();
        Network.settle();
    }

    @Test
    public void showsPointsTheLogAndTheFailedApplication() {
        ActivityMyIntegral activity = open("13800000001");
        View screen = activity.getWindow().getDecorView();
        assertEquals("张建国", text(screen, R.id.tv_user_name));
        assertEquals("13800000001", text(screen, R.id.tv_user_id));
        assertEquals("200.00", text(screen, R.id.tv_yue_rmb));
        assertEquals("50.00", text(screen, R.id.tv_integral));
        assertEquals("250", text(screen, R.id.tv_gold));
        // The level line shows the balance over the fixed maximum of 100000000.
        assertEquals("200.00 / 100000000", text(screen, R.id.tv_vip_lv));
        RecyclerView log = activity.findViewById(R.id.recyclerView);
        assertEquals(3, log.getAdapter().getItemCount());
        View newest = log.findViewHolderForAdapterPosition(0).itemView;
        // The newest log entry, a redeemed voucher, shows its points as a negative number.
        assertEquals("-50", text(newest, R.id.tv_jf));
        assertEquals("兑换社区助餐券", text(newest, R.id.tv_desc));

        // User 1's last application failed, so the button shows the failure label and opens
        // FailDialog with the reason.
        assertEquals("失败原因", text(screen, R.id.btn_apply_member));
        click(activity, R.id.btn_apply_member);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FailDialog);
        assertEquals("近三个月消费积分未达到钻石会员升级条件", text(dialog.getWindow().getDecorView(), R.id.tv_reason));
        // Reapplying adds a new application in state 1. That switches the button to the pending
        // text and hides the reapply button.
        click(activity, R.id.btn_reapply);
        assertEquals("会员申请升级中", text(screen, R.id.btn_apply_member));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_reapply).getVisibility());
        // The failed application stays in the table, so the newest one is the last of this user's
        // rows.
        List<JSONObject> applies = Store.findAll("vipUpgrades", "userId", 1);
        assertEquals("1", applies.get(applies.size() - 1).getString("state"));
    }

    @Test
    public void theBarShowsTheShareOfTheMaximum() {
        // Raising sbalance to 49999950.00 puts the bar at 49999950 / 100000000 = 49.99995 percent.
        // The bar reads 50, so the share is not truncated to 49.
        Store.find("users", "phone", "13800000001").put("sbalance", "49999950.00");
        ActivityMyIntegral activity = open("13800000001");
        assertEquals(50, ((ProgressBar) activity.findViewById(R.id.custom_progressbar)).getProgress());
    }

    @Test
    public void applyForAnUpgradeUnlessAtTheTop() {
        // User 2 has no application yet, so the button offers one, and clicking it stores state 1
        // for user id 2.
        ActivityMyIntegral activity = open("13800000002");
        assertEquals("申请升级会员", text(activity.getWindow().getDecorView(), R.id.btn_apply_member));
        click(activity, R.id.btn_apply_member);
        assertEquals("会员申请升级中", text(activity.getWindow().getDecorView(), R.id.btn_apply_member));
        assertEquals("1", Store.find("vipUpgrades", "userId", 2).getString("state"));

        // With the grade set to 3, neither the apply button nor the reapply button shows.
        Store.find("users", "phone", "13800000001").put("grade", "3");
        ActivityMyIntegral top = open("13800000001");
        assertEquals(View.GONE, top.findViewById(R.id.btn_apply_member).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.btn_reapply).getVisibility());
    }
}
