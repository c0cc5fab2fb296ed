/*
 * Forwards text to the toast library, and showShort and showLong make the same call.
 */
package com.dradatix.hxydy.module.utils;

import com.hjq.toast.ToastUtils;

/**
 * 吐司工具
 */
public class ToastUtil {

    public static void showShort(String text) {
        ToastUtils.show(text);
    }

    public static void showLong(String text) {
        ToastUtils.show(text);
    }
}
