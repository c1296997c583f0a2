/*
 * Brings up the launcher activity with the push service running against a local PushServer and
 * waits for the discover list to fill. It then checks that the title bar's popup opens and closes,
 * and that the push side recorded a login. AppConfig is the shared state here: the push host, port
 * and uid are set before the service is created, and the final check expects the uid u1 to reach
 * the server.
 */
package com.eltevio.dgc.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.dgc.widget.custom.OCTitleLayout;
import com.eltevio.netty.service.NotificationService;

import ibuger.jiyishequ.R;
import stubs.forum.ForumServer;
import stubs.push.PushServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher activity against the forum stand-in. Prints what the screen shows and
 * writes a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startShowsDiscoverListAndTogglesPopup() throws Exception {
        ForumServer.ensureStarted();
        PushServer push = new PushServer();
        AppConfig.getInstance().setNettyHost("127.0.0.1");
        // The int returned by push.start(0) is the port that AppConfig then hands to the service.
        AppConfig.getInstance().setNettyPort(push.start(0));
        AppConfig.getInstance().setUid("u1");
        // The application asked for the push service when it was created; run it as Android would.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Only create() runs here. The controller is kept so that the service can be destroyed at
        // the end.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, started).create();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.posts_collection_lv);
        // Polls up to 100 times, 100 ms apart, and idles the main looper each time until the
        // adapter has rows.
        for (int i = 0; i < 100 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(list.getAdapter().getCount() > 0);

        View screen = activity.getWindow().getDecorView();
        // Measuring and laying out at exactly 480 by 800 fixes the frame that both the text walk
        // and the bitmap use, and it matches the bitmap's size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        StringBuilder shown = new StringBuilder();
        collectText(screen, shown);
        System.out.println("The screen shows:\n" + shown);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Creating the directory first keeps the FileOutputStream from failing when target is
        // missing.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        View rightArea = ((OCTitleLayout) activity.findViewById(R.id.title)).getRightExpandLL();
        // The first click on the right area opens the popup with the user button visible, and a
        // second click on the same view closes it.
        rightArea.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, popup.getContentView().findViewById(R.id.me_user_btn).getVisibility());
        rightArea.performClick();
        assertTrue(!popup.isShowing());

        // The login reaches the push server off the main thread, so this waits up to 100 times 50
        // ms without idling the looper.
        for (int i = 0; i < 100 && push.getLogins().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals("u1", push.getLogins().get(0));
        // The service is destroyed before the server it talks to is stopped.
        service.destroy();
        push.stop();
    }

    /**
     * Depth-first walk in child order. A view that is not VISIBLE is skipped together with its
     * whole subtree. Each TextView with non-empty text adds one line, indented by two spaces.
     */
    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
