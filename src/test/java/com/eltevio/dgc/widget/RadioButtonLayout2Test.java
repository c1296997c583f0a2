/*
 * Drives a RadioButtonLayout2 inside a Robolectric activity with simulated taps. After each tap it
 * checks which card is reported as checked, whether that card's check mark is visible, and the
 * colour of the chosen card's background. Each tap runs the main looper before the assertions, so
 * the click that the view posts on release has already been handled.
 */
package com.eltevio.dgc.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.eltevio.dgc.util.config.AppConfig;

import ibuger.jiyishequ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioButtonLayout2Test {

    private static void tap(View card) {
        // Down and up land on the same point inside the card, so the touch never leaves the view
        // and ends as a click.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapChoosesOneCardInTheThemeColourAndDisabledCardsDoNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RadioButtonLayout2 radios = new RadioButtonLayout2(activity);
        activity.setContentView(radios);
        shadowOf(Looper.getMainLooper()).idle();
        // Before any tap, no card is expected to be checked, which reads as 0.
        assertEquals(0, radios.getCheckNum());

        tap(radios.findViewById(R.id.radio_btn2));
        assertEquals(2, radios.getCheckNum());
        assertEquals(View.VISIBLE, radios.findViewById(R.id.btn_ckeck2).getVisibility());
        // Layer 0 of the chosen card's background is expected to be a GradientDrawable filled with
        // AppConfig's theme colour.
        LayerDrawable card = (LayerDrawable) radios.findViewById(R.id.radio_btn2).getBackground();
        assertEquals(Color.parseColor(AppConfig.getInstance().getThemeColor()),
                ((GradientDrawable) card.getDrawable(0)).getColor().getDefaultColor());
        tap(radios.findViewById(R.id.radio_btn1));
        assertEquals(1, radios.getCheckNum());
        assertEquals(View.GONE, radios.findViewById(R.id.btn_ckeck2).getVisibility());

        radios.setEnableFlag(false);
        tap(radios.findViewById(R.id.radio_btn3));
        assertEquals(1, radios.getCheckNum());
        assertEquals(View.GONE, radios.findViewById(R.id.btn_ckeck3).getVisibility());
        // Turning the flag back on is expected to report card 3. The tap made while disabled is
        // therefore kept and applied on re-enabling, even though nothing changed at the time of
        // the tap.
        radios.setEnableFlag(true);
        assertEquals(3, radios.getCheckNum());
    }
}
