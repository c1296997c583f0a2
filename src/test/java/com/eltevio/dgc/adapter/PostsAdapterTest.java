/*
 * Checks how PostsAdapter fills a post row and picks a cover picture. Items are set, then added
 * to, then replaced with null, and three rows remain. The chosen cover is shown at full screen
 * width, with its height scaled by the image's own height over width. Rows with no image that
 * qualifies hide the picture.
 */
package com.eltevio.dgc.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.entity.api.PostsSimpleInfo;
import com.eltevio.dgc.util.TimeFormatter;

import ibuger.jiyishequ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PostsAdapterTest {

    /**
     * Builds one post. The sizes are flat key-value pairs put into img_wh, each key being "w" or
     * "h" followed by the image name, for example "wb" with "900". With no sizes, img_wh is left
     * unset.
     */
    private static PostsSimpleInfo post(String praise, String imgs, String... sizes) {
        PostsSimpleInfo p = new PostsSimpleInfo();
        p.setSubject("subject " + imgs);
        p.setUser_name("ann");
        p.setPraise_num(praise);
        p.setReply_num(5);
        p.setSubr_num(3);
        p.setCreate_time(1500000000L);
        p.setImg_list(Arrays.asList(imgs.split(",")));
        if (sizes.length > 0) {
            Map<String, String> wh = new HashMap<>();
            for (int i = 0; i < sizes.length; i += 2) {
                wh.put(sizes[i], sizes[i + 1]);
            }
            p.setImg_wh(wh);
        }
        return p;
    }

    @Test
    public void rowsShowCountsAndTheFirstLargeEnoughImageAsCover() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PostsAdapter adapter = new PostsAdapter(activity);
        // Row 0: image s (100 wide) is passed over and b (900 by 300) is taken, even though c
        // would also fit, so the first match wins. Row 1's only image t is 500 by 119 and gets no
        // cover.
        adapter.setItems(Arrays.asList(post("4", "s,b,c", "ws", "100", "hs", "300", "wb", "900", "hb", "300", "wc", "900", "hc", "900"),
                post("2", "t", "wt", "500", "ht", "119")));
        adapter.addItems(Arrays.asList(post("1", "u")));
        // setItems(null) leaves the three items in place, as the count of 3 below confirms.
        adapter.setItems(null);
        ListView list = new ListView(activity);
        activity.setContentView(list);
        list.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("subject s,b,c", text(row, R.id.common_posts_title));
        assertEquals("ann", text(row, R.id.common_posts_name));
        // create_time is in seconds, and the row shows the relative time of that value times 1000,
        // in ms.
        assertEquals(TimeFormatter.formatRelative(1500000000000L), text(row, R.id.common_posts_time));
        assertEquals(activity.getString(R.string.oc_un_zan) + "4", text(row, R.id.common_praise_num));
        // The reply figure is reply_num 5 plus subr_num 3, which gives 8.
        assertEquals(activity.getString(R.string.xn_comment) + "8", text(row, R.id.common_reply_num));
        View pic = row.findViewById(R.id.common_posts_pic);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(View.VISIBLE, pic.getVisibility());
        assertEquals(width, pic.getLayoutParams().width);
        // The height is 300/900 of the screen width, truncated to an int. For a width of 480 that
        // gives 160.
        assertEquals((int) (300f / 900 * width), pic.getLayoutParams().height);

        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.common_posts_pic).getVisibility());
        // Row 2 has no size map at all, so none of its images qualifies.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.common_posts_pic).getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
