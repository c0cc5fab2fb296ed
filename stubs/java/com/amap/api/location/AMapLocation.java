/* Stand-in for the AMap location SDK (com.amap.api.location): a location result, or the error why there is none. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String adCode;
    private String city;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 when this is a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
