/*
 * Forwards every click to the owning SuperLinkFragment's goBack, whichever view was clicked.
 */
package com.eltevio.dgc.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SuperLinkFragment owner;

    BackClickListener(SuperLinkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.goBack();
    }
}
