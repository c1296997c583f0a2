package com.eltevio.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uses the same threads as IoToMain, but items already queued reach the main thread before any
 * error.
 */
final class IoToMainDelayError implements Observable.Transformer {
    @Override
    public Object call(Object observable) {
        // observes on the main thread, delivering errors only after pending items
        return ((Observable) observable).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread(), true);
    }
}
