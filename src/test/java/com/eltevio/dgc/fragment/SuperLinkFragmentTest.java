/*
 * Robolectric tests for the web page fragment inside MoreInfoWebViewActivity, reached through the
 * activity's fragment manager. One test checks the first load of the rules URL and that a page
 * title reported through the WebChromeClient becomes the title bar text. It also checks that a
 * click on the left button finishes the activity. The other test cuts the network, presses reload,
 * and checks the offline notice and that a touch on the focus view reloads the page only once.
 */
package com.eltevio.dgc.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.eltevio.dgc.activity.MoreInfoWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import ibuger.jiyishequ.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuperLinkFragmentTest {
    /**
     * Passed as load_url in open(). Both tests expect it as the WebView's last loaded URL after a
     * load.
     */
    private static final String RULES = "http://wap.portal.example/help.php?act=dividedrules&channel_id=7&app_kind=ibuger_jiyishequ";

    /**
     * Wraps the URL and an empty title in a Bundle under the "data" extra. setup() takes the
     * activity through create, start and resume, then idling the main looper runs any posted work
     * before the caller asserts.
     */
    private static MoreInfoWebViewActivity open() {
        Bundle data = new Bundle();
        data.putString("load_url", RULES);
        data.putString("title", "");
        Intent intent = new Intent().putExtra("data", data);
        MoreInfoWebViewActivity activity = Robolectric.buildActivity(MoreInfoWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SuperLinkFragment fragment(MoreInfoWebViewActivity activity) {
        // The cast holds only while the activity puts a SuperLinkFragment in android.R.id.content;
        // otherwise this throws ClassCastException or returns null.
        return (SuperLinkFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void loadsTheRulesAndTheTitleBarFollowsThePageTitle() {
        MoreInfoWebViewActivity activity = open();
        SuperLinkFragment fragment = fragment(activity);
        WebView page = (WebView) fragment.webView.getView();
        ShadowWebView shadowPage = shadowOf(page);
        assertEquals(RULES, shadowPage.getLastLoadedUrl());
        assertEquals(View.VISIBLE, fragment.titleBar.getVisibility());

        // Calls the chrome client directly to stand in for the page reporting its title, as a real
        // WebView would after loading.
        shadowPage.getWebChromeClient().onReceivedTitle(page, "Dividing rules");
        assertEquals("Dividing rules", ((TextView) fragment.titleBar.findViewById(R.id.oc_title_text)).getText().toString());
        assertEquals(View.GONE, fragment.titleBar.getLeftBtn().getVisibility());
        assertEquals(View.VISIBLE, fragment.titleBar.getRightBtn().getVisibility());

        fragment.titleBar.getLeftBtn().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkReloadShowsTheOfflineNoticeAndATouchLoadsOnce() {
        MoreInfoWebViewActivity activity = open();
        SuperLinkFragment fragment = fragment(activity);
        // A null active network makes connectivity checks report no connection, so the reload
        // below takes its offline path.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fragment.titleBar.getRightBtn().performClick();
        assertEquals(View.VISIBLE, fragment.focusView.getVisibility());
        assertEquals(activity.getString(R.string.screens_reload_offline), ShadowToast.getTextOfLatestToast());

        WebView page = (WebView) fragment.webView.getView();
        // Moves the last loaded URL away from RULES, so the assertion after the touch can tell
        // that a fresh load happened.
        page.loadUrl("about:blank");
        // A single ACTION_DOWN is enough to load RULES again and hide the focus view.
        fragment.focusView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(RULES, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, fragment.focusView.getVisibility());
        // The focus view is already hidden, so this second gesture must not load anything: the
        // last URL stays about:blank.
        page.loadUrl("about:blank");
        fragment.focusView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 9, 9, 0));
        fragment.focusView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 9, 9, 0));
        assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());
    }
}
