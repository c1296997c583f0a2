/*
 * Shows that a ViewPager backed by FragmentsPagerAdapter adds its fragments as pages come near. At
 * position 0 the first two are added, and the third is added only after the pager moves to it.
 */
package com.eltevio.dgc.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FragmentsPagerAdapterTest {

    @Test
    public void pagerAddsTheListedFragmentsAsItReachesThem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment first = new Fragment(), second = new Fragment(), third = new Fragment();
        ViewPager pager = new ViewPager(activity);
        // The pager gets an id because fragment pages are placed into their container by that id.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new FragmentsPagerAdapter(activity.getSupportFragmentManager(), Arrays.asList(first, second, third)));
        // Idling runs the pending layout and fragment transaction.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isAdded());
        assertTrue(second.isAdded());
        // With the default offscreen limit of one, position 0 holds pages 0 and 1 only.
        assertFalse(third.isAdded());

        // Passing false skips the scroll animation, so one idle is enough to reach position 2.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(third.isAdded());
    }
}
