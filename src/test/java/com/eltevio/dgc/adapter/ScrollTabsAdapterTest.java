/*
 * Checks how ScrollTabsAdapter styles the tabs of a ScrollingTabs strip, depending on how many
 * tabs there are. With three tabs, the tapped one is 16sp in the theme colour with its marker
 * visible, and the others use a nav colour with the marker invisible. With four tabs the names are
 * 14sp in another nav colour. showTabs rebuilds the strip each time and reads the tab views from
 * its first child.
 */
package com.eltevio.dgc.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltevio.dgc.entity.ScrollTabsEntity;
import com.waychel.tools.widget.ScrollingTabs;

import ibuger.jiyishequ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScrollTabsAdapterTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private ViewGroup tabs;

    private void showTabs(int count) {
        List<ScrollTabsEntity> entities = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            entities.add(new ScrollTabsEntity());
            entities.get(i).setTab_name("tab" + i);
        }
        ScrollingTabs strip = new ScrollingTabs(activity, null);
        activity.setContentView(strip);
        strip.setTabAdapter(new ScrollTabsAdapter(activity, entities), count);
        // The strip's first child holds one view per tab, in entity order.
        tabs = (ViewGroup) strip.getChildAt(0);
    }

    private TextView name(int i) {
        return (TextView) tabs.getChildAt(i).findViewById(R.id.tv_tabs);
    }

    private int marker(int i) {
        return tabs.getChildAt(i).findViewById(R.id.iv_tabs).getVisibility();
    }

    @Test
    public void threeTabsUseTheSocialLayoutAndMarkTheSelectedOneMoreUseTheHotOne() {
        showTabs(3);
        tabs.getChildAt(2).performClick();
        assertEquals("tab2", name(2).getText().toString());
        // The expected size converts sp to px as 16 times scaledDensity, with a 0.01 tolerance for
        // float rounding.
        assertEquals(16 * activity.getResources().getDisplayMetrics().scaledDensity, name(2).getTextSize(), 0.01f);
        assertEquals(activity.getResources().getColor(R.color.oc_theme_color), name(2).getCurrentTextColor());
        assertEquals(View.VISIBLE, marker(2));
        // Unselected tabs in the three-tab strip use oc_hot_top_nav_font_color_, a different
        // resource from the oc_hot_top_nav_font_color checked for four tabs.
        assertEquals(activity.getResources().getColor(R.color.oc_hot_top_nav_font_color_), name(0).getCurrentTextColor());
        assertEquals(View.INVISIBLE, marker(0));

        // showTabs(4) replaces both the content view and the tabs field, so the indices now refer
        // to the new strip.
        showTabs(4);
        assertEquals(14 * activity.getResources().getDisplayMetrics().scaledDensity, name(0).getTextSize(), 0.01f);
        assertEquals(activity.getResources().getColor(R.color.oc_hot_top_nav_font_color), name(0).getCurrentTextColor());
    }
}
