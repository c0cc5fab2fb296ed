/*
 * Reads the app's version name and code from the PackageManager entry for its own package, using
 * the application Context.
 */
package com.dradatix.hxydy.common.other;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dradatix.hxydy.common.context.MyApplication;

/**
 * 应用的版本信息（取自清单文件）
 */
public final class AppConfig {

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    private static PackageInfo getPackageInfo() {
        // Needs MyApplication.onCreate to have run first; before that the context is null.
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missed lookup is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
