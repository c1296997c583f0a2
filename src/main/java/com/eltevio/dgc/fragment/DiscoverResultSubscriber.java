package com.eltevio.dgc.fragment;

import android.view.View;

import com.eltevio.dgc.entity.api.DiscoverApi;

import java.util.List;

import rx.Subscriber;

/**
 * Shows each list (the cached one, then the server's) and hides the error views; a failure shows
 * them.
 */
class DiscoverResultSubscriber extends Subscriber<List<DiscoverApi.AppLink>> {
    final PostsCollectionFragment owner;

    DiscoverResultSubscriber(PostsCollectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(List<DiscoverApi.AppLink> links) {
        // This runs once for each list, so a later list also clears the error views an earlier
        // failure showed.
        owner.adapter.setItems(links);
        owner.errorText.setVisibility(View.GONE);
        owner.errorImage.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        // The adapter keeps whatever it last showed; only the error views change.
        owner.errorText.setVisibility(View.VISIBLE);
        owner.errorImage.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is left to do, since each list was already shown in onNext.
     */
    @Override
    public void onCompleted() {
    }
}
