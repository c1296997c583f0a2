/*
 * Declares the forum's Retrofit endpoints for channels, posts, replies, praise, post flags, top
 * and hot settings, sharing, payment history and file upload. Most paths are relative and carry
 * the server action in their query string, so they resolve against the base URL of the Retrofit
 * instance that creates the proxy. @Field methods send form-encoded POST bodies, and @Query
 * methods add parameters after the action. Each call returns an RxJava Observable that issues its
 * request on subscription. getAudio is marked @Streaming, so its ResponseBody is read from the
 * connection rather than held in memory, and the subscriber must consume and close it.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * Every path except uploadFileSlice starts with the jiyishequ prefix, so changing the base URL of
 * the building Retrofit moves all of those calls together. Some endpoints name the same kind of
 * value differently on the wire. The paging length is sent as len in getPostReplies,
 * getLastReplies and getPostDetails, but as plen in getShoppingPosts and getPayList. editPost
 * sends both user_id and uid, while publishPost sends its user only as uid. Parameter names
 * therefore have to be copied per endpoint rather than assumed.
 */
public interface BbsApi {

    /**
     * 根据 k_status 获取频道列表
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getKindsByStatus(@Field("k_status") int k_status, @Field("app_kind") String appKind, @Field("kind_id") String kindId);

    @GET("jiyishequ?action=pindao/get_pindao_split")
    Observable<CreateLimitResult> getChannelSplitList(@Query("k_status") int k_status);

    /**
     * 获得上传文件签名信息
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    @Multipart
    @POST("http://file.forum.example/app_service/upload/slice_upload_files.jsp")
    Observable<UploadChunkFileResult> uploadFileSlice(@Part MultipartBody.Part file, @Part("app_kind") RequestBody app_kind, @Part("uid") RequestBody uid, @Part("guid") RequestBody guid,
                                               @Part("file_suffix") RequestBody file_suffix, @Part("file_size") RequestBody file_size, @Part("chunk_num") RequestBody chunk_num,
                                               @Part("chunk_size") RequestBody chunk_size, @Part("file_name") RequestBody file_name, @Part("file_md5") RequestBody file_md5);
    /**
     * 上传分片文件合并
     */

    @FormUrlEncoded
    @POST("jiyishequ?action=upload/files_merge")
    Observable<UploadChunkFileResult> mergeFiles(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("guid") String guid,
                                           @Field("file_suffix") String fileSuffix, @Field("file_size") long fileSize, @Field("file_name") String fileName,
                                           @Field("file_md5") String fileMd5);

    /**
     * 上传文件
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=upload/file_upload")
    Observable<UploadChunkFileResult> uploadFile(@Field("app_kind") String appKind, @Field("uid") String uid, @Field("file_name") String fileName,
                                           @Field("file_md5") String fileMd5);

    /**
     * 获取文章的用户操作
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserPostActs(@Field("post_id") String postId,
                                       @Field("uid") String uid, @Field("act_kind") int actKind);

    /**
     * 频道创建限制获取
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind") String appKind, @Field("k_status") int k_status);



    /**
     * 删除点赞
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String supportId, @Field("be_praised_uid") String bePraisedUid
            , @Field("praise_uid") String praiseUid, @Field("praise_kind") int praiseKind);

    /**
     * 添加点赞
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String postId, @Field("be_praised_uid") String bePraisedUid
            , @Field("praise_uid") String praiseUid, @Field("praise_kind") int praiseKind, @Field("addr") String addr
            , @Field("gps_lng") String gpsLng, @Field("gps_lat")String gpsLat);

    /**
     * 添加文章操作记录
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/bbs_act_add")
    Observable<ResultApi> addPostAct(@Field("post_id") String postId, @Field("uid") String uid
            , @Field("owner_uid") String ownerUid, @Field("op") int op, @Field("reason") String reason
            , @Field("act_kind") int kind);

    /**
     * 删除文章操作记录
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/bbs_act_del")
    Observable<ResultApi> deletePostAct(@Field("post_id") String postId, @Field("uid") String uid
            , @Field("op") int op, @Field("act_kind") int kind);

    /**
     * 文章获得回复列表
     */
    @GET("jiyishequ?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplies(@Query("post_id") String postId
            , @Query("begin") int begin, @Query("len") int plen);

