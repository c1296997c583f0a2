/*
 * Declares Retrofit endpoints for permission checks, for shielding a user and cancelling that, and
 * for per-app group counts. Each one is sent as a form-encoded POST and returned as an RxJava
 * Observable, which sends its request only when something subscribes. Relative paths resolve
 * against the base URL of the Retrofit instance that creates the proxy, such as those from
 * RetrofitClient. userShielding sends the same fields as cancelShielding, plus shielding_time as a
 * long and shielding_reason.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.RegisterQuestion;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;
import com.eltevio.dgc.entity.channel.UserGroupCountResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AuthorityApi {

    /**
     * 权限相关
     */
    @FormUrlEncoded
    @POST("authority/check_authority_is_answer.jsp")
    Observable<RegisterQuestion> checkAuthorityAnswer(@Field("app_kind") String app_kind);

    /**
     * 取消屏蔽操作
     */
    @FormUrlEncoded
    @POST("authority/cancel_shielding.jsp")
    Observable<ResultApi> cancelShielding(@Field("uid") String uid, @Field("s_id") String sId
            , @Field("to_uid") String toUid, @Field("app_kind") String appKind);

    /**
     * 屏蔽操作
     */
    @FormUrlEncoded
    @POST("authority/user_shielding.jsp")
    Observable<ResultApi> userShielding(@Field("uid") String uid, @Field("s_id") String sId
            , @Field("to_uid") String toUid, @Field("app_kind") String appKind, @Field("shielding_time") long shielding_time, @Field("shielding_reason") String shielding_reason);

    /**
     * 用户权限结果操作
     */
    @FormUrlEncoded
    @POST("operation/checked_operation.jsp")
    Observable<ChannelPermissionApi> checkedOperation(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                               @Field("id") String id, @Field("action") String action,
                                               @Field("setting_key") String setting_key);

    /**
     * The path is an absolute URL, so Retrofit sends this request to that host whatever base URL
     * the creating instance was built with.
     */
    @FormUrlEncoded
    @POST("http://api.forum.example/app_service/b/user_group_count.jsp")
    Observable<UserGroupCountResult> getUserGroupCount(@Field("app_kind") String app_kind);
}
