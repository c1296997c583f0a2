/*
 * Calls ApiService.getDiscover against the local ForumServer. It checks that the result arrives
 * parsed, is delivered on the main looper's thread, and that the request was subscribed on an
 * RxJava io thread. The test thread idles the main looper while it waits, since work posted to
 * that looper runs only when it is idled.
 */
package com.eltevio.rx;

import android.os.Looper;

import com.eltevio.api.SchedulerTransformers;
import com.eltevio.dgc.entity.api.DiscoverApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.functions.Action0;
import rx.observers.TestSubscriber;
import stubs.forum.ForumServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    @Test
    public void discoverListArrivesParsedOnTheMainThread() throws Exception {
        ForumServer.ensureStarted();
        TestSubscriber<DiscoverApi> subscriber = new TestSubscriber<>();
        // A one-element array lets the anonymous Action0 record the thread name, because captured
        // locals must be effectively final.
        final String[] requestThread = new String[1];
        ApiService.getInstance().getDiscover("ibuger_jiyishequ").doOnSubscribe(new Action0() {
            @Override
            public void call() {
                requestThread[0] = Thread.currentThread().getName();
            }
        }).compose(SchedulerTransformers.<DiscoverApi>ioToMainDelayError()).subscribe(subscriber);
        // The wait ends on completion, on an error, or after 10 s, whichever comes first.
        long end = System.currentTimeMillis() + 10000;
        while (subscriber.getCompletions() == 0 && subscriber.getOnErrorEvents().isEmpty()
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        subscriber.assertNoErrors();
        subscriber.assertValueCount(1);
        DiscoverApi discover = subscriber.getOnNextEvents().get(0);
        assertTrue(discover.isRet());
        // Three links are expected for this app kind in the seeded forum data, the second titled
        // "Market".
        assertEquals(3, discover.getList().size());
        assertEquals("Market", discover.getList().get(1).getTitle());
        assertSame(Looper.getMainLooper().getThread(), subscriber.getLastSeenThread());
        // The thread name is passed as the failure message, so a wrong thread is visible in the
        // report.
        assertTrue(requestThread[0], requestThread[0].startsWith("RxIoScheduler"));
    }
}
