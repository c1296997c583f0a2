/*
 * Checks TimeFormatter.formatRelative at the edges of its ranges. Under a minute and future times
 * give the "just" string, then whole minutes, hours and days counted down, and from seven days on
 * a yyyy-MM-dd style date.
 */
package com.eltevio.dgc.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ibuger.jiyishequ.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {
    private static final long MINUTE = 60 * 1000L;

    /**
     * Passes a moment that many millis before now. A negative value gives a future time.
     */
    private static String ago(long millis) {
        return TimeFormatter.formatRelative(System.currentTimeMillis() - millis);
    }

    @Test
    public void underAMinuteAndFutureReadAsJust() {
        String just = RuntimeEnvironment.getApplication().getString(R.string.xn_just);
        assertEquals(just, ago(58 * 1000L));
        // Ten minutes ahead reads the same as a few seconds ago.
        assertEquals(just, ago(-10 * MINUTE));
    }

    @Test
    public void countsWholeMinutesHoursAndDays() {
        assertEquals("1 min ago", ago(MINUTE));
        // The 1000 ms offsets sit just under each boundary, so counts are truncated: 59 min 59 s
        // gives "59 min ago", and a full 60 minutes switches to hours.
        assertEquals("59 min ago", ago(60 * MINUTE - 1000));
        assertEquals("1 h ago", ago(60 * MINUTE));
        assertEquals("23 h ago", ago(24 * 60 * MINUTE - 1000));
        assertEquals("1 days ago", ago(24 * 60 * MINUTE));
        assertEquals("6 days ago", ago(7 * 24 * 60 * MINUTE - 1000));
    }

    @Test
    public void aWeekOrMoreGivesTheDate() {
        // Exactly seven days already falls into the date format. Only the digit shape is checked,
        // since the date depends on the current day.
        assertTrue(ago(7 * 24 * 60 * MINUTE).matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
