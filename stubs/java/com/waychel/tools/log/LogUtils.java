package com.waychel.tools.log;

import android.util.Log;

/**
 * Stand-in for the logger of the outside tools library (com.waychel.tools), which no registry serves:
 * writes to Android's log under one tag.
 */
public class LogUtils {
    private static final String TAG = "waychel";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
