/*
 * Robolectric tests for the trade post form hosted by TradePostActivity and EditTradePostActivity,
 * driven through the views and a local ForumServer stub. They cover the commission tip, amount
 * buttons, photo uploads and publishing. They also cover an edit refused by the forum, the order
 * in which back closes the amount keyboard and then the activity, and the rules row. Background
 * work is observed with await(), which idles the main looper between polls.
 */
package com.eltevio.dgc.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.eltevio.dgc.activity.EditTradePostActivity;
import com.eltevio.dgc.activity.MoreInfoWebViewActivity;
import com.eltevio.dgc.activity.TradePostActivity;
import com.eltevio.dgc.photoselector.PhotoItem;
import com.eltevio.dgc.util.post.PostContentUtil;
import com.eltevio.dgc.widget.custom.OCTitleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import ibuger.jiyishequ.R;
import stubs.forum.ForumServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TradePostNextFragmentTest {

    /** Keeps what the fragment hands to publish. */
    public static class RecordingActivity extends TradePostActivity {
        Object amount;
        String content;
        int count;

        /**
         * Records the arguments, then calls super so the real publish still runs and the activity
         * can finish.
         */
        @Override
        public void publish(Object amount, String content, String photosHtml, int count) {
            this.amount = amount;
            this.content = content;
            this.count = count;
            super.publish(amount, content, photosHtml, count);
        }
    }

    /**
     * Every test uses channel "7" with the same title and content. photos may be null, and postId
     * is null for a new post or the id of an existing post for the edit activity. rates is put as
     * a float extra.
     */
    private static <T extends FragmentActivity> T start(Class<T> type, int postType, float rates, ArrayList<PhotoItem> photos, String postId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("channel_id", "7")
                .putExtra("post_type", postType).putExtra("rates", rates).putExtra("title", "Bike")
                .putExtra("content", "A good bike").putExtra("photos", photos).putExtra("post_id", postId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about 5 s. Each pass idles the main looper so
     * results posted from worker threads reach the views. On timeout it returns quietly and the
     * next assertion reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Writes a real 8×8 PNG into the cache dir so there is a decodable file to upload, and returns
     * its path.
     */
    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Publishing, or updating in the edit activity, is the right button of the custom title bar.
     */
    private static void clickPublish(FragmentActivity activity) {
        ((OCTitleLayout) activity.findViewById(R.id.custom_title_layout)).getRightBtn().performClick();
    }

    @Test
    public void publishesAmountCountAndUploadedPhotosToTheForum() throws Exception {
        ForumServer.ensureStarted();
        String kept = "http://v1.forum.example/jiyishequ?action=comm/cut_img&img_id=1";
        // The kept photo has no path: the two after it still upload.
        ArrayList<PhotoItem> photos = new ArrayList<>(Arrays.asList(new PhotoItem(null, kept, 0),
                new PhotoItem(photo("a.png"), null, 80), new PhotoItem(photo("b.png"), null, 80)));
        // Post type 32 with rate 0.15.
        RecordingActivity activity = start(RecordingActivity.class, 32, 0.15f, photos, null);
        TradePostNextFragment fragment = (TradePostNextFragment) activity.getSupportFragmentManager().findFragmentById(R.id.trade_post_container);
        TextView tip = (TextView) activity.findViewById(R.id.tv_tip);
        // A rate of 0.15 is shown as 15.0%.
        assertEquals("The platform keeps a commission of 15.0%", tip.getText().toString());

        activity.findViewById(R.id.rb_amount4).performClick();
        // rb_amount4 is the 100 preset: 100 × (1 − 0.15) = 85.00.
        assertEquals("After the 15.0% commission you receive 85.00元", tip.getText().toString());
        activity.findViewById(R.id.btn_count_plus).performClick();
        // Only the two photos with a file path upload. Their server URLs are keyed by that path,
        // so the kept photo with a null path never adds an entry.
        await(() -> fragment.adapter.uploadedUrls.size() == 2);
        String urlA = fragment.adapter.uploadedUrls.get(photos.get(1).getPath());
        String urlB = fragment.adapter.uploadedUrls.get(photos.get(2).getPath());

        clickPublish(activity);
        await(activity::isFinishing);
        assertEquals("Post published", ShadowToast.getTextOfLatestToast());
        // The amount reaches publish as the String "100", not as a number.
        assertEquals("100", activity.amount);
        assertEquals(2, activity.count);
        // Image tags follow the text in list order, so the kept URL comes before the two uploaded
        // ones.
        assertEquals("A good bike" + PostContentUtil.toImageTag(kept) + PostContentUtil.toImageTag(urlA)
                + PostContentUtil.toImageTag(urlB), activity.content);

        // The forum numbers the post after the two images: editing it succeeds only if it was kept.
        int postId = Math.max(Integer.parseInt(urlA.replaceAll(".*=", "")), Integer.parseInt(urlB.replaceAll(".*=", ""))) + 1;
        // No photos are passed: the edit starts from the post id alone.
        EditTradePostActivity edit = start(EditTradePostActivity.class, 32, 0.15f, null, String.valueOf(postId));
        edit.findViewById(R.id.rb_amount1).performClick();
        clickPublish(edit);
        await(edit::isFinishing);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void publishWithoutAmountShowsNeedAmountAndSendsNothing() {
        // Type 64 with no amount chosen. Publishing must stop at the check.
        RecordingActivity activity = start(RecordingActivity.class, 64, 0.1f, null, null);
        clickPublish(activity);
        assertEquals("Choose a price for this reward first", ShadowToast.getTextOfLatestToast());
        // content stays null only if publish was never called.
        assertNull(activity.content);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void editRefusedByTheForumShowsItsMessage() throws Exception {
        ForumServer.ensureStarted();
        // 999999 is an id the stub forum does not know, so it answers with an error message.
        EditTradePostActivity edit = start(EditTradePostActivity.class, 32, 0.3f, null, "999999");
        OCTitleLayout title = (OCTitleLayout) edit.findViewById(R.id.custom_title_layout);
        // The edit activity labels the right button "Update" instead of the publish label.
        assertEquals("Update", title.getRightBtn().getText().toString());
        assertEquals("The platform keeps a commission of 30.0%", ((TextView) edit.findViewById(R.id.tv_tip)).getText().toString());
        edit.findViewById(R.id.rb_amount2).performClick();
        clickPublish(edit);
        // Waits for any toast, since the forum's answer arrives asynchronously.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("no such post", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void backHidesTheAmountKeyboardFirstThenCloses() {
        TradePostActivity activity = start(TradePostActivity.class, 32, 0.1f, null, null);
        View keyboard = activity.findViewById(R.id.keyboard_view);
        OCTitleLayout title = (OCTitleLayout) activity.findViewById(R.id.custom_title_layout);
        View root = activity.getWindow().getDecorView();
        // Measures and lays out at 480×800 so the title bar buttons get real bounds. The right
        // button must end at the bar's right edge and start no earlier than the left button ends.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertEquals(title.getWidth(), title.getRightBtn().getRight());
        assertTrue(title.getRightBtn().getLeft() >= title.getLeftBtn().getRight());
        // Tapping the amount field opens the in-app amount keyboard.
        activity.findViewById(R.id.et_amount).performClick();
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        View back = title.getLeftBtn();
        // The first back only hides the keyboard. The second one finishes the activity.
        back.performClick();
        assertEquals(View.GONE, keyboard.getVisibility());
        assertFalse(activity.isFinishing());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rulesRowOpensTheChannelRules() {
        TradePostActivity activity = start(TradePostActivity.class, 32, 0.1f, null, null);
        // The rules row opens MoreInfoWebViewActivity with a URL built for the current channel,
        // "7" here.
        activity.findViewById(R.id.trade_rule_rl).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreInfoWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBundleExtra("data").getString("load_url").endsWith("channel_id=7&app_kind=ibuger_jiyishequ"));
    }
}
