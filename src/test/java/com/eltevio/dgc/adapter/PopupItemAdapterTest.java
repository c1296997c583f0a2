/*
 * Checks how PopupItemAdapter handles fallbacks and icons. An item whose background, text colour
 * and icon are all 0 gets the default popup colours, a hidden icon and centred text. An item with
 * given values shows them, with left-aligned text and a visible icon.
 */
package com.eltevio.dgc.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.entity.ItemEntity;

import ibuger.jiyishequ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PopupItemAdapterTest {

    /**
     * Every item is named Share, so the three int arguments are the only thing that differs
     * between rows.
     */
    private static ItemEntity item(int bg, int fg, int icon) {
        ItemEntity item = new ItemEntity();
        item.setItemName("Share");
        item.setItemBgColorId(bg);
        item.setItemNameColor(fg);
        item.setDrawableId(icon);
        return item;
    }

    private static int background(View row) {
        // The background is read as a ColorDrawable, so the adapter has to set a plain colour on
        // item_rl, or this cast fails.
        return ((ColorDrawable) row.findViewById(R.id.item_rl).getBackground()).getColor();
    }

    @Test
    public void defaultColoursAndCentredTextWithoutIconGivenOnesBesideIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        activity.setContentView(list);
        // Row 0 passes 0 for all three values to get the defaults. Row 1 passes BLACK, WHITE and
        // check_icon.
        list.setAdapter(new PopupItemAdapter(activity, Arrays.asList(item(0, 0, 0), item(Color.BLACK, Color.WHITE, R.drawable.check_icon))));
        shadowOf(Looper.getMainLooper()).idle();

        View plain = list.getChildAt(0), withIcon = list.getChildAt(1);
        TextView name = (TextView) plain.findViewById(R.id.tv);
        // A value of 0 counts as unset and falls back to the resource colour, so an item cannot
        // ask for colour value 0 itself.
        assertEquals(activity.getResources().getColor(R.color.variant_popup_window_item_normal), background(plain));
        assertEquals(activity.getResources().getColor(R.color.oc_popup_window_item_tv_normal), name.getCurrentTextColor());
        assertEquals(View.GONE, plain.findViewById(R.id.iv).getVisibility());
        assertEquals(Gravity.CENTER, name.getGravity());
        name = (TextView) withIcon.findViewById(R.id.tv);
        assertEquals(Color.BLACK, background(withIcon));
        assertEquals(Color.WHITE, name.getCurrentTextColor());
        assertEquals(View.VISIBLE, withIcon.findViewById(R.id.iv).getVisibility());
        // Only the horizontal bits are compared, because a vertical gravity may be set as well.
        assertEquals(Gravity.LEFT, name.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }
}
