package com.eltevio.api;

import rx.Observable;

final class IoToMain implements Observable.Transformer {
    @Override
    public Object call(Object observable) {
        return ((Observable) observable).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
