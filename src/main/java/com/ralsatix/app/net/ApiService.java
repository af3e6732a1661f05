/*
 * Declares the app's REST endpoints as a Retrofit interface, covering login and accounts, video
 * detail, playback, download and comments, favorites and watch history, withdrawals and bank
 * cards, VIP and coin orders, payment, tasks, QR codes, messages, recharge feedback and task
 * boxes. Methods that take a string map send it as form fields for @FormUrlEncoded POSTs or as
 * query parameters for GETs. With encoded = true, Retrofit passes keys and values through
 * unchanged, so callers must URL-encode them beforehand. Path arguments such as videoId are filled
 * into the URL template, and every method returns an RxJava Observable of the response.
 */
package com.ralsatix.app.net;

import com.ralsatix.app.module.AnnounceDetailResponse;
import com.ralsatix.app.module.AnnounceResponse;
import com.ralsatix.app.module.BaseResponse;
import com.ralsatix.app.module.BoxOpenResponse;
import com.ralsatix.app.module.BoxResponse;
import com.ralsatix.app.module.BoxShareResponse;
import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.module.ChannelDetailResponse;
import com.ralsatix.app.module.ChannelResponse;
import com.ralsatix.app.module.ClickAdResponse;
import com.ralsatix.app.module.CollectResponse;
import com.ralsatix.app.module.CommentPostResponse;
import com.ralsatix.app.module.DownLogResponse;
import com.ralsatix.app.module.FavoriteResponse;
import com.ralsatix.app.module.FileResponse;
import com.ralsatix.app.module.GlobalDataResponse;
import com.ralsatix.app.module.HomeDataResponse;
import com.ralsatix.app.module.LoginSuccResponse;
import com.ralsatix.app.module.MessageResponse;
import com.ralsatix.app.module.MineInfoResponse;
import com.ralsatix.app.module.MovieCommentResponse;
import com.ralsatix.app.module.MovieDetailResponse;
import com.ralsatix.app.module.MovieDownloadResponse;
import com.ralsatix.app.module.MoviePlayResponse;
import com.ralsatix.app.module.MyEarningResponse;
import com.ralsatix.app.module.MyPromoteResponse;
import com.ralsatix.app.module.OrderListingResponse;
import com.ralsatix.app.module.PlaceOrderResponse;
import com.ralsatix.app.module.QRcodeSvaeResponse;
import com.ralsatix.app.module.QrLinkResponse;
import com.ralsatix.app.module.RechargeFeedbackDetailResponse;
import com.ralsatix.app.module.RechargeFeedbackIndexResponse;
import com.ralsatix.app.module.RechargeFeedbackListResponse;
import com.ralsatix.app.module.SafePayLogResponse;
import com.ralsatix.app.module.SearchResponse;
import com.ralsatix.app.module.ShareResponse;
import com.ralsatix.app.module.SignResponse;
import com.ralsatix.app.module.SysAvatarResponse;
import com.ralsatix.app.module.TaskCenterResponse;
import com.ralsatix.app.module.VipPayResponse;
import com.ralsatix.app.module.VipRechargeResponse;
import com.ralsatix.app.module.WithdrawAccountResponse;
import com.ralsatix.app.module.WithdrawRecordResponse;
import com.ralsatix.app.module.WithdrawResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Paths written without a leading slash resolve under the base URL's path. The five written with
 * one (/playlog/remove, /ucp/withdraw/index, /ucp/task/adviewClick, /ucp/task/qrcodeSave,
 * /ucp/msg/cleanread) resolve from the host root and ignore any path in the base URL.
 * getCategoryData and findCategoryData share the template vod/{...}. submitFeedback and
 * createFeedback both post to ucp/feedback/create, one form-encoded and one multipart with a file
 * part. getTaskQrCode and getBoxQrCode hand back the raw ResponseBody, which the caller must read
 * and close.
 */
