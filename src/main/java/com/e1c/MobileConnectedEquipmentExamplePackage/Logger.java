/*
 * Writes verbose-level log lines under one fixed tag, but only when the build's DEBUG flag is
 * true.
 */
package com.e1c.MobileConnectedEquipmentExamplePackage;

import android.util.Log;

public class Logger {
    private static final String TAG = "MobileConnectedEquipmentExample";

    public static void out(String strToLog) {
        if (BuildConfig.DEBUG) {
            Log.v(TAG, strToLog);
        }
    }
}
