/*
 * Declares the Retrofit contract for one backend: each method stands for one HTTP call and returns
 * an RxJava 1 Observable of the parsed response entity. Most methods use a relative path whose
 * action query parameter picks the server operation. The request URL is then the Retrofit base
 * URL, plus that path, plus any @Query values. A few methods take the full URL from the caller via
 * @Url, or hard-code an absolute host. Form POSTs send their arguments as url-encoded body fields
 * and GETs send them as query parameters, while multipart and streaming methods handle uploads and
 * large downloads. No state lives here: the Retrofit instance that implements the interface
 * supplies the converter, call adapter and client, and with the RxJava call adapter a request is
 * sent only when the returned Observable is subscribed.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChannelResponse;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 接口API设置
 */
public interface OpencomApiService {

    @FormUrlEncoded
    @POST("jiyishequ?action=c/mod_user_info")
    Observable<ResultApi> updateUserInfo(@Field("phone") String phone, @Field("name") String name, @Field("phone_uid") String phone_uid,
                                  @Field("code") String code, @Field("app_kind") String app_kind);

    /**
     * All eight card fields go in one form body. A null argument drops only that field, and the
     * rest are still sent. queryCard below reads a card back by uid into the CardApi type.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=circle/save_card")
    Observable<ResultApi> saveBusinessCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq,
                                     @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email,
                                     @Field("home_addr") String home_addr, @Field("desc") String desc);

    @FormUrlEncoded
    @POST("jiyishequ?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * kv is a single opaque String field. Any structured settings must be serialized by the caller
     * beforehand, because Retrofit only url-encodes the value it is given.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/save_app_settings")
    Observable<ResultApi> saveAppSettings(@Field("app_kind") String app_kind, @Field("s_udid") String s_udid, @Field("kv") String kv);

    /** 查询配置 */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String app_kind);

    /** 获取udid */
    @GET("jiyishequ?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Query("udid") String udid, @Query("safe_md5") String safe_md5);

    /** 上传设备信息 */
    @FormUrlEncoded
    @POST("jiyishequ?action=comm/get_udid_info")
    Observable<UDIDInfoApi> uploadDeviceInfo(@Field("ibg_kind") String ibg_kind, @Field("imei") String imei, @Field("imsi") String imsi,
                                      @Field("serial_num") String serial_num, @Field("android_id") String android_id,
                                      @Field("mac") String mac, @Field("ibg_ver") int ibg_ver, @Field("m") String m,
                                      @Field("model") String model, @Field("sdk_ver") String sdk_ver, @Field("moudle") String moudle);

    @FormUrlEncoded
    @POST("http://currency.service.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String currency_type);

    /**
     * The search text is posted as the title field. An empty string is still sent as an empty
     * field, while null removes the field from the body.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/app_search")
    Observable<SearchApi> searchApps(@Field("ibg_kind") String ibg_kind, @Field("title") String title);

    /**
     * Only s_ibg_kind is sent. The reply is parsed as NativePinDaoListApi, not the PinDaoListApi
     * used by the paged channel calls further down.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendedChannels(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * user and pwd go into the body exactly as passed. Any hashing or transformation has to happen
     * before the call, because Retrofit only url-encodes the values.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String app_kind, @Field("user") String user, @Field("pwd") String pwd);

    /**
     * The single name field is posted to the domain action, and the reply is read as
     * ShareAppResponse.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainInfo(@Field("name") String name);

    @GET("jiyishequ?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Query("app_kind") String app_kind);

    /**
     * Same appending as getAppLinkList: s_ibg_kind is added after the action parameter in the
     * query string.
     */
    @GET("jiyishequ?action=app/app_main_img_post")
    Observable<HomeImgsApi> getHomeImages(@Query("s_ibg_kind") String s_ibg_kind);

    @FormUrlEncoded
    @POST
    Observable<TipsApi> fetchTips(@Url String url, @Field("ver") String tipsVersion);

    /**
     * begin and plen are primitive ints, so they are always sent, even as 0, while a null String
     * field is dropped. The Java argument key goes out under the field name title.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String key, @Field("app_kind") String app_kind,
                                         @Field("begin") int begin, @Field("plen") int plen);

    /** 搜索帖子 */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String key, @Field("app_kind") String app_kind,
                                         @Field("begin") int begin, @Field("plen") int plen);

    /** 搜索用户 */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String app_kind);

    /**
     * This call pages with index and size instead of begin and plen. need_imgs and need_whs are
     * Strings, so the caller decides the exact text sent. getNewHotPosts instead sends them as
     * booleans.
     */
    @GET("jiyishequ?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Query("ibg_kind") String ibg_kind, @Query("index") int index, @Query("size") int size, @Query("need_imgs") String need_imgs,
                            @Query("need_whs") String need_whs);

    /**
     * op is an int and is always sent as a decimal query value. deleteBbsAct posts post_id, uid,
     * op and act_kind, but there act_kind is an int, while here it is a String.
     */
    @GET("jiyishequ?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Query("uid") String uid, @Query("op") int op, @Query("act_kind") String act_kind,
                             @Query("index") int index, @Query("size") int size);

    /**
     * need_flag is a boolean, which Retrofit writes as the text true or false. need_imgs and
     * need_whs are Strings and go through unchanged. getHotBbsPosts and getNewBbsPosts post the
     * same six fields to other actions.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPostsV2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                           @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
                                           @Field("need_whs") String need_whs);

    /**
     * This is the GET twin of getNewBbsPostsV2. The same six parameters go out as query values
     * against the _img variant of the action, so they appear in the URL instead of the body.
     */
    @GET("jiyishequ?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostImages(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen,
                                             @Query("need_imgs") String need_imgs,
                                             @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * This method has the largest parameter set in the interface: eleven query values, appended in
     * declaration order. day, begin, plen and need_flag are primitives and always appear. Any of
     * the seven String values that is null, such as gps_lng or addr, is left out of the URL.
     */
    @GET("jiyishequ?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Query("app_kind") String app_kind, @Query("day") int day,
                                             @Query("flag") String flag, @Query("gps_lng") String gps_lng,
                                             @Query("gps_lat") String gps_lat, @Query("begin") int begin,
                                             @Query("plen") int plen, @Query("need_imgs") String need_imgs,
                                             @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs,
                                             @Query("addr") String addr);

    /**
     * This is the GET counterpart of getHotBbsPosts with identical parameters, sent as query
     * values to the hot_bbs_posts2_img action.
     */
    @GET("jiyishequ?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostImages(@Query("id") String id, @Query("begin") int begin,
                                                 @Query("plen") int plen, @Query("need_imgs") String need_imgs,
                                                 @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * The six form fields match getNewBbsPostsV2, and only the action differs. The reply has the
     * same PostsCollectionApi shape, so callers can share one parsing path.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                           @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
                                           @Field("need_whs") String need_whs);

    /**
     * op and act_kind are ints here, so both are always present in the body, including the value
     * 0.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op,
                                 @Field("act_kind") int act_kind);

    /** 获取频道列表*/
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op, @Field("app_kind") String app_kind);

    /**
     * This shares the lbbs/new_class_api action with getChannelClassList, but as a GET with a
     * class_id and a paging pair. The Java parameter aspl is sent under the name class_id, and the
     * reply is parsed as PinDaoListApi rather than ChannelClassListApi.
     */
    @GET("jiyishequ?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getChannelList(@Query("op") String op, @Query("class_id") String aspl, @Query("begin") int begin,
                                       @Query("plen") int plen);

    /**
     * The channel list, held in the Java argument pdl, is one String field named list. The whole
     * list must already be serialized into that string before the call.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserChannelList(@Field("uid") String uid, @Field("list") String pdl);

    /**
     * uid, app_kind and id identify the scope, and begin and plen page it. The two int paging
     * values are always sent.
     */
    @GET("jiyishequ?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getBbsAuthPosts(@Query("uid") String uid, @Query("app_kind") String app_kind,
                                      @Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * This has the same AuthInfoApi result as getBbsAuthPosts, but takes no uid and calls the
     * notice action instead.
     */
    @GET("jiyishequ?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getAuthNoticePosts(@Query("id") String id, @Query("app_kind") String app_kind,
                                         @Query("begin") int begin, @Query("plen") int plen);

    /**
     * auth_status and reason are Strings posted as given. If either is null, Retrofit drops that
     * field instead of sending an empty one.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String post_id, @Field("app_kind") String app_kind,
                             @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String auth_status);

    /** 自定义频道界面 */
    @GET("jiyishequ?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> getCustomChannelClasses();

    /**
     * This calls the same pindao/pindao_sort_info action as getChannelSortInfo further down, but
     * sends show and all. The declared return type, here ChannelResponse, decides how that
     * action's reply is parsed.
     */
    @GET("jiyishequ?action=pindao/pindao_sort_info")
    Observable<ChannelResponse> getChannelSortInfoShow(@Query("app_kind") String app_kind, @Query("show") String show, @Query("all") String all);

    /**
     * This uses the same action as the parameterless getCustomChannelClasses. Adding begin, plen,
     * op and class_id, and declaring ChannelDetail, turns it into a paged detail query.
     */
    @GET("jiyishequ?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getCustomChannelDetail(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op, @Query("class_id") String class_id);

    /**
     * There are no parameters, so the request URL is exactly the base URL plus this path with its
     * action query.
     */
    @GET("jiyishequ?action=pindao/pindao_api")
    Observable<OfficialChannelClass> getOfficialChannels();

    /**
     * The pindao_api action is reused here with paging, op and k_status, and parsed as
     * ChannelDetail instead of OfficialChannelClass.
     */
    @GET("jiyishequ?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelDetailByStatus(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op, @Query("k_status") String k_status);

    /** 上传拍摄的图片 */
    @Multipart
    @POST("jiyishequ?action=comm/comm_up_img&app_kind=ibuger_jiyishequ")
    Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part image);

    /** 上传拍摄的语音 */
    @Multipart
    @POST("jiyishequ?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part audio);

    /**
     * kind_id is an int here, so it is always sent. The group calls further down pass kind_id as a
     * String.
     */
    @GET("jiyishequ?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthPindao(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen,
                                          @Query("act") String act, @Query("kind_id") int kind_id);

    /**
     * flag is a primitive int, so it is always in the body, and the reply is parsed as
     * MakeFriendsApi.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/make_friend_req")
    Observable<MakeFriendsApi> sendFriendRequest(@Field("uid") String uid, @Field("to_uid") String to_uid,
                                           @Field("flag") int flag);

    /**
     * getSectionVisitors, getPostVisitors and getVisitors repeat this location and paging shape:
     * gps_lng, gps_lat, addr, begin and plen. All four return SectionMemsApi and differ only in
     * action and in the identifier they take first.
     */
    @GET("jiyishequ?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getSectionMembers(@Query("id") String id, @Query("gps_lng") String gps_lng,
                                           @Query("gps_lat") String gps_lat, @Query("addr") String addr,
                                           @Query("begin") int begin, @Query("plen") int plen);

    /**
     * This has the same shape as getSectionMembers and calls the visitors action for the section
     * id.
     */
    @GET("jiyishequ?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getSectionVisitors(@Query("id") String id, @Query("gps_lng") String gps_lng,
                                            @Query("gps_lat") String gps_lat, @Query("addr") String addr,
                                            @Query("begin") int begin, @Query("plen") int plen);

    /**
     * The first identifier here is post_id rather than a section id. Otherwise the parameters and
     * the SectionMemsApi result match its neighbours.
     */
    @GET("jiyishequ?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Query("post_id") String post_id, @Query("gps_lng") String gps_lng,
                                         @Query("gps_lat") String gps_lat, @Query("addr") String addr,
                                         @Query("begin") int begin, @Query("plen") int plen);

    /**
     * The target user is passed as to_uid. Location Strings that are null are left out of the
     * query.
     */
    @GET("jiyishequ?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng,
                                     @Query("gps_lat") String gps_lat, @Query("addr") String addr,
                                     @Query("begin") int begin, @Query("plen") int plen);

    /**
     * str is posted as one opaque String field. Any structure inside it is the caller's
     * responsibility.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String str);

    /**
     * uid and to_uid name the two users, and type is a String sent exactly as passed.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                    @Field("to_uid") String to_uid, @Field("type") String type);

    /**
     * Paged system info for one user in one app. begin and plen are always sent.
     */
    @GET("jiyishequ?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSystemInfoList(@Query("uid") String uid, @Query("app_kind") String app_kind,
                                          @Query("begin") int begin, @Query("plen") int plen);

    /**
     * The coordinates are Strings, so callers format them before the call. Null location values
     * are omitted from the query.
     */
    @GET("jiyishequ?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoDetail(@Query("uid") String uid, @Query("to_uid") String to_uid,
                                            @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat,
                                            @Query("addr") String addr);

    /**
     * This shares the sms/send_c_sms action with sendWithdrawSmsCode. That method adds a from
     * field and parses the reply as WithdrawSMSCodeApi instead of ResultApi.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sms/send_c_sms")
    Observable<ResultApi> sendSmsCode(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind,
                                @Field("type") String type, @Field("s_secret_key") String s_secret_key);

    /**
     * Unlike sendSmsCode, this sends only a single key field, and to the separate send_c_sms2
     * action.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCodeByKey(@Field("key") String key);

    /**
     * The form fields match sendSmsCode with one extra field, from, and the reply type differs.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendWithdrawSmsCode(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type,
                                                 @Field("s_secret_key") String s_secret_key, @Field("from") String from);

    /**
     * As with fetchTips, the destination comes from the url argument, so this call can leave the
     * base URL entirely. The payload is one data field.
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> requestWithdrawSmsCode(@Url String url, @Field("data") String data);

    /**
     * phone and app_kind go in the body, and the result comes back in ResultApi.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/is_registed")
    Observable<ResultApi> checkPhoneRegistered(@Field("phone") String phone, @Field("app_kind") String app_kind);

    /**
     * Paged with begin and plen, and the result is parsed as TrendsInfo like the other feed calls
     * below.
     */
    @GET("jiyishequ?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserTrends(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * This uses the same sns/search_users action as searchUsers. It sends no app_kind field and
     * parses the reply as SectionMemsApi instead of SearchFriendApi.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersSimple(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /*******聊天记录*******/
    @GET("jiyishequ?action=sns/get_msgs")
    Observable<ChatRecord> getChatMessages(@Query("uid") String uid, @Query("to_uid") String to_uid,
                                     @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Only uid and the paging pair are sent, and the reply is ChatMsgApi rather than ChatRecord.
     */
    @GET("jiyishequ?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMessages(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * No user identifier goes into the request, only begin and plen.
     */
    @GET("jiyishequ?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getAppUserChatList(@Query("begin") int begin, @Query("plen") int plen);

    /**
     * xlen is a primitive int here. sendChatMessage uses a primitive long and sendGroupMessage a
     * boxed Long, so only the boxed version can be omitted.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/send_msg")
    Observable<BatchSendResult> sendAppMessage(@Field("msg") String msg, @Field("xid") String xid,
                                         @Field("xlen") int xlen, @Field("xkind") String xkind, @Field("phone_uid") String phone_uid,
                                         @Field("uid") String uid);

    /**
     * is_app and imei are Strings passed straight through as query values, and nulls are dropped.
     */
    @GET("jiyishequ?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Query("app_kind") String app_kind, @Query("is_app") String is_app,
                                           @Query("imei") String imei);

    /**
     * This fetches one setting: setting_key picks it, and the reply is GetOneAppSetting rather
     * than the full GetAppSettingsApi.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/get_app_setting_key")
    Observable<GetOneAppSetting> getAppSettingByKey(@Field("app_kind") String app_kind, @Field("setting_key") String setting_key);

    /**
     * This is posted as a form body rather than a GET, so key and app_kind do not appear in the
     * request URL.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String app_kind, @Field("uid ") String uid);

    /**
     * xlen is a primitive long and always appears in the body, even as 0. Each of the String
     * fields, including the three location values, is dropped when null.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/send_msg")
    Observable<ChatMsg> sendChatMessage(@Field("uid") String uid, @Field("to_uid") String to_uid,
                                  @Field("msg") String msg, @Field("xid") String xid,
                                  @Field("xlen") long xlen, @Field("xkind") String xkind,
                                  @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                  @Field("addr") String addr);

    /**
     * Group identified by the String kind_id, paged with begin and plen.
     */
    @GET("jiyishequ?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Query("kind_id") String kind_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * xlen is a boxed Long, so passing null removes the field from the body entirely. In
     * sendChatMessage, xlen is a primitive and is always sent.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMessage(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                   @Field("user_name") String user_name, @Field("tx_id") String tx_id,
                                   @Field("kind_id") String kind_id, @Field("msg") String msg,
                                   @Field("xkind") String xkind, @Field("xid") String xid,
                                   @Field("xlen") Long xlen, @Field("addr") String addr);

    /**
     * This posts the same three fields as exitGroup and joinGroup and parses the reply as ChatMsg.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/is_join_group")
    Observable<ChatMsg> checkGroupMembership(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * This has the same fields and ChatMsg result as checkGroupMembership and targets the exit
     * action.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * The three fields are the same as its neighbours, but the reply is parsed as
     * ChannelPermissionApi rather than ChatMsg.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * Only uid is sent.
     */
    @GET("jiyishequ?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMessages(@Query("uid") String uid);

    /////////////////好友相关
    @GET("jiyishequ?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Query("uid") String uid, @Query("app_kind") String app_kind,
                                      @Query("begin") int begin, @Query("plen") int plen);

    /**
     * These friend lists page with begin and len rather than plen. getUnknownFriends and
     * getNetFriends have the same shape and the same AddressBookApi result.
     */
    @GET("jiyishequ?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * This has the same parameters and result type as getGoodFriends and differs only in action.
     */
    @GET("jiyishequ?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * This also has the same parameters and result as getGoodFriends.
     */
    @GET("jiyishequ?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * The imported list travels as one String field, already serialized by the caller.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("list") String list);

    /**
     * The Java parameter uid is sent under the query name phone_uid. all_info is a String passed
     * unchanged.
     */
    @GET("jiyishequ?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Query("phone_uid") String uid, @Query("all_info") String all_info);

    /**
     * check is a primitive int and always sent, and mf_id names the request being answered.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid, @Field("mf_id") String mf_id, @Field("check") int check);

    /**
     * uid and to_uid are both posted.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * The reply is parsed as CreditScoreInfoApi, while getUserMission returns CreditScoreApi.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * This pages with begin and len, like the friend lists.
     */
    @GET("jiyishequ?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Query("uid") String uid, @Query("begin") int begin,
                                              @Query("len") int len);

    /**
     * This uses pindao_sort_info again, this time with kind, and the reply is parsed as
     * SectionNewsApi.
     */
    @GET("jiyishequ?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> getChannelSortInfo(@Query("app_kind") String app_kind, @Query("kind") String kind);

    /**
     * tag, begin and plen are ints and need_flag is a boolean. All four are always sent.
     */
    @GET("jiyishequ?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPosts(@Query("app_kind") String app_kind, @Query("kind_id") String kind_id,
                                            @Query("tag") int tag, @Query("begin") int begin,
                                            @Query("plen") int plen, @Query("need_flag") boolean need_flag);

    /**
     * This returns SectionNewsApi, as getFollowKindList and getInterestKinds do.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserChannelList2(@Field("uid") String uid);

    /**
     * uid is the only query value.
     */
    @GET("jiyishequ?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowKindList(@Query("uid") String uid);

    /**
     * app_kind is the only form field.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String app_kind);

    /**
     * getReplyNotifications, getPraiseNotifications, getSourceFeeds and getFriendFeeds share this
     * uid, begin and plen shape and the TrendsInfo result, and differ only in action.
     */
    @GET("jiyishequ?action=c/user_feeds_me")
    Observable<TrendsInfo> getMyFeeds(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Same shape as getMyFeeds.
     */
    @GET("jiyishequ?action=c/user_reply_aware")
    Observable<TrendsInfo> getReplyNotifications(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Same shape as getMyFeeds.
     */
    @GET("jiyishequ?action=c/user_praise_aware")
    Observable<TrendsInfo> getPraiseNotifications(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Same shape as getMyFeeds.
     */
    @GET("jiyishequ?action=c/user_feeds_src")
    Observable<TrendsInfo> getSourceFeeds(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * Same shape as getMyFeeds.
     */
    @GET("jiyishequ?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getFriendFeeds(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * desc is a String and is omitted when null. The result is the same ChatRecord type used for
     * one-to-one messages.
     */
    @GET("jiyishequ?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMessages(@Query("kind_id") String kind_id, @Query("begin") int begin, @Query("plen") int plen,
                                      @Query("desc") String desc);

    /**
     * All three flags are booleans here, so they always appear as true or false. Most post queries
     * take need_imgs and need_whs as Strings. Paging uses index and size.
     */
    @GET("jiyishequ?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(@Query("ibg_kind") String ibg_kind, @Query("need_img") boolean need_img,
                                            @Query("need_imgs") boolean need_imgs, @Query("need_whs") boolean need_whs,
                                            @Query("index") int index, @Query("size") int size);

    /** 获取用户云端频道 */
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserCloudChannels(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * Seven query values are sent. need_imgs is a String and is dropped when null.
     */
    @GET("jiyishequ?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Query("uid") String uid, @Query("gps_lng") String gps_lng,
                                          @Query("gps_lat") String gps_lat, @Query("addr") String addr,
                                          @Query("begin") int begin, @Query("plen") int plen,
                                          @Query("need_imgs") String need_imgs);

    /**
     * Only id and the paging pair are sent.
     */
    @GET("jiyishequ?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * getHotPosts takes the same eight parameters, and only the action differs.
     */
    @GET("jiyishequ?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag,
                                               @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs,
                                               @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * The parameters match getNewPostsAction exactly.
     */
    @GET("jiyishequ?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag,
                                         @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs,
                                         @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * The six fields match getNewBbsPostsV2, but they are posted to the action without the 2
     * suffix.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen,
                                         @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag,
                                         @Field("need_whs") String need_whs);

    /**
     * This has the same six query parameters as the other bbs post lists.
     */
    @GET("jiyishequ?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodPosts(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen,
                                                @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag,
                                                @Query("need_whs") String need_whs);

    /**
     * The Java parameter app is sent under the field name app, and uid alongside it.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * uid and m_uid are two separate users. removeAppManager posts the same three fields to the
     * delete action.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /** 移除管理员信息 */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/app_del_manager")
    Observable<ResultApi> removeAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                     @Field("m_uid") String m_uid);

    /** 禁言 */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid,
                                  @Field("uid") String uid, @Field("user_name") String user_name,
                                  @Field("disable_time") long disable_time, @Field("msg") String msg);

    /**
     * Only app_kind is posted, and the reply is ManageApi.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String app_kind);

    /**
     * The fields are the same as the first three of shutUpAppUser, without disable_time, user_name
     * or msg.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String app_uid,
                                    @Field("uid") String uid);

    /**
     * This logs in with one key field. The reply is LoginAutoApi, the same type returned by
     * registerByKey, loginWebsite and getUserInfo.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginByKey(@Field("key") String key);

    /**
     * A single key field is posted, with the same LoginAutoApi result as loginByKey.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerByKey(@Field("key") String key);

    /**
     * user and pwd are posted as given, together with the imei and mac device fields. Any null
     * value is dropped from the body.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd,
                                    @Field("app_kind") String app_kind, @Field("imei") String imei,
                                    @Field("mac") String mac);

    /**重设密码*/
    @FormUrlEncoded
    @POST("jiyishequ?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone, @Field("is_self") String is_self,
                                      @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind,
                                      @Field("sms_code") String sms_code);

    /**
     * The current and new password are both sent, together with phone_uid.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/mod_user_pwd")
    Observable<ResultApi> changePassword(@Field("pwd") String pwd, @Field("new_pwd") String new_pwd,
                                   @Field("phone_uid") String phone_uid);

    /**
     * This sends key, uid and app_kind to change the user's phone.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/user_phone_mod")
    Observable<ResultApi> changePhone(@Field("key") String key, @Field("uid") String uid, @Field("app_kind") String app_kind);

    /**
     * Location Strings that are null are omitted. post_id, content and uid are sent as given.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyToPost(@Field("post_id") String post_id, @Field("content") String content,
                                @Field("uid") String uid, @Field("gps_lng") String gps_lng,
                                @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Only app_kind is sent, and the reply is CommunityPageApi.
     */
    @GET("jiyishequ?action=app/app_shequn_page")
    Observable<CommunityPageApi> getCommunityPage(@Query("app_kind") String app_kind);

    /**
     * Paged with begin and plen.
     */
    @GET("jiyishequ?action=app/app_shequn_list")
    Observable<MemberTab> getCommunityList(@Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * search holds the query text and is posted as a form field, so it does not appear in the URL.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=app/app_shequn_search")
    Observable<MemberSearch> searchCommunities(@Field("app_kind") String app_kind, @Field("search") String search,
                                         @Field("begin") int begin, @Field("plen") int plen);

    /**推送的消息*/
    @FormUrlEncoded
    @POST("jiyishequ?action=im_push/post_im_push")
    Observable<ResultApi> pushImMessage(@Field("post_id") String post_id, @Field("subject") String subject,
                                  @Field("content") String content, @Field("app_kind") String app_kind,
                                  @Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * Only app_kind is posted, and the reply is PushCountApi.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

    /**
     * is_app_req is a String sent as given.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(@Field("phone_uid") String phone_uid, @Field("app_kind") String app_kind,
                                       @Field("is_app_req") String is_app_req);

    /**
     * The result is CreditScoreApi, while getUserCredit returns CreditScoreInfoApi.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * from_uid and to_uid name both sides, and the result is ChatRecord like getChatMessages.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMessages(@Field("from_uid") String from_uid, @Field("to_uid") String to_uid,
                                      @Field("begin") int begin, @Field("plen") int plen);

    /**
     * This pages with begin and plen, and the result is AllChatRecord like getAppUserChatList.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/user_all_msgs")
    Observable<AllChatRecord> getAllUserMessages(@Field("to_uid") String to_uid, @Field("begin") int begin,
                                           @Field("plen") int plen);

    /**
     * img_id is posted as a String alongside uid.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImageId(@Field("uid") String uid, @Field("img_id") String img_id);

    /** 频道搜索 */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> searchBbsKinds(@Field("key") String key, @Field("app_kind") String app_kind,
                                       @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Only gps_lng and gps_lat are sent for location here, with no addr field.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/bbs_info")
    Observable<SectionMainApi> getSectionInfo(@Field("id") String id, @Field("uid") String uid,
                                        @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**删除版主*/
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/pd_manager_del")
    Observable<ResultApi> removeChannelManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid,
                                         @Field("kind_id") String kind_id);

    /**
     * This posts the same three fields as removeChannelManager to the set action.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/pd_manager_set")
    Observable<ResultApi> setChannelManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid,
                                      @Field("kind_id") String kind_id);

    /**
     * Only uid is posted, and the reply is PmApi.
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * 下载文件(大文件)
     */
    @Streaming
    @POST
    Observable<ResponseBody> downloadFile(@Url String downloadUrl);
}
