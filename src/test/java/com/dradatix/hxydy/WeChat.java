/*
 * answers plays the messaging app's side of a request: it writes the response into a bundle
 * addressed to the given entry Activity of this app and sends it through the SDK's MMessageActV2.
 * It then builds that Activity from the intent the send started, and lets its network calls settle
 * before returning it.
 */
package com.dradatix.hxydy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the WeChat app does after a request of the app's: sends its answer to the app's wxapi entry activity. */
public final class WeChat {

    public static <T extends Activity> T answers(BaseResp resp, Class<T> entry) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // The intent the send started is taken from the application's started-activity queue,
        // since no Activity sent it.
        T activity = Robolectric.buildActivity(entry, shadowOf(app).getNextStartedActivity()).setup().get();
        Network.settle();
        return activity;
    }
}
