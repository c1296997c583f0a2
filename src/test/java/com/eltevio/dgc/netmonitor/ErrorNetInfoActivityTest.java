/*
 * Robolectric test of the screen that lists logged network failures. It stores one failure in
 * ErrorInfoDatabase and starts ErrorNetInfoActivity. It waits for the list to load and lays it
 * out, then checks the row text, and checks that the title bar's right button shares an exported
 * copy named netError through a chooser.
 */
package com.eltevio.dgc.netmonitor;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltevio.db.bean.NetErrorInfo;
import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.widget.custom.OCTitleLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import ibuger.jiyishequ.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ErrorNetInfoActivityTest {

    /**
     * Runs before each test, so getInstance opens a database for the current test's application.
     */
    @Before
    public void freshDatabase() {
        // The singleton would keep the database of an earlier test's application.
        ReflectionHelpers.setStaticField(ErrorInfoDatabase.class, "instance", null);
    }

    /**
     * Fills only the fields the list row shows: URL, action, result code, message and time.
     */
    private static NetErrorInfo failure(String url, String action, int code, String message, long time) {
        NetErrorInfo info = new NetErrorInfo();
        info.setUrl(url);
        info.setAction(action);
        info.setResultCode(code);
        info.setResultMessage(message);
        info.setConsumeTime(time);
        return info;
    }

    @Test
    public void listsTheLoggedFailuresAndExportsACopy() throws Exception {
        // Stored before the activity starts, so its first load finds the row.
        ErrorInfoDatabase.getInstance(MainApplication.getInstance()).getNetErrorInfoDao().insert(
                failure("http://v1.forum.example/jiyishequ", "app/app_link_list", 500, "Server Error", 120));
        ErrorNetInfoActivity activity = Robolectric.buildActivity(ErrorNetInfoActivity.class).setup().get();
        // Loading happens off the main thread. The loop polls up to 100 × 50 ms and idles the main
        // looper so the result reaches the adapter.
        for (int i = 0; i < 100 && activity.adapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycle_view);
        // A RecyclerView creates no child rows until it is measured and laid out, so without this
        // getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        // Time shows as "<ms> ms" and the result as "<code> <message>".
        assertEquals("120 ms", ((TextView) row.findViewById(R.id.error_time_tv)).getText().toString());
        assertEquals("http://v1.forum.example/jiyishequ", ((TextView) row.findViewById(R.id.error_url_tv)).getText().toString());
        assertEquals("app/app_link_list", ((TextView) row.findViewById(R.id.error_action_tv)).getText().toString());
        assertEquals("500 Server Error", ((TextView) row.findViewById(R.id.error_result_tv)).getText().toString());

        ((OCTitleLayout) activity.findViewById(R.id.title)).getRightBtn().performClick();
        // The export is an ACTION_CHOOSER wrapping an ACTION_SEND. The shared file comes from the
        // EXTRA_STREAM Uri path.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File copy = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("netError", copy.getName());
        assertTrue(copy.length() > 0);
    }
}
