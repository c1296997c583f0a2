package com.eltevio.dgc.fragment;

import com.eltevio.dgc.entity.api.DiscoverApi;

import java.util.List;

import rx.functions.Func1;

/**
 * Takes the list to show out of a discover response; a response the server refused becomes an
 * error carrying the server's message.
 */
class DiscoverDataHandler implements Func1<DiscoverApi, List<DiscoverApi.AppLink>> {
    final PostsCollectionFragment owner;

    DiscoverDataHandler(PostsCollectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public List<DiscoverApi.AppLink> call(DiscoverApi discoverApi) {
        // The exception thrown here ends the stream with an error, so the subscriber shows its
        // error views instead of a list.
        if (!discoverApi.isRet()) {
            throw new IllegalStateException(discoverApi.getMsg());
        }
        return discoverApi.getList();
    }
}
