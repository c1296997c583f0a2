/*
 * Moves an Observable's subscription work onto RxJava's computation scheduler and delivers its
 * items and terminal events on the Android main thread.
 */
package com.eltevio.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class ComputationToMain implements Observable.Transformer {
    @Override
    public Object call(Object observable) {
        return ((Observable) observable).subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread());
    }
}