    /**
     * 删除文章
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String postId, @Field("uid") String userId);

    /**
     * 添加新文章
     *
     * @param subId      标题
     * @param sContent   发表的内容
     * @param assId      频道id
     * @param longitude  经度
     * @param latitude   纬度
     * @param addrStr    地址
     * @param pImgId     图片
     */
    @POST("jiyishequ?action=lbbs/new_post_plus")
    @FormUrlEncoded
    Observable<PublicPostResult> publishPost(@Field("uid") String user_id, @Field("subject") String subId, @Field("content") String sContent
            , @Field("kind_id") String assId, @Field("gps_lng") String longitude, @Field("gps_lat") String latitude
            , @Field("addr") String addrStr, @Field("img_id") String pImgId, @Field("xid") String asklink
            , @Field("xkind") String asktitle, @Field("xlen") long len, @Field("nm_post") String deny
            , @Field("simple") String simple, @Field("pay_value") String payValue, @Field("img_ids") String imgIds
            , @Field("post_num") int postNum,@Field("files_info") String filesInfo);

    /**
     * 编辑文章
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String user_id, @Field("uid") String uid, @Field("subject") String subId, @Field("content") String sContent
            , @Field("post_id") String post_id, @Field("xid") String asklink
            , @Field("xkind") String asktitle, @Field("xlen") long len
            , @Field("simple") String simple, @Field("pay_value") String payValue,@Field("preImgs") String preImgs
            , @Field("post_num") int post_num);

    /**
     * 新频道申请
     *
     * @param userId       用户ID
     * @param kname        频道名称
     * @param desc         频道描述
     * @param imgId        频道图片ID
     * @param link_url     链接
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String appKind, @Field("uid") String userId,
                                                       @Field("name") String kname, @Field("desc") String desc,
                                                       @Field("img_id") String imgId, @Field("k_status") int k_status,
                                                       @Field("rates") String rates, @Field("gps_lng") String gps_lng,
                                                       @Field("gps_lat") String gps_lat, @Field("loc_addr") String loc_addr,
                                                       @Field("label_name") String label_name, @Field("label_color") String label_color,
                                                       @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time,
                                                       @Field("remittance_time") int remittance_time, @Field("approves") String approves,
                                                       @Field("groups") String groups, @Field("credit_level") String credit_level,
                                                       @Field("permit") int permit, @Field("browse_approves") String browse_approves,
                                                       @Field("browse_groups") String browse_groups, @Field("browse_credit_level") String browse_credit_level,
                                                       @Field("browse_permit") int browse_permit, @Field("link_url") String link_url);



    /**
     * 编辑频道
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id") String id, @Field("uid") String userId, @Field("name") String kidName
            , @Field("desc") String describe, @Field("img_id") String imgId, @Field("gps_edit") boolean gps_edit
            , @Field("gps_lng") String longitude, @Field("gps_lat") String latitude, @Field("addr") String addr
            , @Field("k_status") int k_status, @Field("rates") String rates
            , @Field("label_name") String label_name, @Field("label_color") String label_color
            , @Field("kind_auth") int kind_auth, @Field("refund_time") int refund_time
            , @Field("remittance_time") int remittance_time, @Field("approves") String approves, @Field("groups") String groups
            , @Field("credit_level") String credit_level, @Field("permit") int permit, @Field("browse_approves") String browse_approves
            , @Field("browse_groups") String browse_groups, @Field("browse_credit_level") String browse_credit_level
            , @Field("browse_permit") int browse_permit, @Field("link_url") String link_url);

    /**
     * 获取文章详情
     */
    @GET("jiyishequ?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Query("post_id") String postId
            , @Query("uid") String uid, @Query("need_pm") boolean needPm, @Query("begin") int begin
            , @Query("len") int len, @Query("need_flag") boolean needFlag, @Query("need_imgs") String needImgs
            , @Query("need_whs") String needWhs, @Query("need_file") String needFiles, @Query("post_view") String postView);

