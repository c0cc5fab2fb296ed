/*
 * Follows a nickname change end to end. The account security screen starts the edit screen for a
 * result, and an empty save is refused. A valid save stores the new name on the user and closes
 * the editor. The new name then shows on the security screen once it comes back, and on the Me tab
 * of the home screen.
 */
package com.dradatix.hxydy.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dradatix.hxydy.Network;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.Users;
import com.dradatix.hxydy.module.fragment.MineFragment;
import com.dradatix.hxydy.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityVipNameUpdateTest {

    @Test
    public void changesTheNicknameShownInAccountSecurityAndMe() {
        Users.logIn("13800000002");
        ActivityController<ActivityAccountSecurity> security = Robolectric.buildActivity(ActivityAccountSecurity.class).setup();
        Network.settle();
        security.get().findViewById(R.id.ll_vip_name).performClick();
        Network.settle();
        // The editor was started for a result, so its intent is taken from that record and used to
        // build a fresh ActivityVipNameUpdate.
        Intent intent = shadowOf(security.get()).getNextStartedActivityForResult().intent;
        // The security screen is paused and stopped while the editor runs. At the end it is
        // brought back through restart, start and resume, as on returning to it.
        security.pause().stop();

        ActivityVipNameUpdate edit = Robolectric.buildActivity(ActivityVipNameUpdate.class, intent).setup().get();
        TextView save = edit.getTitleBar().getRightView();
        assertEquals("保存", save.getText().toString());
        save.performClick();
        Network.settle();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.et_nickName)).setText("秀英奶奶");
        save.performClick();
        Network.settle();
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        assertEquals("秀英奶奶", Store.find("users", "phone", "13800000002").getString("userName"));

        security.restart().start().resume();
        Network.settle();
        assertEquals("秀英奶奶", ((TextView) security.get().findViewById(R.id.tv_nickName)).getText().toString());

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Network.settle();
        // Moves the pager to index 4 without animation; the failure message below names that page
        // the Me tab.
        home.mViewPager.setCurrentItem(4, false);
        Network.settle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                TextView name = f.getView().findViewById(R.id.tv_nick_name);
                assertEquals("秀英奶奶", name.getText().toString());
                // Returns at the first MineFragment found. Falling out of the loop means none was
                // attached, which fails the test.
                return;
            }
        }
        fail("the Me tab is not shown");
    }
}
