/*
 * Holds one shared instance of each scheduler transformer and hands them out through unchecked
 * casts, so callers can compose them with any element type.
 */
package com.eltevio.api;

import rx.Observable;

public class SchedulerTransformers {
    private final static Observable.Transformer computationToMainTransformer = new ComputationToMain();
    private final static Observable.Transformer ioToMainDelayErrorTransformer = new IoToMainDelayError();
    private final static Observable.Transformer newThreadToMainTransformer = new NewThreadToMain();
    private final static Observable.Transformer ioToMainTransformer = new IoToMain();
    private final static Observable.Transformer mainOnlyTransformer = new MainOnly();

    /**
     * The cast holds because the transformer only changes schedulers and never the items, so an
     * Observable<T> goes in and comes out.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> computationToMain() {
        return (Observable.Transformer<T, T>) computationToMainTransformer;
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> ioToMainDelayError() {
        return (Observable.Transformer<T, T>) ioToMainDelayErrorTransformer;
    }
}
