package com.eltevio.api;

import rx.Observable;

final class ComputationToMain implements Observable.Transformer {
    @Override
    public Object call(Object observable) {
        return ((Observable) observable).b(rx.schedulers.Schedulers.d())
        .a(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
