package com.eltevio.dgc.util;

import android.content.res.Resources;

import com.eltevio.dgc.MainApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ibuger.jiyishequ.R;

/**
 * Relative time of a moment in milliseconds: under a minute (or in the future) reads as
 * R.string.xn_just, then minutes, hours and days ago; a week or more gives the date.
 */
public class TimeFormatter {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String formatRelative(long timeMillis) {
        Resources res = MainApplication.getInstance().getResources();
        long diff = System.currentTimeMillis() - timeMillis;
        // This also catches future times, where diff is negative.
        if (diff < MINUTE) {
            return res.getString(R.string.xn_just);
        }
        if (diff < HOUR) {
            // Units are whole and rounded down, so 119 seconds reads as 1 minute.
            return res.getString(R.string.core_minutes_ago, diff / MINUTE);
        }
        if (diff < DAY) {
            return res.getString(R.string.core_hours_ago, diff / HOUR);
        }
        // 6 days and 23 hours still reads as 6 days ago.
        if (diff < 7 * DAY) {
            return res.getString(R.string.core_days_ago, diff / DAY);
        }
        // The date is formatted in the device's time zone. Locale.US keeps the digits Western.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
