/*
 * Resolves a name to a resource id in this app's package on every call, then reads the colour or
 * drawable with that id.
 */
package com.eltevio.dgc.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.eltevio.dgc.MainApplication;

/**
 * The app's colours and drawables looked up by resource name.
 */
public class ThemeResources {

    private static int id(String name, String type) {
        MainApplication app = MainApplication.getInstance();
        // getIdentifier returns 0 for an unknown name, and reading id 0 throws
        // Resources.NotFoundException.
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    public static int getColor(String name) {
        return MainApplication.getInstance().getResources().getColor(id(name, "color"));
    }

    public static Drawable getDrawable(String name) {
        return MainApplication.getInstance().getResources().getDrawable(id(name, "drawable"));
    }
}
