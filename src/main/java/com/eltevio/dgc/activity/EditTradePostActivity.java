/*
 * Turns the trade post form into an edit of an existing post. It overrides publish to call the
 * forum API's editPost with the id of the post to change, read from the starting intent's
 * "post_id" extra, and passes the result to the same PublishSubscriber that handles a new post.
 */
package com.eltevio.dgc.activity;

import com.eltevio.api.SchedulerTransformers;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.util.config.AppConfig;
import com.eltevio.rx.ApiService;

/**
 * Editing an existing trade post: started like TradePostActivity plus "post_id"; the fragment's
 * right button reads "update".
 */
public class EditTradePostActivity extends TradePostActivity {

    @Override
    public void publish(Object amount, String content, String photosHtml, int count) {
        // The signed-in uid from AppConfig is sent as both of editPost's first two arguments.
        String uid = AppConfig.getInstance().getUid();
        // title and getPostType come from TradePostActivity. amount is an Object sent through
        // String.valueOf, so a null amount goes out as the text "null".
        ApiService.getInstance().getBbsApi().editPost(uid, uid, title, content, getIntent().getStringExtra("post_id"),
                null, String.valueOf(getPostType()), 0, null, String.valueOf(amount), photosHtml, count)
                .compose(SchedulerTransformers.<PublicPostResult>ioToMainDelayError())
                .subscribe(new PublishSubscriber(this));
    }
}
