package com.eltevio.dgc.fragment;

import android.view.View;

/**
 * Tapping the error picture loads the discover list again.
 */
class ErrorImageClickListener implements View.OnClickListener {
    final PostsCollectionFragment owner;

    ErrorImageClickListener(PostsCollectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // This starts the whole load again. The error views hide only once a list reaches onNext.
        owner.loadData();
    }
}
