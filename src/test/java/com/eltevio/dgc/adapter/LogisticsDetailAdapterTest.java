/*
 * Checks how LogisticsDetailAdapter styles a timeline of steps. The first row, the latest step, is
 * green, with the top marker shown and the previous-progress part hidden. Later rows are grey,
 * with the opposite visibility. It also checks phone linking: a number inside a pair of brackets
 * becomes a PhoneSpan. Remarks with brackets out of order or empty keep their text as written.
 */
package com.eltevio.dgc.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.entity.LogisticsDetailInfo;

import ibuger.jiyishequ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LogisticsDetailAdapterTest {

    /**
     * Every step has the time 10:00, so the rows differ only in the remark text that the adapter
     * parses.
     */
    private static LogisticsDetailInfo step(String remark) {
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        info.setTime("10:00");
        info.setRemark(remark);
        return info;
    }

    @Test
    public void latestStepIsGreenWithTopMarkerOthersGreyAndPhoneIsALink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LogisticsDetailAdapter adapter = new LogisticsDetailAdapter(activity);
        // The third and fourth remarks are edge cases: a closing bracket that comes before an
        // opening one, and an empty pair.
        adapter.setDetails(Arrays.asList(step("Out for delivery (13800001111)"), step("Left the depot"),
                step("Signed for) see note (desk"), step("Call ()")));
        ListView list = new ListView(activity);
        activity.setContentView(list);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();

        View first = list.getChildAt(0), second = list.getChildAt(1);
        TextView remark = (TextView) first.findViewById(R.id.logistics_remark_tv);
        // Row 0's remark text uses qin_green_color, while row 1's time text uses
        // text_content_787878.
        assertEquals(activity.getResources().getColor(R.color.qin_green_color), remark.getCurrentTextColor());
        assertEquals(View.VISIBLE, first.findViewById(R.id.top_progress_rl).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.previous_progress_rl).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.text_content_787878),
                ((TextView) second.findViewById(R.id.logistics_time_tv)).getCurrentTextColor());
        assertEquals(View.GONE, second.findViewById(R.id.top_progress_rl).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.previous_progress_rl).getVisibility());
        Spanned text = (Spanned) remark.getText();
        // The span covers exactly "13800001111", without the brackets around it.
        Object phone = text.getSpans(0, text.length(), LogisticsDetailAdapter.PhoneSpan.class)[0];
        assertEquals("13800001111", text.subSequence(text.getSpanStart(phone), text.getSpanEnd(phone)).toString());
        // Only the text is compared here, which shows that the odd brackets are kept in the row as
        // written.
        assertEquals("Signed for) see note (desk",
                ((TextView) list.getChildAt(2).findViewById(R.id.logistics_remark_tv)).getText().toString());
        assertEquals("Call ()", ((TextView) list.getChildAt(3).findViewById(R.id.logistics_remark_tv)).getText().toString());
    }
}
