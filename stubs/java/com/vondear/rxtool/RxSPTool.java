/* Stand-in for RxTool's RxSPTool (com.vondear.rxtool): key/value settings kept in one SharedPreferences file. */
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the private "RxSPTool" preferences file; absent keys give "", false or -1.
 */
public class RxSPTool {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("RxSPTool", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static float getFloat(Context context, String key) {
        return prefs(context).getFloat(key, -1F);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }
}
