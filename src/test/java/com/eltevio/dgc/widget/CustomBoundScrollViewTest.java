/*
 * Checks the pull effect of CustomBoundScrollView at the top of its content. A small drag leaves
 * the child in place, a longer drag moves it by 30% of the finger's travel, and release puts it
 * back.
 */
package com.eltevio.dgc.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomBoundScrollViewTest {
    /**
     * Every event uses time 0 and x 10, so only the action and y matter.
     */
    private static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void dragAtTheTopMovesTheChildBy30PercentAndReleaseRestoresIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomBoundScrollView scroll = new CustomBoundScrollView(activity);
        View child = new View(activity);
        // A 5000 px child makes the content taller than the screen, and the view starts scrolled
        // to the top.
        child.setMinimumHeight(5000);
        scroll.addView(child);
        activity.setContentView(scroll);
        shadowOf(Looper.getMainLooper()).idle();
        int top = child.getTop();

        touch(scroll, MotionEvent.ACTION_DOWN, 300);
        // A 4 px move leaves the child where it was.
        touch(scroll, MotionEvent.ACTION_MOVE, 304);
        assertEquals(top, child.getTop());
        // The finger has moved 400 − 300 = 100 px, and 30% of that gives the 30 px shift.
        touch(scroll, MotionEvent.ACTION_MOVE, 400);
        assertEquals(top + 30, child.getTop());
        touch(scroll, MotionEvent.ACTION_UP, 400);
        assertEquals(top, child.getTop());
    }
}
