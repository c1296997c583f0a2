package com.eltevio.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;
import com.google.gson.Gson;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Keeps the last value of a request under a key (its JSON in SharedPreferences), so a screen can
 * show it before the network answers.
 */
public class ApiCache {

    /**
     * One Gson instance serves every key, for both reading and writing.
     */
    private static final Gson GSON = new Gson();

    /** The value stored under key, if any; nothing when useCache is false. */
    public static <T> Observable<T> read(boolean useCache, String key, Class<T> type) {
        if (!useCache) {
            return Observable.empty();
        }
        // The stored value is read on each subscription, not when read is called.
        return Observable.create(new CacheReader<T>(key, type));
    }

    /** Stores each value passing through under key when useCache is true. */
    public static <T> Observable.Transformer<T, T> write(boolean useCache, String key) {
        return new CacheWriter<T>(useCache, key);
    }

    static SharedPreferences preferences() {
        // Every key shares the one private "api_cache" file. MainApplication.onCreate must already
        // have run.
        return MainApplication.getInstance().getSharedPreferences("api_cache", Context.MODE_PRIVATE);
    }

    static final class CacheReader<T> implements Observable.OnSubscribe<T> {
        final String key;
        final Class<T> type;

        CacheReader(String key, Class<T> type) {
            this.key = key;
            this.type = type;
        }

        @Override
        public void call(Subscriber<? super T> subscriber) {
            // A missing key completes with no item, so a subscriber can fall through to the
            // network.
            String json = preferences().getString(key, null);
            if (json != null) {
                subscriber.onNext(GSON.fromJson(json, type));
            }
            subscriber.onCompleted();
        }
    }

    static final class CacheWriter<T> implements Observable.Transformer<T, T> {
        final boolean useCache;
        final String key;

        CacheWriter(boolean useCache, String key) {
            this.useCache = useCache;
            this.key = key;
        }

        @Override
        public Observable<T> call(Observable<T> observable) {
            // With useCache false the upstream is returned as is, so nothing is written.
            return useCache ? observable.doOnNext(new CacheStore<T>(key)) : observable;
        }
    }

    static final class CacheStore<T> implements Action1<T> {
        final String key;

        CacheStore(String key) {
            this.key = key;
        }

        @Override
        public void call(T value) {
            // Each value replaces the one before under the same key. apply() writes to disk in the
            // background, but a following read already sees the new value.
            preferences().edit().putString(key, GSON.toJson(value)).apply();
        }
    }
}
