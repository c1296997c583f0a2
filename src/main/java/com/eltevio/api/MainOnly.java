/*
 * Leaves subscription on the subscribing thread but delivers every emission and terminal event on
 * the Android main thread.
 */
package com.eltevio.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

final class MainOnly implements Observable.Transformer {
    @Override
    public Object call(Object observable) {
        return ((Observable) observable)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
