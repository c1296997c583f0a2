package com.eltevio.api;

import rx.Observable;

final class NewThreadToMain implements Observable.Transformer {
    @Override
    public Object call(Object observable) {
        return ((Observable) observable).b(rx.schedulers.Schedulers.c())
                .a(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
