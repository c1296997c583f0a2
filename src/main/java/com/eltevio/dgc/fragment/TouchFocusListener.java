package com.eltevio.dgc.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the view drops focus from focusView and then reloads the page, once per touch.
 */
class TouchFocusListener implements View.OnTouchListener {
    final SuperLinkFragment owner;

    TouchFocusListener(SuperLinkFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.owner.focusView.setFocusable(false);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.loadData();
        }
        // Returning true consumes the touch, so the view's own touch handling does not run.
        return true;
    }
}
