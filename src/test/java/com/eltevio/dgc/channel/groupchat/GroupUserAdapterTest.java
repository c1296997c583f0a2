/*
 * Checks GroupUserAdapter's member list. The first row of the manager group and of the ordinary
 * group each carries a header built from a label and a count. Rows show either the online string
 * or a relative time, plus a number of tag views. Clicking a row starts PersonalActivity with that
 * user's uid. The counts in the headers come from setManagerCount and setOrdinaryCount, not from
 * the list size.
 */
package com.eltevio.dgc.channel.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.entity.api.GroupUsersInfo;
import com.eltevio.dgc.personal.PersonalActivity;
import com.eltevio.dgc.util.TimeFormatter;
import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.dgc.util.text.FormatPatterns;

import ibuger.jiyishequ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroupUserAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The time is in seconds, the same unit as jia_time_i, which user() narrows to an int.
     */
    private final long now = System.currentTimeMillis() / 1000;
    private ListView list;

    private GroupUsersInfo user(String uid, int pm, long joined) {
        GroupUsersInfo u = new GroupUsersInfo();
        u.setUid(uid);
        u.setUser_name("user" + uid);
        u.setPm(pm);
        u.setJia_time_i((int) joined);
        return u;
    }

    private void show(GroupUsersInfo... users) {
        GroupUserAdapter adapter = new GroupUserAdapter(activity);
        // The header counts of 2 and 5 come from these setters, not from the users shown.
        adapter.setManagerCount(2);
        adapter.setOrdinaryCount(5);
        adapter.replaceUsers(Arrays.asList(users));
        list = new ListView(activity);
        activity.setContentView(list);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int row, int id) {
        TextView view = (TextView) list.getChildAt(row).findViewById(id);
        // Returns null for a view that is GONE or INVISIBLE, so assertNull means that row has no
        // visible header.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private String header(int label) {
        // Rebuilds the expected header with the pattern chosen by the configured format style: the
        // label string, then 2 for managers or 5 otherwise.
        String pattern = FormatPatterns.getPattern(AppConfig.getInstance().getFormatStyle());
        return String.format(pattern, activity.getString(label), label == R.string.xn_manager ? 2 : 5);
    }

    @Test
    public void managersThenMembersWithHeadersTimesTagsAndProfileTap() {
        // Users with pm 0 and -2 land under the manager header, and the one with pm -1 heads the
        // ordinary members.
        show(user("1", 0, now), user("2", -2, now - 7200), user("3", -1, now - 7200));
        assertEquals(header(R.string.xn_manager), text(0, R.id.tv_item_name));
        assertNull(text(1, R.id.tv_item_name));
        assertEquals(header(R.string.xn_ordinary_member), text(2, R.id.tv_item_name));
        assertEquals("user3", text(2, R.id.tv_nick));
        assertEquals(activity.getString(R.string.xn_online), text(0, R.id.tv_online));
        // A user who joined now shows the online string, while one who joined 7200 s ago shows the
        // relative time of that moment, converted to ms.
        assertEquals(TimeFormatter.formatRelative((now - 7200) * 1000), text(2, R.id.tv_online));
        // The pm -2 user gets one tag view and the pm -1 user gets none.
        assertEquals(1, ((ViewGroup) list.getChildAt(1).findViewById(R.id.fl_tag)).getChildCount());
        assertEquals(0, ((ViewGroup) list.getChildAt(2).findViewById(R.id.fl_tag)).getChildCount());

        list.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("user_id"));
    }

    @Test
    public void ordinaryFirstRowIsHeadedOnceAsMembers() {
        // With no managers, the first ordinary row takes the members header and the second row has
        // none.
        show(user("1", -1, now), user("2", -1, now));
        assertEquals(header(R.string.xn_ordinary_member), text(0, R.id.tv_item_name));
        assertNull(text(1, R.id.tv_item_name));
    }
}