public interface ApiService {
    //登陆
    @FormUrlEncoded
    @POST("login")
    Observable<LoginSuccResponse> login(@FieldMap(encoded = true) Map<String, String> params);

    //注册
    @FormUrlEncoded
    @POST("register")
    Observable<LoginSuccResponse> register(@FieldMap(encoded = true) Map<String, String> params);

    //登出
    @GET("logout")
    Observable<BaseResponse> logout(@QueryMap(encoded = true) Map<String, String> params);

    //忘记密码
    @FormUrlEncoded
    @POST("forgot")
    Observable<BaseResponse> forgotPassword(@FieldMap(encoded = true) Map<String, String> params);

    //发送短信验证码
    @FormUrlEncoded
    @POST("sms/sendv")
    Observable<BaseResponse> sendVerifyCode(@FieldMap(encoded = true) Map<String, String> params);

    //初始化
    @GET("init")
    Observable<LoginSuccResponse> getInit(@QueryMap(encoded = true) Map<String, String> params);

    //首页
    @GET("index")
    Observable<HomeDataResponse> getHomeData(@QueryMap(encoded = true) Map<String, String> params);

    //视频详情
    @GET("vod/show/{videoId}")
    Observable<MovieDetailResponse> getMovieDetail(@Path("videoId") String videoId);

    //专题
    @GET("special/{videoInfo}")
    Observable<ChannelResponse> getChannel(@Path("videoInfo") String videoInfo);

    //视频点赞
    @POST("vod/up/{videoId}")
    Observable<BaseResponse> upMovie(@Path("videoId") String videoId);

    //公告
    @GET("art/announce")
    Observable<AnnounceResponse> getAnnounce(@QueryMap(encoded = true) Map<String, String> params);

    //请求播放
    @GET("vod/reqplay/{videoId}")
    Observable<MoviePlayResponse> requestPlay(@Path("videoId") String videoId, @QueryMap(encoded = true) Map<String, String> params);

    //评论
    @GET("comment/{videoInfo}")
    Observable<MovieCommentResponse> getMovieComments(@Path("videoInfo") String videoInfo);

    //发表评论
    @FormUrlEncoded
    @POST("comment/post")
    Observable<CommentPostResponse> postComment(@FieldMap(encoded = true) Map<String, String> params);

    //评论点赞
    @FormUrlEncoded
    @POST("comment/up")
    Observable<BaseResponse> likeComment(@FieldMap(encoded = true) Map<String, String> params);

    //更多分类
    @GET("vod/{classify}")
    Observable<CategoryDataResponse> getCategoryData(@Path("classify") String classify);

    //按类型查询
    @GET("vod/{findType}")
    Observable<CategoryDataResponse> findCategoryData(@Path("findType") String findType);

    //专题点赞
    @GET("special/up/{spid}")
    Observable<BaseResponse> likeChannel(@Path("spid") String spid);

    //专题详情
    @GET("special/detail/{spid}")
    Observable<ChannelDetailResponse> getChannelDetail(@Path("spid") String spid);

    //个人中心
    @GET("ucp/index")
    Observable<MineInfoResponse> getMineInfo(@QueryMap(encoded = true) Map<String, String> params);

    //个人中心资料编辑
    @FormUrlEncoded
    @POST("ucp/user/profile")
    Observable<MyPromoteResponse> updateProfile(@FieldMap(encoded = true) Map<String, String> params);

    //我的推广
    @GET("ucp/myaff")
    Observable<MyPromoteResponse> getMyPromote(@QueryMap(encoded = true) Map<String, String> params);

    //观看记录
    @GET("playlog/listing")
    Observable<CollectResponse> getPlayLog(@QueryMap(encoded = true) Map<String, String> params);

    //删除观看记录
    @FormUrlEncoded
    @POST("/playlog/remove")
    Observable<BaseResponse> removePlayLog(@FieldMap(encoded = true) Map<String, String> params);

