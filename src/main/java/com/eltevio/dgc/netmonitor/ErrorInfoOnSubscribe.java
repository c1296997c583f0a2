/*
 * Supplies the error screen's data: on subscription it reads every stored error record, emits them
 * as a single list and then completes. The activity serves only as a Context, and the database
 * singleton keeps the application context instead.
 */
package com.eltevio.dgc.netmonitor;

import com.eltevio.db.bean.NetErrorInfo;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class ErrorInfoOnSubscribe implements Observable.OnSubscribe{

    final ErrorNetInfoActivity activity;

    ErrorInfoOnSubscribe(ErrorNetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        emitErrorInfos((Subscriber<? super List<NetErrorInfo>>)o);
    }

    public void emitErrorInfos(Subscriber<? super List<NetErrorInfo>> subscriber){
        subscriber.onNext(ErrorInfoDatabase.getInstance(activity).loadAllErrorInfo());
        subscriber.onCompleted();
    }
}
