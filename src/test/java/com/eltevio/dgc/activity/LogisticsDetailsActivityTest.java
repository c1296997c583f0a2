/*
 * Gives the details screen a JSON array of steps through the "details" extra. It then taps the
 * phone number inside the first step's remark and follows it through a dialog to a started dial
 * intent.
 */
package com.eltevio.dgc.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ibuger.jiyishequ.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogisticsDetailsActivityTest {

    @Test
    public void tappingTheNumberOfAStepDialsIt() {
        Intent intent = new Intent().putExtra("details",
                "[{\"time\":\"10:00\",\"remark\":\"Out for delivery (13800001111)\"},{\"time\":\"08:00\",\"remark\":\"Left the depot\"}]");
        LogisticsDetailsActivity activity = Robolectric.buildActivity(LogisticsDetailsActivity.class, intent).setup().get();
        // Idling the main looper lets the list lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.logistics_details_lv);
        // Two JSON entries give two rows, and row 0 is the first entry, the one whose remark holds
        // the number in brackets.
        assertEquals(2, list.getChildCount());
        TextView remark = (TextView) list.getChildAt(0).findViewById(R.id.logistics_remark_tv);
        Spanned text = (Spanned) remark.getText();
        // Calling the first ClickableSpan's onClick directly has the same effect as tapping the
        // number in the text.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(remark);

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView phone = (TextView) dialog.findViewById(R.id.logistics_phone_tv);
        assertEquals("13800001111", phone.getText().toString());
        // A tap on the number in the dialog starts ACTION_DIAL with a tel: URI and closes the
        // dialog, as the last three asserts check.
        phone.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800001111", dial.getDataString());
        assertFalse(dialog.isShowing());
    }
}
