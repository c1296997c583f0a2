/*
 * Checks the round trip through ApiCache: the write transformer stores each emitted value under
 * its key, read emits that value back, and a key never written emits nothing.
 */
package com.eltevio.cache;

import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiCacheTest {

    @Test
    public void valueWrittenUnderKeyIsReadBackAndOtherKeysStayEmpty() {
        CommUpImgApi network = new Gson().fromJson("{\"ret\":true,\"img_id\":\"7\"}", CommUpImgApi.class);
        // Blocking on single() makes the write finish before the read runs.
        Observable.just(network).compose(ApiCache.<CommUpImgApi>write(true, "k1")).toBlocking().single();
        List<CommUpImgApi> cached = ApiCache.read(true, "k1", CommUpImgApi.class).toList().toBlocking().single();
        assertEquals(1, cached.size());
        assertEquals("7", cached.get(0).getImg_id());
        assertTrue(ApiCache.read(true, "k2", CommUpImgApi.class).isEmpty().toBlocking().single());
    }
}
