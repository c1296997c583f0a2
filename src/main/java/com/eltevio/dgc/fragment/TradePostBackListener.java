/*
 * When the owner sits in a TradePostActivity, sends that activity a made-up KEYCODE_BACK key-down.
 * The title bar's back button therefore runs the same onKeyDown handling as the hardware back key.
 */
package com.eltevio.dgc.fragment;

import android.view.KeyEvent;
import android.view.View;

import com.eltevio.dgc.activity.TradePostActivity;

class TradePostBackListener implements View.OnClickListener {

    final TradePostNextFragment owner;

    TradePostBackListener( TradePostNextFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Outside a TradePostActivity the click does nothing.
        if (owner.getActivity() instanceof TradePostActivity) {
            ((TradePostActivity) view.getContext()).onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
    }
}