    /**
     * 获取频道的文章模版
     *
     * @param appKind  频道id
     */
    @POST("jiyishequ?action=lbbs/bbs_kind_post_temp")
    @FormUrlEncoded
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String appKind);

    /**
     * 获取最新回复列表
     */
    @GET("jiyishequ?action=lbbs/post_last_replys")
    Observable<com.eltevio.dgc.entity.content.CommonResult<List<ReplyList>>> getLastReplies(@Query("post_id") String postId
            , @Query("begin") int begin, @Query("len") int plen);


    /**
     * 删除回复
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String replyId, @Field("uid") String uid);


    /**
     * 删除二级回复
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String subId, @Field("reply_id") String replyId, @Field("uid") String uid
            , @Field("s_id") String sId, @Field("s_udid") String sUdid);

    /**
     * 回复文章
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> replyPost(@Field("post_id") String postId, @Field("content") String content, @Field("uid") String uid
            , @Field("xid") String xid, @Field("xkind") String xkind, @Field("xlen") long xlen
            , @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    /**
     * 发表二级回复
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> replyComment(@Field("reply_id") String replyId, @Field("content") String content, @Field("uid") String uid
            , @Field("gps_lng") String gpsLng, @Field("gps_lat") String gpsLat, @Field("addr") String addr);

    /**
     * 设置频道文章模版
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemplate(@Field("app_kind") String appKind, @Field("uid") String uid
            , @Field("kind_id") String kindId, @Field("post_id") String postId);


    /**
     * Another GET whose paging pair goes on the URL as begin and plen. For example, begin 20 and
     * plen 10 add &begin=20&plen=10 after the action, alongside app_kind and id. It is the only
     * endpoint here that yields a PostsCollectionApi.
     */
    @GET("jiyishequ?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(@Query("app_kind") String app_kind, @Query("id") String id
            , @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 根据ID获取音频文件
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=sns/get_audio")
    @Streaming
    Observable<ResponseBody> getAudio(@Field("id") String audioId);

    /**
     * 文章支付记录
     */
    @GET("jiyishequ?action=lbbs/post_pay_list")
    Observable<PayHistory> getPayList(@Query("post_id") String post_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 分享文章
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=c/share_post")
    Observable<LevelPointsResultApi> sharePostWithPoints(@Field("uid") String uid, @Field("app_kind") String appKind
            , @Field("kind_id") String kindId, @Field("post_id") String postId, @Field("post_uid") String postUid
            , @Field("flag") int flag);


    /**
     * 分享文章生成分享链接
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=post_wap/share_post")
    Observable<SharePostApi> sharePostWap(@Field("app_kind") String app_kind, @Field("post_id") String post_id);

    /**
     * 取消置顶
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type);

    /**
     * 取消热门
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hotId, @Field("uid") String uid, @Field("hot_kind") int hotKind);

    /**
     * 文章置顶和推荐设置
     */
    @GET("jiyishequ?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(@Query("post_id") String post_id, @Query("uid") String uid, @Query("type") int type, @Query("top_flag") int unTopFlag, @Query("sort_num") int sortPriority, @Query("subject") String subject, @Query("begin_time") String beginTime, @Query("end_time") String endTime, @Query("tips") String tips, @Query("url") String url, @Query("img_id") String imgId);


    /**
     * 置顶文章排序
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type, @Field("op") String op, @Field("sort_num") int sort_num, @Field("top_flag") int top_flag);


    /**
     * 移动文章
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id, @Field("old_kind_id") String old_kind_id, @Field("app_kind") String app_kind, @Field("new_kind_id") String new_kind_id);

    /**
     * 根据频道ID，获取频道信息
     */
    @GET("jiyishequ?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getChannelInfo(@Query("id") String id);

    /**
     * 设置文章标识
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    /**
     * 清除文章标识
     */
    @FormUrlEncoded
    @POST("jiyishequ?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);
}
