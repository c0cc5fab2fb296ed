package com.dradatix.hxydy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dradatix.hxydy.server.StandInServer;
import com.hjq.http.config.EasyConfig;

import okhttp3.Dispatcher;

/**
 * Lets the app's network calls answer: runs the main looper until the stand-in server has been quiet for a while.
 * An exception that escapes on another thread, OkHttp's say, fails the test, as it ends the app on a phone.
 */
public final class Network {

    private static volatile Throwable crash;

    static {
        // Catches exceptions from any thread without its own handler. The latest one is kept and
        // reported by the next settle.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
    }

    public static void settle() {
        // 15 seconds in all before settle gives up.
        long deadline = System.currentTimeMillis() + 15000;
        long seen = -1;
        int quiet = 0;
        // Quiet means 8 polls in a row, about 160 ms at 20 ms apart. Each poll needs no request in
        // flight at the server, no new handled count and no app call queued or running. Any change
        // resets the count.
        while (quiet < 8) {
            if (crash != null) {
                Throwable e = crash;
                crash = null;
                throw new AssertionError("the app crashed on another thread", e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            long handled = StandInServer.handled();
            if (StandInServer.inFlight() == 0 && handled == seen && appCalls() == 0) {
                quiet++;
            } else {
                quiet = 0;
                seen = handled;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the network did not settle");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs callbacks posted by the final response.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's HTTP calls still queued or running in its OkHttpClient. */
    private static int appCalls() {
        // Counts only EasyConfig's client. Calls made on a separate new OkHttpClient() show up
        // only through the server's counters.
        Dispatcher dispatcher = EasyConfig.getInstance().getClient().dispatcher();
        return dispatcher.queuedCallsCount() + dispatcher.runningCallsCount();
    }
}
