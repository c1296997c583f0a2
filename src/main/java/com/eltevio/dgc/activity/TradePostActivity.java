/*
 * onCreate reads the intent extras and keeps the channel, type and title. It hands rates, title,
 * content and photos to a TradePostNextFragment placed in trade_post_container. That fragment
 * later calls publish, which sends the post through the BBS api. PublishSubscriber then toasts the
 * outcome and finishes the screen on success. Back goes to the fragment first, so open input
 * panels close before the screen does.
 */
package com.eltevio.dgc.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Toast;

import com.eltevio.api.SchedulerTransformers;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.fragment.TradePostNextFragment;
import com.eltevio.dgc.photoselector.PhotoItem;
import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.rx.ApiService;

import java.util.List;

import ibuger.jiyishequ.R;
import rx.Subscriber;

/**
 * Publishing a trade post, step two: started with "channel_id", "post_type" (32 or 64), "rates"
 * (the commission as a fraction), "title", "content" and optionally "photos" (a list of PhotoItem).
 */
public class TradePostActivity extends FragmentActivity {

    public String channelId;
    String title;
    private int postType;
    TradePostNextFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_trade_post);
        channelId = getIntent().getStringExtra("channel_id");
        // Defaults to 0 when the extra is missing; publish sends it as text.
        postType = getIntent().getIntExtra("post_type", 0);
        title = getIntent().getStringExtra("title");
        fragment = TradePostNextFragment.newInstance(getIntent().getFloatExtra("rates", 0));
        fragment.setPostData(title, getIntent().getStringExtra("content"),
                (List<PhotoItem>) getIntent().getSerializableExtra("photos"));
        // replace also runs after a re-creation, so any restored fragment in the container gives
        // way to this fresh one built from the intent.
        getSupportFragmentManager().beginTransaction().replace(R.id.trade_post_container, fragment).commit();
    }

    public int getPostType() {
        return postType;
    }

    /**
     * Sends the post with amount as its pay value and count as the number on offer; the image tags
     * are already in content (photosHtml serves the edit variant).
     */
    public void publish(Object amount, String content, String photosHtml, int count) {
        // The request carries the signed-in uid, title, content, channel and type, and the other
        // optional fields go as null or 0. amount is turned into text with String.valueOf, so 12.5
        // becomes "12.5", and count goes as is. photosHtml is not sent.
        ApiService.getInstance().getBbsApi().publishPost(AppConfig.getInstance().getUid(), title, content, channelId,
                null, null, null, null, null, String.valueOf(postType), 0, null, null,
                String.valueOf(amount), null, count, null)
                .compose(SchedulerTransformers.<PublicPostResult>ioToMainDelayError())
                .subscribe(new PublishSubscriber(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A false result from hideInputPanels finishes the screen, and a true one keeps it
            // open. Returning true in both cases consumes the key, so the default back handling
            // does not also run.
            if (!fragment.hideInputPanels()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the server's reply. A true ret toasts success and closes the screen, a false one
     * toasts the server's message, and any error toasts a generic failure. onCompleted has nothing
     * to do.
     */
    static class PublishSubscriber extends Subscriber<PublicPostResult> {
        final TradePostActivity owner;

        PublishSubscriber(TradePostActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onNext(PublicPostResult result) {
            if (result.isRet()) {
                owner.toast(owner.getString(R.string.oc_post_publish_success));
                owner.finish();
            } else {
                owner.toast(result.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            owner.toast(owner.getString(R.string.oc_post_publish_error));
        }

        @Override
        public void onCompleted() {
        }
    }
}
