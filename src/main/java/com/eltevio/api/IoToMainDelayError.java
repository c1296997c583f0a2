package com.eltevio.api;

import rx.Observable;

final class IoToMainDelayError implements Observable.Transformer {
    @Override
    public Object call(Object observable) {
        // observes on the main thread, delivering errors only after pending items
        return ((Observable) observable).subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread(), true);
    }
}
