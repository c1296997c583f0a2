package com.eltevio.api;

import rx.Observable;

final class IoToMain implements Observable.Transformer {
    @Override
    public Object call(Object observable) {
        return ((Observable) observable).b(rx.schedulers.Schedulers.b())
                .a(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
