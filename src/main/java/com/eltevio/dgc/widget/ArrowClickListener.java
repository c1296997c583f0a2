package com.eltevio.dgc.widget;

import android.view.View;

/**
 * The arrow of an ExpandableTextView: a tap expands or folds the text as a tap on the view does.
 */
class ArrowClickListener implements View.OnClickListener {

    final ExpandableTextView owner;

    ArrowClickListener(ExpandableTextView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The arrow view itself, not the text view, is passed to the owner's handler.
        owner.onClick(v);
    }
}