    //下载记录
    @GET("downlog/listing")
    Observable<DownLogResponse> getDownLog(@QueryMap(encoded = true) Map<String, String> params);

    //收藏列表
    @GET("favorite/listing")
    Observable<CollectResponse> getFavoriteList(@QueryMap(encoded = true) Map<String, String> params);

    //添加收藏
    @FormUrlEncoded
    @POST("favorite/add")
    Observable<FavoriteResponse> addFavorite(@FieldMap(encoded = true) Map<String, String> params);

    //移除收藏
    @FormUrlEncoded
    @POST("favorite/remove")
    Observable<BaseResponse> removeFavorite(@FieldMap(encoded = true) Map<String, String> params);

    //提现首页
    @Headers("Cache-Control:public,max-age:0")
    @GET("/ucp/withdraw/index")
    Observable<WithdrawResponse> getWithdrawIndex(@QueryMap(encoded = true) Map<String, String> params);

    //发起提现
    @GET("ucp/withdraw/create")
    Observable<BaseResponse> createWithdraw(@QueryMap(encoded = true) Map<String, String> params);

    //获取银行卡，不需要传值
    @GET("ucp/bankcard/index")
    Observable<WithdrawAccountResponse> getBankCardIndex();

    //修改收款账号
    @FormUrlEncoded
    @POST("ucp/bankcard/modify")
    Observable<BaseResponse> modifyBankCard(@FieldMap(encoded = true) Map<String, String> params);

    //添加收款账号
    @FormUrlEncoded
    @POST("ucp/bankcard/create")
    Observable<BaseResponse> createBankCard(@FieldMap(encoded = true) Map<String, String> params);

    //提现记录
    @GET("ucp/withdraw/listing")
    Observable<WithdrawRecordResponse> getWithdrawRecords(@QueryMap(encoded = true) Map<String, String> params);

    //会员充值页
    @GET("ucp/vippkg/index")
    Observable<VipRechargeResponse> getVipRecharge();

    //会员充值页下单
    @GET("ucp/vippkg/placeorder")
    Observable<PlaceOrderResponse> placeVipOrder(@QueryMap(encoded = true) Map<String, String> params);

    //会员充值页--金币下单
    @FormUrlEncoded
    @POST("ucp/vippkg/coinorder")
    Observable<PlaceOrderResponse> placeCoinOrder(@FieldMap(encoded = true) Map<String, String> params);

    //会员充值请求支付
    @GET("payment/reqpay")
    Observable<VipPayResponse> requestVipPay(@QueryMap(encoded = true) Map<String, String> params);

    //下载视频
    @POST("vod/down/{videoId}")
    Observable<BaseResponse> downloadMovie(@Path("videoId") String videoId);

    //请求下载
    @GET("vod/reqdown/{videoId}")
    Observable<MovieDownloadResponse> requestDownload(@Path("videoId") String videoId, @QueryMap(encoded = true) Map<String, String> params);

    //搜索
    @GET("search")
    Observable<SearchResponse> search(@QueryMap(encoded = true) Map<String, String> params);

    //修改密码
    @FormUrlEncoded
    @POST("ucp/user/passwd")
    Observable<LoginSuccResponse> changePassword(@FieldMap(encoded = true) Map<String, String> params);

    //发送邮件
    @FormUrlEncoded
    @POST("ucp/user/sendemail")
    Observable<BaseResponse> sendEmail(@FieldMap(encoded = true) Map<String, String> params);

    //绑定手机
    @FormUrlEncoded
    @POST("ucp/user/bindmobi")
    Observable<BaseResponse> bindMobile(@FieldMap(encoded = true) Map<String, String> params);

    //我的推广收益列表
    @GET("ucp/coinlog/bonuslog")
    Observable<MyEarningResponse> getBonusLog(@QueryMap(encoded = true) Map<String, String> params);

    //我的推广二维码
    @GET("ucp/task/qrcode")
    Observable<ResponseBody> getTaskQrCode(@QueryMap(encoded = true) Map<String, String> params);

