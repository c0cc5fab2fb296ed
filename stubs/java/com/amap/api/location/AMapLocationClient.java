/*
 * Stand-in for the AMap location SDK (com.amap.api.location): the location client, as a device with no positioning
 * at hand (no GPS, no network location here). startLocation() reports, on the main thread, one AMapLocation with
 * error code 12 saying no fix is available, so the app falls back to its own default city. It never makes up
 * coordinates.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final int ERROR_NO_FIX = 12;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::reportNoFix;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /** One report or many, there is never a fix, so the option changes nothing here. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        handler.removeCallbacks(report);
        listener = null;
    }

    private void reportNoFix() {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(ERROR_NO_FIX);
        listener.onLocationChanged(location);
    }
}
