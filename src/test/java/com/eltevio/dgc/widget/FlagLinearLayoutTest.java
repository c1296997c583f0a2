/*
 * Checks which icons and tags FlagLinearLayout builds for credit, groups, level, channels, thread
 * starter and manager. Children are identified by the resource id their drawable came from. It
 * also checks that at a narrow width the children wrap onto more than one row and the layout's
 * height grows to fit the last one.
 */
package com.eltevio.dgc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.eltevio.dgc.entity.AuthGroupInfo;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.widget.switchbtn.TagTextView;

import ibuger.jiyishequ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlagLinearLayoutTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a new activity and layout.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FlagLinearLayout flags = new FlagLinearLayout(activity);

    /**
     * Returns the drawable resource id used by the ImageView at that child index.
     */
    private int icon(int child) {
        return shadowOf(((ImageView) flags.getChildAt(child)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Builds a channel label carrying only its status, which picks the icon.
     */
    private static MemberTab.UserListBean.ChannelLabel channel(int status) {
        MemberTab.UserListBean.ChannelLabel label = new MemberTab.UserListBean.ChannelLabel();
        label.setK_status(status);
        return label;
    }

    @Test
    public void creditFiveGroupsAtMostAndLevelFlowIntoRows() {
        // group0 has a null colour and group1 has an empty name.
        List<AuthGroupInfo> groups = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            AuthGroupInfo group = new AuthGroupInfo();
            group.setLabel_name(i == 1 ? "" : "group" + i);
            group.setLabel_color(i == 0 ? null : "#336699");
            groups.add(group);
        }
        activity.setContentView(flags);
        flags.setLevelAndGroups(1, "信用良好", groups, 3);
        // The six children are the credit icon, four group tags and the level icon. Child 1 is
        // group0 in the default colour because its colour is null, child 4 is group4, and groups 5
        // and 6 get no tag.
        assertEquals(6, flags.getChildCount());
        assertEquals(R.drawable.label_credit_good, icon(0));
        assertEquals("group4", ((TagTextView) flags.getChildAt(4)).getText().toString());
        assertEquals(activity.getResources().getColor(R.color.label_default_color),
                ((GradientDrawable) flags.getChildAt(1).getBackground()).getColor().getDefaultColor());
        assertEquals(R.drawable.label_level_3, icon(5));

        // At 120 px wide with unspecified height, the children wrap. The last child starts below
        // the top, and its bottom sets the measured height.
        flags.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        flags.layout(0, 0, 120, flags.getMeasuredHeight());
        View last = flags.getChildAt(5);
        assertTrue(last.getTop() > 0);
        assertEquals(last.getBottom(), flags.getMeasuredHeight());
    }

    @Test
    public void unknownLevelAndChannelKeepTheirFallbackIcons() {
        // Level 99 has no icon of its own and falls back to level 0.
        flags.setLevelView(99);
        assertEquals(R.drawable.label_level_0, icon(0));
        // "unrated" gets the common credit icon. Status 2 has its own channel icon, and unknown
        // status 77 falls back to the channel 32 icon.
        flags.setCreditGroupsAndChannels("unrated", null, Arrays.asList(channel(2), channel(77)));
        assertEquals(R.drawable.label_credit_commonly, icon(0));
        assertEquals(R.drawable.label_channel_2, icon(1));
        assertEquals(R.drawable.label_channel_32, icon(2));
    }

    @Test
    public void threadStarterWithManagerOrLevel() {
        // With true and 0 the starter icon comes first and the manager icon second.
        flags.setLuoZhuAndPm(true, 0, 5);
        assertEquals(R.drawable.label_louzhu, icon(0));
        assertEquals(R.drawable.label_super_man, icon(1));
        // With false and 2 only the level 5 icon remains, and the children from the earlier call
        // are gone.
        flags.setLuoZhuAndPm(false, 2, 5);
        assertEquals(1, flags.getChildCount());
        assertEquals(R.drawable.label_level_5, icon(0));
    }
}
