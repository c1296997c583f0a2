/*
 * Hides both custom keyboards on every touch event on the post form's scroll view.
 */
package com.eltevio.dgc.fragment;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {

    final TradePostNextFragment owner;

    ScrollTouchListener( TradePostNextFragment owner) {
        this.owner = owner;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        owner.radioButtonLayout.hideKeyboard();
        owner.countChoiceView.hideKeyboard();
        // Returning false leaves the event unconsumed, so the scroll view still receives it.
        return false;
    }
}
