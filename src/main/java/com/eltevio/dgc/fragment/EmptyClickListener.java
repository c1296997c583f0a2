/*
 * Click handler whose onClick is empty, so a view given this listener takes clicks without doing
 * anything.
 */
package com.eltevio.dgc.fragment;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final SuperLinkFragment owner;

    EmptyClickListener(SuperLinkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
