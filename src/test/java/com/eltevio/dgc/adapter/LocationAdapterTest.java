/*
 * Checks LocationAdapter with no source and with one place. A null list counts as zero rows, and a
 * bound row shows the name and address and carries the Location itself as its tag.
 */
package com.eltevio.dgc.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.entity.Location;

import ibuger.jiyishequ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LocationAdapterTest {

    @Test
    public void rowShowsNameAndAddressAndCarriesThePlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null list is accepted and gives a count of 0 rather than an exception.
        assertEquals(0, new LocationAdapter(activity, null).getCount());
        Location place = new Location();
        place.setName("Library");
        place.setAddress("1 Park Road");
        ListView list = new ListView(activity);
        activity.setContentView(list);
        list.setAdapter(new LocationAdapter(activity, Collections.singletonList(place)));
        // The ListView creates its row views only when the looper runs the layout pass.
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.getChildAt(0);
        assertEquals("Library", ((TextView) row.findViewById(R.id.addr_name)).getText().toString());
        assertEquals("1 Park Road", ((TextView) row.findViewById(R.id.addr_detail)).getText().toString());
        // assertSame checks identity: the tag is the very object from the list, not an equal copy.
        assertSame(place, row.getTag());
    }
}
