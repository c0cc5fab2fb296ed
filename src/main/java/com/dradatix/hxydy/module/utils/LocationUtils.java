/*
 * A process-wide singleton around the AMap location client that takes one fix per request. init
 * must run before startLocation, which uses the client without a null check. destroyLocation
 * releases the client and nulls it so a later init builds a new one. Every fix, good or failed,
 * goes to the static listener, so the page that registered last receives it, and a listener must
 * be set before a result arrives.
 */
package com.dradatix.hxydy.module.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：单次定位，结果交给当前页面的监听
 */
public class LocationUtils implements AMapLocationListener {

    @SuppressLint("StaticFieldLeak")
    private static LocationUtils instance;
    private static OnLocationListener onLocationListener;

    private final Context mContext;
    private AMapLocationClient mLocationClient;

    private LocationUtils(Context context) {
        // Only the application context is kept, so the static instance does not hold an activity.
        mContext = context.getApplicationContext();
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    public static void setOnLocationListener(OnLocationListener listener) {
        onLocationListener = listener;
    }

    /** 初始化定位客户端 */
    public void init() {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
            // Once-location mode gives a single result for each startLocation call.
            mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
            mLocationClient.setLocationListener(this);
        }
    }

    public void startLocation() {
        mLocationClient.startLocation();
    }

    public void destroyLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // An error code of 0 is AMap's success code. Any other code calls onError without passing
        // location data.
        if (location.getErrorCode() == 0) {
            onLocationListener.onLocation(location);
        } else {
            onLocationListener.onError();
        }
    }

    public interface OnLocationListener {

        void onLocation(AMapLocation location);

        void onError();
    }
}
