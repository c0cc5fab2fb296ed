/*
 * Checks both web screens started through their static start helpers. The intent each helper
 * starts is replayed into a real Activity, and the test reads back the URL the WebView last loaded
 * and, for the code variant, the title.
 */
package com.dradatix.hxydy.common.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void loadsTheGivenPageWithTheGivenTitle() {
        Activity caller = Robolectric.setupActivity(LoginActivity.class);
        BrowserActivity.start(caller, "http://app.example/h5/#/pages/help/index");
        // start only records the intent on the caller, so the browser Activity has to be built
        // from it explicitly.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("http://app.example/h5/#/pages/help/index",
                shadowOf((WebView) page.findViewById(R.id.wv_browser_view)).getLastLoadedUrl());

        BrowserCodeActivity.start(caller, "在线问诊", "http://app.example/h5/#/pages/service/doctor?userId=1");
        intent = shadowOf(caller).getNextStartedActivity();
        BrowserCodeActivity service = Robolectric.buildActivity(BrowserCodeActivity.class, intent).setup().get();
        // The first string given to BrowserCodeActivity.start becomes the Activity title.
        assertEquals("在线问诊", service.getTitle().toString());
        assertEquals("http://app.example/h5/#/pages/service/doctor?userId=1",
                shadowOf((WebView) service.findViewById(R.id.wv_browser_view)).getLastLoadedUrl());
    }
}
