package com.dradatix.hxydy.common.context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradatix.hxydy.server.StandInServer;
import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The app under Robolectric: the stand-in server runs with fresh data, and ARouter finds its routes the way a
 * device's dex scan would have cached them.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        // Each test gets a new application, so the server is started and reset here to give every
        // test fresh data.
        StandInServer.start();
        StandInServer.reset();
        String routes = "com.alibaba.android.arouter.routes.";
        // ARouter reads these route class names in place of a dex scan when the stored version
        // matches the app's. The synchronous commit writes them before super.onCreate starts
        // ARouter.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(routes + "ARouter$$Root$$app",
                        routes + "ARouter$$Root$$arouterapi", routes + "ARouter$$Providers$$arouterapi")))
                .putString("LAST_VERSION_NAME", "1.0")
                .putInt("LAST_VERSION_CODE", 1)
                .commit();
        // A device creates the manifest's content providers before the application; Robolectric leaves that to us.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A device starts the process once; here every test has a new application, so ARouter must start again
        // and EventBus's default bus must not keep the last test's subscribers.
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            // Static flag: while it stays true, ARouter would skip initialising again in the next
            // test's application.
            hasInit.setBoolean(null, false);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // Clearing the static default makes the next EventBus.getDefault() build a new bus.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs last, so the server, route cache, provider and resets are all in place before the
        // app's own start-up.
        super.onCreate();
    }
}
