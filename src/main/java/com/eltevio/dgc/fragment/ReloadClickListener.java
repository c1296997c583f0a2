/*
 * Calls the owner's loadData when isReady returns true and reload(0) otherwise. The argument 0 is
 * the only difference from RetryClickListener, which passes 1.
 */
package com.eltevio.dgc.fragment;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final SuperLinkFragment owner;

    ReloadClickListener(SuperLinkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.isReady()) {
            this.owner.loadData();
        } else {
            this.owner.reload(0);
        }
    }
}
