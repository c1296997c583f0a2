/*
 * Drives the login screen through its two text fields and its button, then checks the result in
 * one of two ways: a finishing activity with a stored uid, or a toast. Both tests share signIn,
 * which polls until the screen reacts, so the sign-in may finish on another thread.
 */
package com.eltevio.dgc.activity;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.eltevio.dgc.util.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ibuger.jiyishequ.R;
import stubs.forum.ForumServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Fills both fields, clears earlier toasts and clicks the button. It then waits up to 100
     * rounds of 50 ms (about 5 s) until a toast shows or the activity is finishing. Each round
     * drains the main looper so that posted results run.
     */
    private static void signIn(LoginActivity activity, String user, String pwd) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.login_user_et)).setText(user);
        ((EditText) activity.findViewById(R.id.login_pwd_et)).setText(pwd);
        // The wait stops on any latest toast, so a toast left over from an earlier call would end
        // it at once.
        ShadowToast.reset();
        activity.findViewById(R.id.login_btn).performClick();
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signedInUserIsKeptAndShownOnTheInfoScreen() throws Exception {
        ForumServer.ensureStarted();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signIn(activity, "alice", "alice-pass");
        assertTrue(activity.isFinishing());
        assertEquals("1001", AppConfig.getInstance().getUid());

        // This screen is built without extras, so the name it shows has to come from state kept by
        // the sign-in above.
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertEquals("Alice", ((TextView) info.findViewById(R.id.personal_info_name_tv)).getText().toString());
    }

    @Test
    public void emptyFieldSendsNothingAndRefusalShowsTheServersMessage() throws Exception {
        ForumServer.ensureStarted();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty password gives the app's own empty-field string, not a reply text.
        signIn(activity, "alice", "");
        assertEquals(activity.getString(R.string.screens_login_empty), ShadowToast.getTextOfLatestToast());

        signIn(activity, "alice", "wrong");
        // The refusal text appears exactly as given, and the screen stays open.
        assertEquals("wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
