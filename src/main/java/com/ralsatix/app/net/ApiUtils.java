/*
 * Wraps each backend call the app makes in a static helper that builds the request parameters,
 * gets the call from API.getApiService() and subscribes the caller's DefaultObserver. Every helper
 * except clickAd adds the activity's bindToLifecycle transformer, runs the request on the RxJava
 * io scheduler and delivers results on the Android main thread, so observers can update views
 * directly. Many helpers first ask isRepeatedClick, which keeps one static timestamp shared by all
 * of them; a guarded call made within 500 ms of the last accepted one returns without sending
 * anything, and its observer is never called. Parameters travel as string maps, except the two
 * uploads, which take multipart parts.
 */
package com.ralsatix.app.net;

import android.text.TextUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.base.BaseApplication;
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
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.PreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds only static helpers. Its one piece of mutable state, lastClickTime, is shared by every
 * guarded helper, no matter which activity calls it, so a guarded call on one screen can block a
 * guarded call on another.
 */
public class ApiUtils {

    /**
     * Wall-clock time in milliseconds of the last guarded call that isRepeatedClick accepted. It
     * starts at 0, so with any real clock the first guarded call passes. It is public, so code
     * outside this class can move it and change when the next guarded call is allowed.
     */
    public static long lastClickTime;

    /**
     * Minimum gap in milliseconds between two accepted guarded calls. The comparison is a strict
     * less-than, so a gap of exactly 500 ms is accepted.
     */
    private static final long THRESHOLD = 500;

