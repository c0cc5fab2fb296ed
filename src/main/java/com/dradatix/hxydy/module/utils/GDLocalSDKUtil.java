package com.dradatix.hxydy.module.utils;

/**
 * 高德定位
 */
public class GDLocalSDKUtil {

    /**
     * 定位结果出来之前显示的文字（定位由 LocationUtils 完成）
     */
    public static String initLocalSDK() {
        return "定位中";
    }
}