    //盲盒二维码
    @GET("ucp/taskbox/qrcode")
    Observable<ResponseBody> getBoxQrCode(@QueryMap(encoded = true) Map<String, String> params);

    //上传用户头像
    @Multipart
    @POST("attach/upavatar")
    Observable<FileResponse> uploadAvatar(@Part MultipartBody.Part file);

    //充值反馈列表
    @GET("ucp/feedback/listing")
    Observable<RechargeFeedbackListResponse> getFeedbackList(@QueryMap(encoded = true) Map<String, String> params);

    //充值反馈详情查询
    @GET("ucp/feedback/detail")
    Observable<RechargeFeedbackDetailResponse> getFeedbackDetail(@QueryMap(encoded = true) Map<String, String> params);

    //充值反馈组件初始化数据
    @GET("ucp/feedback/index")
    Observable<RechargeFeedbackIndexResponse> getFeedbackIndex();

    //消息列表
    @GET("ucp/msg")
    Observable<MessageResponse> getMessages(@QueryMap(encoded = true) Map<String, String> params);

    //消息详情
    @GET("ucp/msg/show")
    Observable<MessageResponse> getMessageDetail(@QueryMap(encoded = true) Map<String, String> params);

    //提交反馈
    @FormUrlEncoded
    @POST("ucp/feedback/create")
    Observable<FileResponse> submitFeedback(@FieldMap(encoded = true) Map<String, String> params);

    //提交反馈图片
    @Multipart
    @POST("ucp/feedback/create")
    Observable<FileResponse> createFeedback(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    //用户余额中心历史充值支付记录
    @GET("ucp/payment/safepaylog")
    Observable<SafePayLogResponse> getSafePayLog();

    //用户订单记录查询
    @GET("ucp/payment/listing")
    Observable<OrderListingResponse> getOrderListing();

    //推广中心
    @GET("ucp/affcenter")
    Observable<MineInfoResponse> getAffiliateCenter(@QueryMap(encoded = true) Map<String, String> params);

    //任务中心
    @GET("ucp/task/index")
    Observable<TaskCenterResponse> getTaskCenter(@QueryMap(encoded = true) Map<String, String> params);

    //全局数据
    @GET("getGlobalData")
    Observable<GlobalDataResponse> getGlobalData(@QueryMap(encoded = true) Map<String, String> params);

    //邀请分享
    @GET("ucp/task/share")
    Observable<ShareResponse> getTaskShare();

    //广告点击
    @GET("/ucp/task/adviewClick")
    Observable<ClickAdResponse> clickAd();

    //公告详情
    @GET("art/show")
    Observable<AnnounceDetailResponse> getAnnounceDetail(@QueryMap(encoded = true) Map<String, String> params);

    //头像列表
    @GET("sysavatar")
    Observable<SysAvatarResponse> getSysAvatars();

    //签到
    @GET("ucp/task/sign")
    Observable<SignResponse> signIn(@QueryMap(encoded = true) Map<String, String> params);

    //二维码链接
    @GET("ucp/task/qrlink")
    Observable<QrLinkResponse> getQrLink(@QueryMap(encoded = true) Map<String, String> params);

    //保存二维码
    @GET("/ucp/task/qrcodeSave")
    Observable<QRcodeSvaeResponse> saveQrCode();

    //清除已读消息
    @GET("/ucp/msg/cleanread")
    Observable<BaseResponse> cleanReadMessages();

    //宝箱
    @GET("ucp/taskbox/index")
    Observable<BoxResponse> getTaskBox();

    //盲盒分享
    @GET("ucp/taskbox/share")
    Observable<BoxShareResponse> getBoxShare();

    //领取盲盒
    @FormUrlEncoded
    @POST("ucp/taskbox/taskboxopen")
    Observable<BoxOpenResponse> openTaskBox(@FieldMap(encoded = true) Map<String, String> params);

}
