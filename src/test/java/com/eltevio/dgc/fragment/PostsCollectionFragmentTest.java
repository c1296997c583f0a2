/*
 * Seeds the "api_cache" preferences with a refused reply under the discover URL key, so the
 * fragment first shows its error image and text with an empty adapter. After that entry is
 * removed, a tap on the error image loads the list again. Three entries then arrive, the first
 * titled Notices, and both error views are hidden. The test reads the fragment's errorImage,
 * errorText and adapter fields directly.
 */
package com.eltevio.dgc.fragment;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.util.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ibuger.jiyishequ.R;
import stubs.forum.ForumServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostsCollectionFragmentTest {

    @Test
    public void refusedCopyShowsErrorAndTappingThePictureLoadsTheServerList() throws Exception {
        ForumServer.ensureStarted();
        MainApplication app = MainApplication.getInstance();
        // The key is the discover URL plus the configured URL suffix. The refused reply only takes
        // effect if this matches the key the fragment reads.
        String key = app.getString(R.string.xn_discover_url) + AppConfig.getInstance().getUrlSuffix();
        // commit() returns after the write, so the entry is in place before the fragment is added.
        app.getSharedPreferences("api_cache", Context.MODE_PRIVATE).edit()
                .putString(key, "{\"ret\":false,\"msg\":\"closed\"}").commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PostsCollectionFragment fragment = PostsCollectionFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits up to 100 times 50 ms, idling the looper, until the error image becomes visible.
        for (int i = 0; i < 100 && fragment.errorImage.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, fragment.errorText.getVisibility());
        assertEquals(0, fragment.adapter.getCount());

        // The refused entry is removed before the tap, so the next load cannot find it.
        app.getSharedPreferences("api_cache", Context.MODE_PRIVATE).edit().remove(key).commit();
        fragment.errorImage.performClick();
        for (int i = 0; i < 100 && fragment.adapter.getCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the retry the adapter holds three entries, and the first one, cast to AppLink, has
        // the title Notices.
        assertEquals(3, fragment.adapter.getCount());
        assertEquals("Notices", ((DiscoverApi.AppLink) fragment.adapter.getItem(0)).getTitle());
        assertEquals(View.GONE, fragment.errorText.getVisibility());
        assertEquals(View.GONE, fragment.errorImage.getVisibility());
    }
}
