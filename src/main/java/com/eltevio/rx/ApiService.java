package com.eltevio.rx;

import com.eltevio.api.BbsApi;
import com.eltevio.api.OpencomApiService;
import com.eltevio.api.RetrofitClient;
import com.eltevio.dgc.entity.api.DiscoverApi;

import rx.Observable;

/**
 * The app's entry to the forum server: the declared Retrofit interfaces, built on the main address.
 */
public class ApiService {

    /**
     * Built eagerly at class load; both interfaces share the main Retrofit.
     */
    private static final ApiService INSTANCE = new ApiService();

    private final OpencomApiService opencomApi;
    private final BbsApi bbsApi;

    private ApiService() {
        opencomApi = RetrofitClient.INSTANCE.mainRetrofit().create(OpencomApiService.class);
        bbsApi = RetrofitClient.INSTANCE.mainRetrofit().create(BbsApi.class);
    }

    public static ApiService getInstance() {
        return INSTANCE;
    }

    /** The discover list (app links) of an app kind. */
    public Observable<DiscoverApi> getDiscover(String appKind) {
        // Passes the call straight to OpencomApiService.
        return opencomApi.getAppLinkList(appKind);
    }

    public OpencomApiService getOpencomApi() {
        return opencomApi;
    }

    public BbsApi getBbsApi() {
        return bbsApi;
    }
}
