/*
 * Checks the service detail screen. It shows a stored service and keeps a unit counter that stays
 * at 1 or above. Its buy button either passes the count and the service to ActivityPayOrder, or
 * sends a visitor who is not logged in to LoginActivity. open builds the screen from an intent
 * that carries the id as a string, the same form the search screen sends.
 */
package com.dradatix.hxydy.module.activity.travel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityTravelTest {

    private static ActivityTravel open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTravel.class).putExtra("id", id);
        // buildActivity takes the intent so the screen starts with its id extra, which
        // setupActivity alone would not supply.
        ActivityTravel activity = Robolectric.buildActivity(ActivityTravel.class, intent).setup().get();
        Network.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Network.settle();
    }

    @Test
    public void showsTheServiceAndBuysTheChosenNumber() {
        Users.logIn("13800000001");
        ActivityTravel activity = open("6");
        assertEquals("中医推拿理疗", text(activity, R.id.tv_title));
        assertEquals("济南仁和康复中心", text(activity, R.id.tv_service_name));
        assertEquals("￥98.00", text(activity, R.id.tv_price));
        assertEquals("中医师上门推拿，缓解肩颈腰腿酸痛，每次60分钟。", text(activity, R.id.tv_description));

        // Minus at 1 leaves the count at 1.
        click(activity, R.id.tv_minus);
        assertEquals("1", text(activity, R.id.tv_number));
        click(activity, R.id.tv_add);
        click(activity, R.id.tv_add);
        click(activity, R.id.tv_minus);
        // 1 + 1 + 1 − 1 = 2.
        assertEquals("2", text(activity, R.id.tv_number));

        click(activity, R.id.btn_buy);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPayOrder.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("number", 0));
        // The details arrive as a Serializable ServiceDetails, the same type that open in
        // ActivityPayOrderTest builds from the store.
        ServiceDetails details = (ServiceDetails) next.getSerializableExtra("details");
        assertEquals(Long.valueOf(6), details.getId());
        assertEquals("中医推拿理疗", details.getServiceName());
    }

    @Test
    public void buyingNeedsALogin() {
        // There is no logIn here, so the buy tap happens with no user.
        ActivityTravel activity = open("6");
        click(activity, R.id.btn_buy);
        // The start is read from the application's shadow rather than the activity's, which is
        // where this start is recorded.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
