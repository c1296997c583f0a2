package com.waychel.tools.util;

import android.content.Context;

/**
 * Stand-in for the screen helper of the outside tools library (com.waychel.tools), which no registry serves.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
