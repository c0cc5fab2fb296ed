/*
 * Covers the agreement screens. Links on ActivityMyAgreement open BrowserActivity with a page for
 * each agreement, and ActivityMyAgreementXq records the user's agree or disagree choice in the
 * agreementChoices table. The details screen works only from its intent extras, and the flag extra
 * decides which buttons show.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.common.web.BrowserActivity;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMyAgreementTest {

    /**
     * Clicks the view, lets any request finish, then returns the intent the click started, or null
     * if it started none.
     */
    private static Intent open(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Network.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensEachAgreementInTheBrowser() {
        Users.logIn("13800000001");
        ActivityMyAgreement activity = Robolectric.setupActivity(ActivityMyAgreement.class);
        Intent register = open(activity, R.id.tv_register_agreement);
        assertEquals(BrowserActivity.class.getName(), register.getComponent().getClassName());
        // The two links differ only in the type parameter: 1 for the registration agreement, 3 for
        // the user agreement.
        assertEquals("http://app.example/h5/#/pages/agreement/agreement?type=1", register.getStringExtra("url"));
        assertEquals("http://app.example/h5/#/pages/agreement/agreement?type=3",
                open(activity, R.id.tv_user_agreement).getStringExtra("url"));
    }

    /**
     * Builds the details screen from the extras it reads: title, content, agreement id and the
     * stored flag.
     */
    private static ActivityMyAgreementXq details(String id, String flag) {
        Intent intent = new Intent().putExtra("title", "用户服务协议").putExtra("content", "欢迎使用华夏颐养")
                .putExtra("id", id).putExtra("flag", flag);
        return Robolectric.buildActivity(ActivityMyAgreementXq.class, intent).setup().get();
    }

    @Test
    public void agreesOrDisagreesInTheDetails() {
        Users.logIn("13800000001");
        // Flag 0 means no choice yet, so the agree and disagree pair is shown.
        ActivityMyAgreementXq undecided = details("3", "0");
        assertEquals("用户服务协议", ((TextView) undecided.findViewById(R.id.tv_content_title)).getText().toString());
        assertEquals(View.VISIBLE, undecided.findViewById(R.id.ll_agree_or_no).getVisibility());
        undecided.findViewById(R.id.tv_agree).performClick();
        Network.settle();
        assertTrue(undecided.isFinishing());
        // Agreeing finishes the screen and saves flag 1 against agreement 3.
        assertEquals("1", Store.find("agreementChoices", "agreementId", "3").getString("flag"));

        // With flag 1 the pair is hidden and a single agree view shows instead.
        ActivityMyAgreementXq again = details("3", "1");
        assertEquals(View.GONE, again.findViewById(R.id.ll_agree_or_no).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_single_agree).getVisibility());
        details("3", "0").findViewById(R.id.tv_no_agree).performClick();
        Network.settle();
        assertEquals("2", Store.find("agreementChoices", "agreementId", "3").getString("flag"));
        // Disagreeing saves flag 2 on the same row. A size of one shows that the second choice
        // replaced the first rather than adding a row.
        assertEquals(1, Store.table("agreementChoices").size());
    }
}
