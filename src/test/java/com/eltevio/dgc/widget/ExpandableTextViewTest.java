/*
 * Checks ExpandableTextView folding with real text layout, enabled by native graphics mode. Text
 * too long for three lines is cut to a prefix ending in "..." and the arrow is shown. Tapping the
 * arrow expands the text and turns the arrow 180°, and tapping the view folds it back. Short text
 * hides the arrow and ignores taps.
 */
package com.eltevio.dgc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpandableTextViewTest {

    @Test
    public void longTextFoldsToThreeLinesAndTapsExpandAndFold() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandableTextView view = new ExpandableTextView(activity);
        TextView text = new TextView(activity);
        ImageView arrow = new ImageView(activity);
        view.addView(text, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.addView(arrow, new RelativeLayout.LayoutParams(20, 20));
        // Called by hand because the text and arrow are added in code instead of being inflated
        // from XML.
        view.onFinishInflate();
        activity.setContentView(view);
        StringBuilder full = new StringBuilder();
        // 600 characters, far more than three lines at the test screen width.
        for (int i = 0; i < 60; i++) {
            full.append("0123456789");
        }
        view.setTextView(full.toString());
        // Idling lets the layout pass run, and that is what folds the text.
        shadowOf(Looper.getMainLooper()).idle();

        String folded = text.getText().toString();
        assertEquals(View.VISIBLE, arrow.getVisibility());
        // The folded text is the start of the full text with "..." in place of the rest.
        assertTrue(folded.endsWith("...") && full.indexOf(folded.substring(0, folded.length() - 3)) == 0);
        assertTrue(folded.length() < full.length() / 2);
        // Arrow and whole-view clicks both toggle, so the arrow expands and the view folds again.
        arrow.performClick();
        assertEquals(full.toString(), text.getText().toString());
        assertEquals(180f, arrow.getRotation(), 0f);
        view.performClick();
        assertEquals(folded, text.getText().toString());
        assertEquals(0f, arrow.getRotation(), 0f);

        view.setTextView("short");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, arrow.getVisibility());
        // Two taps with the arrow gone leave the short text unchanged.
        view.performClick();
        view.performClick();
        assertEquals("short", text.getText().toString());
    }
}
