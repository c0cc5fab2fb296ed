/* Stand-in for the AMap location SDK (com.amap.api.location): the client's options (nothing to tune on a device with no fix). */
package com.amap.api.location;

public class AMapLocationClientOption {

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }
}