    /**
     * Fetches the task box data with no parameters and no repeat guard. bindToLifecycle is applied
     * first, so the stream ends when the activity reaches the matching lifecycle event.
     * subscribeOn(io) keeps the network work off the main thread, and observeOn(mainThread) hands
     * the result to observer on the UI thread. Every helper below uses the same three steps.
     */
    public static void getBox(RxAppCompatActivity provider, DefaultObserver<BoxResponse> observer) {
        API.getApiService().getTaskBox()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 打开宝箱
     */
    public static void openBox(RxAppCompatActivity provider, String taksId, DefaultObserver<BoxOpenResponse> observer) {
        // The guard runs before the map is built, so a rejected call does no work and leaves
        // observer untouched.
        if (isRepeatedClick()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The value passed as taksId goes out under the key taskid.
        params.put("taskid", taksId);
        API.getApiService().openTaskBox(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded request with no parameters; a second call within 500 ms of any accepted guarded call
     * is dropped.
     */
    public static void getBoxShare(RxAppCompatActivity provider, DefaultObserver<BoxShareResponse> observer) {
        if (isRepeatedClick()) {
            return;
        }
        API.getApiService().getBoxShare()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The action string goes straight to upMovie as a single argument, not inside a map. The call
     * is guarded, so rapid repeats collapse into one request.
     */
    public static void sendAction(RxAppCompatActivity provider, String action, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()) {
            return;
        }
        API.getApiService().upMovie(action)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取消息列表
     */
    public static void getMessageList(RxAppCompatActivity provider, int page, DefaultObserver<MessageResponse> observer) {
        // The page number becomes its decimal text, so page 3 is sent as "3". There is no guard
        // here, so paging calls can follow each other or a guarded call with no delay.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        API.getApiService().getMessages(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取消息详情
     */
    public static void getMessageDetail(RxAppCompatActivity provider, String msgId, DefaultObserver<MessageResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // The message id is sent under the key cid.
        params.put("cid", msgId);
        API.getApiService().getMessageDetail(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 回复消息，内容经编码后提交
     */
    public static void replyMessage(RxAppCompatActivity provider, String cid, String content, DefaultObserver<BaseResponse> observer) {
        // Guarded, so a second reply within 500 ms of any accepted guarded call is dropped
        // silently.
        if (isRepeatedClick()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid);
        // Only content goes through CommonUtil.encode; cid is sent as given. The map is sent
        // through submitFeedback.
        params.put("content", CommonUtil.encode(content));
        API.getApiService().submitFeedback(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 注册
     */
    public static void register(RxAppCompatActivity provider, Map<String, String> params, DefaultObserver<LoginSuccResponse> observer) {
        // Sends the caller's map unchanged and has no repeat guard, unlike login. The keys the
        // caller puts in make up the whole request.
        API.getApiService().register(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 登录
     */
    public static void login(RxAppCompatActivity provider, Map<String, String> params, DefaultObserver<LoginSuccResponse> observer) {
        // A login within 500 ms of any other accepted guarded call, from any screen, returns here
        // and observer gets no callback.
        if (isRepeatedClick()) {
            return;
        }
        API.getApiService().login(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 验证登录
     */
    public static void verifyLogin(RxAppCompatActivity provider, Map<String, String> params, DefaultObserver<LoginSuccResponse> observer) {
        // Sends the caller's map to getInit with no guard. The reply is read as a
        // LoginSuccResponse, the same type login and register use.
        API.getApiService().getInit(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 清除已读消息
     */
    public static void cleanReadMessages(RxAppCompatActivity provider, DefaultObserver<BaseResponse> observer) {
        // Sends no parameters and has no guard.
        API.getApiService().cleanReadMessages()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取个人中心信息
     */
    public static void getMineInfo(RxAppCompatActivity provider, DefaultObserver<MineInfoResponse> observer) {
        // An empty map is still passed, because getMineInfo takes one. No keys are added here.
        Map<String, String> params = new HashMap<>();
        API.getApiService().getMineInfo(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 会员中心信息
     */
    public static void getUserProfile(RxAppCompatActivity provider, DefaultObserver<MineInfoResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // Sends an empty map to getAffiliateCenter. The reply is read as the same MineInfoResponse
        // type that getMineInfo uses.
        API.getApiService().getAffiliateCenter(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 更新用户资料
     */
    public static void updateUserInfo(RxAppCompatActivity provider, String gender, String nickname, DefaultObserver<BaseResponse> observer) {
        // Guarded, so two saves within 500 ms send only the first.
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Gender and nickname are sent as given, with no CommonUtil.encode step, unlike
        // replyMessage and updateWithdrawAccount.
        params.put("gender", gender);
        params.put("nickname", nickname);
        API.getApiService().updateProfile(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取系统头像列表
     */
    public static void getSysAvatar(RxAppCompatActivity provider, DefaultObserver<SysAvatarResponse> observer) {
        // Sends no parameters and has no guard.
        API.getApiService().getSysAvatars()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 上传文件
     */
    public static void uploadFile(RxAppCompatActivity provider, MultipartBody.Part part, DefaultObserver<FileResponse> observer) {
        // Guarded, so a repeat within 500 ms of any accepted guarded call does not start a second
        // upload.
        if (isRepeatedClick()) {
            return;
        }
        // The caller builds the multipart part, and it is the whole request body for uploadAvatar.
        API.getApiService().uploadAvatar(part)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 上传文件 带参数
     */
    public static void uploadFileWithParams(RxAppCompatActivity provider, Map<String, RequestBody> map, MultipartBody.Part part, DefaultObserver<FileResponse> observer) {
        // Guarded like uploadFile. The RequestBody map supplies the text fields and part supplies
        // the file, and both go to createFeedback together.
        if (isRepeatedClick()) {
            return;
        }
        API.getApiService().createFeedback(map, part)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 安全中心
     */
    public static void getSafePayLog(RxAppCompatActivity provider, DefaultObserver<SafePayLogResponse> observer) {
        // Sends no parameters and has no guard.
        API.getApiService().getSafePayLog()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * VIP充值
     */
    public static void getVipRecharge(RxAppCompatActivity provider, DefaultObserver<VipRechargeResponse> observer) {
        // Sends no parameters and has no guard.
        API.getApiService().getVipRecharge()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * VIP下单支付
     */
    public static void placeOrder(RxAppCompatActivity provider, String pkgId, String payCode, DefaultObserver<PlaceOrderResponse> observer) {
        // Guarded, so repeated taps within 500 ms place only one order request.
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The package id goes out under pkgid and the payment code under paycode, both unencoded.
        params.put("pkgid", pkgId);
        params.put("paycode", payCode);
        API.getApiService().placeVipOrder(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 订单列表
     */
    public static void getOrderList(RxAppCompatActivity provider, DefaultObserver<OrderListingResponse> observer) {
        // Sends no parameters and has no guard.
        API.getApiService().getOrderListing()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 支付VIP支付参数
     */
    public static void payVip(RxAppCompatActivity provider, String payId, DefaultObserver<VipPayResponse> observer) {
        // Has no guard. The pay id is sent under payid through requestVipPay.
        Map<String, String> params = new HashMap<>();
        params.put("payid", payId);
        API.getApiService().requestVipPay(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 修改密码
     */
    public static void changePassword(RxAppCompatActivity provider, String oldPsw, String newPsw, String confirmPsw, DefaultObserver<LoginSuccResponse> observer) {
        // Guarded, so repeated submits within 500 ms of any accepted guarded call are dropped.
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // All three values are sent as given. Nothing here checks that newPsw matches confirmPsw;
        // any such check is left to the caller or the server.
        params.put("password_old", oldPsw);
        params.put("password", newPsw);
        params.put("password_confirm", confirmPsw);
        API.getApiService().changePassword(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 提交表单
     */
    public static void resetPassword(RxAppCompatActivity provider, Map<String, String> params, DefaultObserver<BaseResponse> observer) {
        // Uses the same forgotPassword endpoint as forgetPassword; the only difference is this
        // repeat guard.
        if (isRepeatedClick()){
            return;
        }
        API.getApiService().forgotPassword(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded. The caller's map goes unchanged to the bindMobile call.
     */
    public static void checkVerifyCode(RxAppCompatActivity provider, Map<String, String> params, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        API.getApiService().bindMobile(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取收藏列表
     */
    public static void getCollects(RxAppCompatActivity provider, int page, DefaultObserver<CollectResponse> observer) {
        // The page number is sent as its decimal text under page, with no guard.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        API.getApiService().getFavoriteList(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 删除
     */
    public static void removeItem(RxAppCompatActivity provider, String vodIds, DefaultObserver<BaseResponse> observer) {
        // Guarded. The vodIds string goes as one argument to the service's downloadMovie call,
        // with no map and no splitting here.
        if (isRepeatedClick()){
            return;
        }
        API.getApiService().downloadMovie(vodIds)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 删除记录
     */
    public static void removeRecord(RxAppCompatActivity provider, String timeline, DefaultObserver<BaseResponse> observer) {
        // Has no guard. The timeline string goes as a single argument to the service's likeChannel
        // call.
        API.getApiService().likeChannel(timeline)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取视频播放地址
     */
    public static void getMoviePlay(RxAppCompatActivity provider, String vodId, String playIndex, DefaultObserver<MoviePlayResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so in either case playindex is left out
        // and only vodId is sent. vodId goes to requestPlay as its own argument, outside the map.
        if (!TextUtils.isEmpty(playIndex)) {
            params.put("playindex", playIndex);
        }
        API.getApiService().requestPlay(vodId, params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取视频下载地址
     */
    public static void getMovieDownload(RxAppCompatActivity provider, String vodId, String playIndex, DefaultObserver<MovieDownloadResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // Same rule as getMoviePlay: an empty or null playIndex is left out, and vodId goes as a
        // separate argument to requestDownload.
        if (!TextUtils.isEmpty(playIndex)) {
            params.put("playindex", playIndex);
        }
        API.getApiService().requestDownload(vodId, params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取全局数据
     */
    public static void getGlobalData(RxAppCompatActivity provider, DefaultObserver<GlobalDataResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // The channel pid is read from preferences under the key that
        // BaseApplication.getChannelPidKey() returns. If the stored value is null or empty, the
        // request goes out with an empty map.
        String pid = PreferencesUtil.getString(BaseApplication.getChannelPidKey());
        if (!TextUtils.isEmpty(pid)) {
            params.put("pid", pid);
        }
        API.getApiService().getGlobalData(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 首页数据
     */
    public static void getHomeData(RxAppCompatActivity provider, int mediaType, DefaultObserver<HomeDataResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" turns the int into its decimal text, so mediaType 2 is sent as
        // tab=2.
        params.put("tab", "" + mediaType);

        API.getApiService().getHomeData(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取分类列表数据
     */
    public static void getCategoryData(RxAppCompatActivity provider, String pId, String cid, DefaultObserver<CategoryDataResponse> observer) {
        // The two ids are joined with a hyphen into one path-style argument, so pId "3" and cid
        // "7" become "3-7". Java string concatenation turns a null operand into the text "null".
        API.getApiService().getCategoryData(pId + "-" + cid)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取分类列表筛选数据
     */
    public static void getCategoryFilter(RxAppCompatActivity provider, String pId, String cId, DefaultObserver<CategoryDataResponse> observer) {
        // Builds the same hyphen-joined key as getCategoryData, but sends it to findCategoryData.
        API.getApiService().findCategoryData(pId + "-" + cId)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 搜索
     */
    public static void search(RxAppCompatActivity provider, String wd, String schtype, int page, DefaultObserver<SearchResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // wd and schtype are each left out when null or empty, and page is always sent. For
        // example, wd "abc", an empty schtype and page 1 send only wd=abc and page=1.
        if (!TextUtils.isEmpty(wd)) {
            params.put("wd", wd);
        }
        if (!TextUtils.isEmpty(schtype)) {
            params.put("schtype", schtype);
        }
        params.put("page", String.valueOf(page));
        API.getApiService().search(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 影片详情
     */
    public static void getMovieDetail(RxAppCompatActivity provider, String vodId, DefaultObserver<MovieDetailResponse> observer) {
        // The vodId goes to getMovieDetail as a direct argument, with no map and no guard.
        API.getApiService().getMovieDetail(vodId)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取评论
     */
    public static void getMovieComments(RxAppCompatActivity provider, String vodId, DefaultObserver<MovieCommentResponse> observer) {
        // The vodId goes to getMovieComments as a direct argument, with no map and no guard.
        API.getApiService().getMovieComments(vodId)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 发表回复
     */
    public static void postReply(RxAppCompatActivity provider, String vodId, String parentId, String content, DefaultObserver<CommentPostResponse> observer) {
        // Guarded, so a double tap on send posts only one comment.
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // All three values are sent as given. content is not passed through CommonUtil.encode
        // here, unlike replyMessage.
        params.put("vodid", vodId);
        params.put("parentid", parentId);
        params.put("content", content);
        API.getApiService().postComment(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取分享信息
     */
    public static void getShareInfo(RxAppCompatActivity provider, DefaultObserver<ShareResponse> observer) {
        // Guarded, so repeated share requests within 500 ms of any accepted guarded call are
        // dropped.
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        String pid = PreferencesUtil.getString(BaseApplication.getChannelPidKey());
        if (!TextUtils.isEmpty(pid)) {
            params.put("pid", pid);
        }
        API.getApiService().getTaskShare()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 签到
     */
    public static void signIn(RxAppCompatActivity provider, DefaultObserver<SignResponse> observer) {
        // Guarded, so two sign-in calls within 500 ms send only one request.
        if (isRepeatedClick()){
            return;
        }
        // An empty map is passed, because signIn takes one.
        Map<String, String> params = new HashMap<>();
        API.getApiService().signIn(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取二维码
     */
    public static void getQrCode(RxAppCompatActivity provider, DefaultObserver<QRcodeSvaeResponse> observer) {
        // Guarded. saveQrCode takes no arguments.
        if (isRepeatedClick()){
            return;
        }
        API.getApiService().saveQrCode()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 我的推广
     */
    public static void getMyPromote(RxAppCompatActivity provider, String page, DefaultObserver<MyPromoteResponse> observer) {
        // The page is already a String and is sent as given, with no conversion.
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        API.getApiService().getMyPromote(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reads the channel pid from preferences in the same way as getGlobalData. The pid is sent
     * only when it is neither null nor empty.
     */
    public static void getQrLink(RxAppCompatActivity provider, DefaultObserver<QrLinkResponse> observer) {
        Map<String, String> params = new HashMap<>();
        String pid = PreferencesUtil.getString(BaseApplication.getChannelPidKey());
        if (!TextUtils.isEmpty(pid)) {
            params.put("pid", pid);
        }
        API.getApiService().getQrLink(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The page string is sent unchanged to getBonusLog, with no guard.
     */
    public static void getMyEarning(RxAppCompatActivity provider, String page, DefaultObserver<MyEarningResponse> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        API.getApiService().getBonusLog(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded, so a second call within 500 ms of any accepted guarded call sends no second code
     * request. The caller's map is sent unchanged.
     */
    public static void sendSmsCode(RxAppCompatActivity provider, Map<String, String> params, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        API.getApiService().sendVerifyCode(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded. It sends an empty map to the service's logout call.
     */
    public static void requestDefault(RxAppCompatActivity provider, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        API.getApiService().logout(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getWithdrawInfo(RxAppCompatActivity provider, DefaultObserver<WithdrawResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // Adds the current time in milliseconds under _t, so each call sends a different value.
        // For example, a call at 1700000000123 ms sends _t=1700000000123.
        params.put("_t", System.currentTimeMillis() + "");
        API.getApiService().getWithdrawIndex(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Has no repeat guard. cardNum is sent under cardid and account under withdraw_amount, both
     * unencoded.
     */
    public static void requestWithdraw(RxAppCompatActivity provider, String cardNum, String account, DefaultObserver<BaseResponse> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("cardid", cardNum);
        params.put("withdraw_amount", account);
        API.getApiService().createWithdraw(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded, so two quick taps add only one account request.
     */
    public static void addWithdrawAccount(RxAppCompatActivity provider, String cardNumber, String accountName, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cardnum", cardNumber);
        params.put("name", accountName);
        // isdef is always the fixed text "1"; the caller cannot change it.
        params.put("isdef", "1");
        API.getApiService().createBankCard(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The page string is sent unchanged to getWithdrawRecords, with no guard.
     */
    public static void getWithdrawRecord(RxAppCompatActivity provider, String page, DefaultObserver<WithdrawRecordResponse> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        API.getApiService().getWithdrawRecords(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded. It sends the caller's map to the same updateProfile endpoint that updateUserInfo
     * uses, so the caller chooses which fields to send.
     */
    public static void postParams(RxAppCompatActivity provider, Map<String, String> params, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        API.getApiService().updateProfile(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Has no repeat guard. The three caller values each go through CommonUtil.encode before they
     * are stored in the map.
     */
    public static void updateWithdrawAccount(RxAppCompatActivity provider, String cardNum, String cardId, String accountName, DefaultObserver<BaseResponse> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("cardnum", CommonUtil.encode(cardNum));
        params.put("cardid", CommonUtil.encode(cardId));
        params.put("name", CommonUtil.encode(accountName));
        // The fixed isdef value "1" is not encoded, unlike the three caller values above it.
        params.put("isdef", "1");
        API.getApiService().modifyBankCard(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * An empty map is passed to getTaskCenter, with no guard.
     */
    public static void getTaskCenter(RxAppCompatActivity provider, DefaultObserver<TaskCenterResponse> observer) {
        HashMap<String, String> params = new HashMap<>();
        API.getApiService().getTaskCenter(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends no parameters and has no guard.
     */
    public static void getRechargeFeedbackIndex(RxAppCompatActivity provider, DefaultObserver<RechargeFeedbackIndexResponse> observer) {
        API.getApiService().getFeedbackIndex()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getRechargeFeedbackByType(RxAppCompatActivity provider, int type, int page, DefaultObserver<RechargeFeedbackListResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // Both ints become decimal text by concatenation, so type 1 and page 2 are sent as type=1
        // and page=2.
        params.put("type", type + "");
        params.put("page", page + "");
        API.getApiService().getFeedbackList(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses the same getFeedbackList endpoint as getRechargeFeedbackByType, but sends only page,
     * with no type key.
     */
    public static void getRechargeFeedbackList(RxAppCompatActivity provider, int page, DefaultObserver<RechargeFeedbackListResponse> observer) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        API.getApiService().getFeedbackList(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getRechargeFeedbackDetail(RxAppCompatActivity provider, String id, DefaultObserver<RechargeFeedbackDetailResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // The id is sent under the key id, with no guard.
        params.put("id", id);
        API.getApiService().getFeedbackDetail(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The pid goes to getChannel as a direct argument, with no map and no guard.
     */
    public static void getChannel(RxAppCompatActivity provider, String pid, DefaultObserver<ChannelResponse> observer) {
        API.getApiService().getChannel(pid)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The id goes to getChannelDetail as a direct argument, with no map and no guard.
     */
    public static void getChannelDetail(RxAppCompatActivity provider, String id, DefaultObserver<ChannelDetailResponse> observer) {
        API.getApiService().getChannelDetail(id)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 不绑定页面生命周期
     */
    public static void clickAd(RxAppCompatActivity provider, DefaultObserver<ClickAdResponse> observer) {
        // bindToLifecycle is not applied, so the request runs to the end and observer is still
        // called after the activity is gone. The provider argument is not used in this method.
        API.getApiService().clickAd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded like sendSmsCode. The caller's map goes unchanged to sendEmail.
     */
    public static void sendEmailCode(RxAppCompatActivity provider, Map<String, String> params, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        API.getApiService().sendEmail(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded. The caller's map goes unchanged to getDownLog, and the reply is read as a
     * DownLogResponse.
     */
    public static void uploadDownLog(RxAppCompatActivity provider, Map<String, String> params, DefaultObserver<DownLogResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        API.getApiService().getDownLog(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getAnnounces(RxAppCompatActivity provider, int page, DefaultObserver<AnnounceResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // The page is sent as decimal text under page, with no guard.
        params.put("page", String.valueOf(page));
        API.getApiService().getAnnounce(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Unlike getCategoryData, the id is passed to the same getCategoryData service call as given,
     * with no hyphen joining.
     */
    public static void getCategoryDetail(RxAppCompatActivity provider, String id, DefaultObserver<CategoryDataResponse> observer) {
        API.getApiService().getCategoryData(id)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getAnnounceDetail(RxAppCompatActivity provider, String id, DefaultObserver<AnnounceDetailResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // The id is sent under the key artid.
        params.put("artid", id);
        API.getApiService().getAnnounceDetail(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded. dataSource must not be null, because size() is called on it. An empty list sends an
     * empty map.
     */
    public static void batchSubmitVods(RxAppCompatActivity provider, List<VodRowBean> dataSource, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Each row's vod id gets its own indexed key, so rows with ids "12" and "34" produce
        // vodids[0]=12 and vodids[1]=34. The index comes from the list position, so the keys are
        // unique even when two rows share an id.
        for (int i = 0; i < dataSource.size(); i++) {
            VodRowBean vodRowBean = dataSource.get(i);
            params.put("vodids[" + i + "]", vodRowBean.getVodid());
        }
        // The indexed map goes to removeFavorite.
        API.getApiService().removeFavorite(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded. It builds the same indexed vodids[i] keys as batchSubmitVods and sends them to
     * removePlayLog.
     */
    public static void batchDeleteVods(RxAppCompatActivity provider, List<VodRowBean> dataSource, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < dataSource.size(); i++) {
            VodRowBean vodRowBean = dataSource.get(i);
            params.put("vodids[" + i + "]", vodRowBean.getVodid());
        }
        API.getApiService().removePlayLog(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 按时间范围获取收藏列表
     */
    public static void getTimelineCollects(RxAppCompatActivity provider, int timeline, int page, DefaultObserver<CollectResponse> observer) {
        Map<String, String> params = new HashMap<>();
        // page and timeline are both sent as decimal text and go to getPlayLog. For example,
        // timeline 7 and page 1 send timeline=7 and page=1.
        params.put("page", String.valueOf(page));
        params.put("timeline", String.valueOf(timeline));
        API.getApiService().getPlayLog(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 添加收藏
     */
    public static void addFavorite(RxAppCompatActivity provider, String vodId, DefaultObserver<FavoriteResponse> observer) {
        // Guarded, so repeated taps within 500 ms add the item only once.
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("vodid", vodId);
        API.getApiService().addFavorite(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded. Here the single id goes under the key id, not the indexed vodids[i] keys that
     * batchSubmitVods sends to the same removeFavorite call.
     */
    public static void deleteById(RxAppCompatActivity provider, String vodId, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", vodId);
        API.getApiService().removeFavorite(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Guarded. The package id is sent under pkgid to placeCoinOrder.
     */
    public static void orderPackage(RxAppCompatActivity provider, String pckId, DefaultObserver<BaseResponse> observer) {
        if (isRepeatedClick()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pkgid", pckId);
        API.getApiService().placeCoinOrder(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 两次请求间隔小于阈值时视为重复点击
     */
    public static boolean isRepeatedClick() {
        // The elapsed time is measured from the last accepted call, not the last attempt. With
        // lastClickTime at 1000, a call at 1300 gives 300 < 500 and is rejected, leaving
        // lastClickTime at 1000. A call at 1600 then gives 600, which is accepted and sets
        // lastClickTime to 1600.
        if ((System.currentTimeMillis() - lastClickTime) < THRESHOLD) {
            return true;
        }else{
            // The timestamp is stored only when a call is accepted, so a steady stream of rejected
            // taps cannot push the window forward.
            lastClickTime = System.currentTimeMillis();
            return false;
        }
    }


    /**
     * Sends no parameters and has no guard.
     */
    public static void getWithdrawAccount(RxAppCompatActivity provider, DefaultObserver<WithdrawAccountResponse> observer) {
        API.getApiService().getBankCardIndex()
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 忘记密码
     */
    public static void forgetPassword(RxAppCompatActivity provider, Map<String, String> params, DefaultObserver<BaseResponse> observer) {
        // Sends the caller's map to forgotPassword with no guard, so every call sends a request;
        // resetPassword is the guarded variant.
        API.getApiService().forgotPassword(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 评论点赞
     */
    public static void likeComment(RxAppCompatActivity provider, String commentId, DefaultObserver<BaseResponse> observer) {
        // Has no guard, so each call sends its own request. The comment id goes under the key id.
        Map<String, String> params = new HashMap<>();
        params.put("id", commentId);
        API.getApiService().likeComment(params)
                .compose(provider.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
