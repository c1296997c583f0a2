/*
 * Calls the owner's loadData when isReady returns true and reload(1) otherwise. The argument 1 is
 * the only difference from ReloadClickListener, which passes 0.
 */
package com.eltevio.dgc.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final SuperLinkFragment owner;

    RetryClickListener(SuperLinkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.isReady()) {
            this.owner.loadData();
        } else {
            this.owner.reload(1);
        }
    }
}
