/*
 * Opens MoreInfoWebViewActivity on a help page. The page's query carries the channel ID from the
 * hosting TradePostActivity and the app kind string resource, and the bundle goes under the "data"
 * extra with load_url and an empty title.
 */
package com.eltevio.dgc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltevio.dgc.activity.MoreInfoWebViewActivity;
import com.eltevio.dgc.activity.TradePostActivity;

import ibuger.jiyishequ.R;

class RulesClickListener implements View.OnClickListener{

    final TradePostNextFragment owner;

    RulesClickListener( TradePostNextFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        String channelId = null;
        // The cast throws when the view's context is not a TradePostActivity; an error toast is
        // then shown and nothing is opened.
        try {
            channelId = ((TradePostActivity) view.getContext()).channelId;
        } catch (Exception e) {
            owner.showToast(owner.getString(R.string.oc_start_activity_error));
            return;
        }
        Intent intent = new Intent();
        intent.setClass(view.getContext(), MoreInfoWebViewActivity.class);
        Bundle bundle = new Bundle();
        // A null channelId is appended as the text "null".
        bundle.putString("load_url", "http://wap.portal.example/help.php?act=dividedrules&channel_id=" + channelId + "&app_kind=" + owner.getString(R.string.ibg_kind));
        bundle.putString("title", "");
        intent.putExtra("data", bundle);
        owner.startActivity(intent);
    }
}
