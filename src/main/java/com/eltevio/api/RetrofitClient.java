/*
 * Enum singleton that builds Retrofit instances for four base URLs from one shared builder. That
 * builder carries Gson conversion, RxJava call adaptation and the OkHttp client from
 * HttpClientManager. Each accessor sets its base URL and builds a new Retrofit on every call.
 */
package com.eltevio.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public enum RetrofitClient {
    INSTANCE;

    /**
     * The builder is shared and changed by each baseUrl call, so the synchronized accessors keep
     * each set-and-build pair from interleaving.
     */
    private Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(HttpClientManager.getInstance().getOkHttpClient());

    public synchronized Retrofit mainRetrofit() {
        return retrofitBuilder.baseUrl("http://v1.forum.example/").build();
    }

    public synchronized Retrofit cfRetrofit() {
        return retrofitBuilder.baseUrl("http://cf.forum.example/").build();
    }

    public synchronized Retrofit privacyRetrofit() {
        return retrofitBuilder.baseUrl("http://privacy.forum.example/").build();
    }

    public synchronized Retrofit mobileRetrofit() {
        return retrofitBuilder.baseUrl("http://m.forum.example/api/").build();
    }

}
