package com.eltevio.dgc;

import android.app.Application;
import android.content.Intent;

import com.eltevio.netty.service.NotificationService;

/**
 * The application: keeps the instance that settings and loggers reach without a context, and
 * starts the push connection service.
 */
public class MainApplication extends Application {
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before startService. getInstance returns null to any caller that runs before this
        // line.
        instance = this;
        startService(new Intent(this, NotificationService.class));
    }
}
