/*
 * Starts PersonalActivity for user "1002" against the ForumServer stub and waits until the name
 * field is filled. The stub's name for that user must be shown.
 */
package com.eltevio.dgc.personal;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.forum.ForumServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    @Test
    public void showsTheNameOfTheUserItIsStartedFor() throws Exception {
        ForumServer.ensureStarted();
        Intent intent = new Intent().putExtra("user_id", "1002");
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class, intent).setup().get();
        // The profile loads asynchronously. The loop polls for up to 5 s, idling the main looper
        // until the name appears.
        for (int i = 0; i < 100 && activity.nameText.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Bob", activity.nameText.getText().toString());
    }
}
