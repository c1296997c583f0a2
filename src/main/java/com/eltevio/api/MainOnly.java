package com.eltevio.api;

import rx.Observable;

final class MainOnly implements Observable.Transformer {
    @Override
    public Object call(Object observable) {
        return ((Observable) observable)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
