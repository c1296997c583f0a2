/*
 * Checks that a stream composed with bindUntilEvent(DESTROY_VIEW) inside a BaseFragment completes
 * and unsubscribes once the fragment's view is destroyed. StreamFragment is a minimal subclass
 * whose loadData subscribes a TestSubscriber to a PublishSubject. The test pushes one value before
 * removing the fragment and one after.
 */
package com.eltevio.dgc.activity.basic;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.eltevio.rx.lifecycle.FragmentEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import rx.observers.TestSubscriber;
import rx.subjects.PublishSubject;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * A platform list layout and an empty initView keep the fragment minimal, because only
     * loadData matters to the test.
     */
    public static class StreamFragment extends BaseFragment {
        final PublishSubject<Integer> source = PublishSubject.create();
        final TestSubscriber<Integer> received = new TestSubscriber<>();

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initView(View view) {
        }

        @Override
        public void loadData() {
            // The subscription must already exist once the add transaction commits, since value 1
            // has to be received.
            source.compose(this.<Integer>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(received);
        }
    }

    @Test
    public void streamBoundToDestroyViewStopsWhenViewIsDestroyed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StreamFragment fragment = new StreamFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.source.onNext(1);

        // Removing the fragment takes it through destroy-view. Afterwards only 1 is recorded, the
        // stream has completed, and the subject has no observers left for 2.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        fragment.source.onNext(2);

        fragment.received.assertReceivedOnNext(Arrays.asList(1));
        fragment.received.assertCompleted();
        assertFalse(fragment.source.hasObservers());
    }
}
