/*
 * Registers each screen reachable under the "activity" route group with the router, mapping a path
 * string to the Activity class it opens. The router hands a map to loadInto, and every call adds
 * one RouteMeta describing a plain Activity launch. Each entry has the same shape: the group
 * "activity", no parameter type table, priority -1 and extra Integer.MIN_VALUE. Only the map key
 * and the target class differ from line to line, and the map key is what a navigation call's path
 * must match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.ui.activity.AccountSafeActivity;
import com.ralsatix.app.ui.activity.AgreementActivity;
import com.ralsatix.app.ui.activity.AnnounceDetailActivity;
import com.ralsatix.app.ui.activity.BindEmailActivity;
import com.ralsatix.app.ui.activity.BindPhoneActivity;
import com.ralsatix.app.ui.activity.BoxActivity;
import com.ralsatix.app.ui.activity.BoxShareActivity;
import com.ralsatix.app.ui.activity.ChannelDetailActivity;
import com.ralsatix.app.ui.activity.ClassifyActivity;
import com.ralsatix.app.ui.activity.FeedbackActivity;
import com.ralsatix.app.ui.activity.FixedVideosActivity;
import com.ralsatix.app.ui.activity.ForgetPwdActivity;
import com.ralsatix.app.ui.activity.KFOrderQueryActivity;
import com.ralsatix.app.ui.activity.LockScreenPwdActivity;
import com.ralsatix.app.ui.activity.LoginActivity;
import com.ralsatix.app.ui.activity.LookMoneyActivity;
import com.ralsatix.app.ui.activity.LookRecordActivity;
import com.ralsatix.app.ui.activity.MembersActivity;
import com.ralsatix.app.ui.activity.MembersRechargeActivity;
import com.ralsatix.app.ui.activity.MessageCenterActivity;
import com.ralsatix.app.ui.activity.MessageDetailActivity;
import com.ralsatix.app.ui.activity.ModifyNameActivity;
import com.ralsatix.app.ui.activity.ModifyPwdActivity;
import com.ralsatix.app.ui.activity.MoreVideoActivity;
import com.ralsatix.app.ui.activity.MyCollectActivity;
import com.ralsatix.app.ui.activity.MyEarningsActivity;
import com.ralsatix.app.ui.activity.MyFeedbackRecordsActivity;
import com.ralsatix.app.ui.activity.MyPromoteActivity;
import com.ralsatix.app.ui.activity.MyWalletActivity;
import com.ralsatix.app.ui.activity.NewPwdActivity;
import com.ralsatix.app.ui.activity.OrderSelectActivity;
import com.ralsatix.app.ui.activity.PromotMethodActivity;
import com.ralsatix.app.ui.activity.PromoteCenterActivity;
import com.ralsatix.app.ui.activity.PushAtOnceAcitivity;
import com.ralsatix.app.ui.activity.RechargeFeedbackActivity;
import com.ralsatix.app.ui.activity.RechargeFeedbackDetailActivity;
import com.ralsatix.app.ui.activity.RechargeHelperActivity;
import com.ralsatix.app.ui.activity.RechargeRecordActivity;
import com.ralsatix.app.ui.activity.RegisterActivity;
import com.ralsatix.app.ui.activity.SearchVideoActivity;
import com.ralsatix.app.ui.activity.SelectAreaCodeActivity;
import com.ralsatix.app.ui.activity.SetLockScreenPwdActivity;
import com.ralsatix.app.ui.activity.SettingActivity;
import com.ralsatix.app.ui.activity.TaskCenterActivity;
import com.ralsatix.app.ui.activity.VerifyCodeActivity;
import com.ralsatix.app.ui.activity.WebViewActivity;
import com.ralsatix.app.ui.activity.WithdrawListActivity;
import com.ralsatix.app.ui.activity.WithdrawalAccountActivity;
import com.ralsatix.app.ui.activity.WithdrawalActivity;
import com.ralsatix.app.ui.movie.activity.DownloadHistoryActivity;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.activity.MovieDownloadActivity;
import com.ralsatix.app.ui.movie.activity.SeriesVideoActivity;

import java.util.Map;

/**
 * Holds no fields, so the same routes come out no matter how often or on which instance loadInto
 * runs; all route state lives in the map the caller supplies.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: the route type, the destination class, the stored path, the
    // group name, the parameter type table, the priority and the extra value. The key keeps the
    // mixed case "ModifyPwd" while the stored path is lower-cased. Lookups that go through the map
    // compare keys with String.equals, so they must use the key's exact spelling.
    atlas.put("/activity/ModifyPwd", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/activity/modifypwd", "activity", null, -1, Integer.MIN_VALUE));
    // The same key-versus-path split applies to every camel-case key, as here: "accountSafe" is
    // the key and "/activity/accountsafe" is the stored path. Keys written in lower case with
    // underscores, such as "box_share", store an identical path.
    atlas.put("/activity/accountSafe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/activity/accountsafe", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/activity/agreement", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/announceDetail", RouteMeta.build(RouteType.ACTIVITY, AnnounceDetailActivity.class, "/activity/announcedetail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/bindEmail", RouteMeta.build(RouteType.ACTIVITY, BindEmailActivity.class, "/activity/bindemail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/bindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/activity/bindphone", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/box_share", RouteMeta.build(RouteType.ACTIVITY, BoxShareActivity.class, "/activity/box_share", "activity", null, -1, Integer.MIN_VALUE));
    // The path segment and the class name need not match: "box_task" opens BoxActivity. Renaming
    // either one must keep every caller's path string in step.
    atlas.put("/activity/box_task", RouteMeta.build(RouteType.ACTIVITY, BoxActivity.class, "/activity/box_task", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/channel_detail", RouteMeta.build(RouteType.ACTIVITY, ChannelDetailActivity.class, "/activity/channel_detail", "activity", null, -1, Integer.MIN_VALUE));
    // "checkCode" opens VerifyCodeActivity, another route whose path and class name differ. The
    // route name must stay as written here for callers to find it.
    atlas.put("/activity/checkCode", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeActivity.class, "/activity/checkcode", "activity", null, -1, Integer.MIN_VALUE));
    // "download" and "downloadHistory" open classes from the movie activity package, not the
    // general activity package. Both still join the same "activity" group, because the group comes
    // from the path's first segment and not from the class's package.
    atlas.put("/activity/download", RouteMeta.build(RouteType.ACTIVITY, MovieDownloadActivity.class, "/activity/download", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/downloadHistory", RouteMeta.build(RouteType.ACTIVITY, DownloadHistoryActivity.class, "/activity/downloadhistory", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/feedBack", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/activity/feedback", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/feedBackRecords", RouteMeta.build(RouteType.ACTIVITY, MyFeedbackRecordsActivity.class, "/activity/feedbackrecords", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/fixed_videos", RouteMeta.build(RouteType.ACTIVITY, FixedVideosActivity.class, "/activity/fixed_videos", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/forgetPwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/activity/forgetpwd", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/homeClassify", RouteMeta.build(RouteType.ACTIVITY, ClassifyActivity.class, "/activity/homeclassify", "activity", null, -1, Integer.MIN_VALUE));
    // "kf_recharge_record" opens KFOrderQueryActivity, so a search by class name will not turn up
    // this path.
    atlas.put("/activity/kf_recharge_record", RouteMeta.build(RouteType.ACTIVITY, KFOrderQueryActivity.class, "/activity/kf_recharge_record", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/lock_screen_pwd", RouteMeta.build(RouteType.ACTIVITY, LockScreenPwdActivity.class, "/activity/lock_screen_pwd", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/login", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/lookRecord", RouteMeta.build(RouteType.ACTIVITY, LookRecordActivity.class, "/activity/lookrecord", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/look_money", RouteMeta.build(RouteType.ACTIVITY, LookMoneyActivity.class, "/activity/look_money", "activity", null, -1, Integer.MIN_VALUE));
    // The main screen is registered like any other route. Nothing here marks it as a start or home
    // screen.
    atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/members", RouteMeta.build(RouteType.ACTIVITY, MembersActivity.class, "/activity/members", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/members_recharge", RouteMeta.build(RouteType.ACTIVITY, MembersRechargeActivity.class, "/activity/members_recharge", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/messageCenter", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/activity/messagecenter", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/messageDetail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/activity/messagedetail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/modifyName", RouteMeta.build(RouteType.ACTIVITY, ModifyNameActivity.class, "/activity/modifyname", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/more_video", RouteMeta.build(RouteType.ACTIVITY, MoreVideoActivity.class, "/activity/more_video", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/myCollect", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/activity/mycollect", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/myPromote", RouteMeta.build(RouteType.ACTIVITY, MyPromoteActivity.class, "/activity/mypromote", "activity", null, -1, Integer.MIN_VALUE));
    // "my_coin_wallet" opens MyWalletActivity, and "my_earnings" on the next line opens
    // MyEarningsActivity. The two keys differ in form from the camel-case "myCollect" and
    // "myPromote" above, so callers must copy each key as written.
    atlas.put("/activity/my_coin_wallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/activity/my_coin_wallet", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/my_earnings", RouteMeta.build(RouteType.ACTIVITY, MyEarningsActivity.class, "/activity/my_earnings", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/newPwd", RouteMeta.build(RouteType.ACTIVITY, NewPwdActivity.class, "/activity/newpwd", "activity", null, -1, Integer.MIN_VALUE));
    // "order_detail" opens RechargeFeedbackDetailActivity, while "order_select" on the next line
    // opens OrderSelectActivity.
    atlas.put("/activity/order_detail", RouteMeta.build(RouteType.ACTIVITY, RechargeFeedbackDetailActivity.class, "/activity/order_detail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/order_select", RouteMeta.build(RouteType.ACTIVITY, OrderSelectActivity.class, "/activity/order_select", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/promoteCenter", RouteMeta.build(RouteType.ACTIVITY, PromoteCenterActivity.class, "/activity/promotecenter", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/promote_method", RouteMeta.build(RouteType.ACTIVITY, PromotMethodActivity.class, "/activity/promote_method", "activity", null, -1, Integer.MIN_VALUE));
    // The key's path segment and the class name are spelled differently. A caller must use
    // "/activity/pushOnce" exactly, not a path built from the class name.
    atlas.put("/activity/pushOnce", RouteMeta.build(RouteType.ACTIVITY, PushAtOnceAcitivity.class, "/activity/pushonce", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/recharge_feedback", RouteMeta.build(RouteType.ACTIVITY, RechargeFeedbackActivity.class, "/activity/recharge_feedback", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/recharge_helper", RouteMeta.build(RouteType.ACTIVITY, RechargeHelperActivity.class, "/activity/recharge_helper", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/recharge_record", RouteMeta.build(RouteType.ACTIVITY, RechargeRecordActivity.class, "/activity/recharge_record", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/activity/register", "activity", null, -1, Integer.MIN_VALUE));
    // The key is "searchVideo" and the stored path is "/activity/searchvideo". A caller that
    // builds the lower-case form from the stored path will not match this key.
    atlas.put("/activity/searchVideo", RouteMeta.build(RouteType.ACTIVITY, SearchVideoActivity.class, "/activity/searchvideo", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/selectAreaCode", RouteMeta.build(RouteType.ACTIVITY, SelectAreaCodeActivity.class, "/activity/selectareacode", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/set_lock_screen_pwd", RouteMeta.build(RouteType.ACTIVITY, SetLockScreenPwdActivity.class, "/activity/set_lock_screen_pwd", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/setting", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/taskCenter", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/activity/taskcenter", "activity", null, -1, Integer.MIN_VALUE));
    // "videoPlay" opens MovieDetailActivity and "videoSeries" opens SeriesVideoActivity, both from
    // the movie package.
    atlas.put("/activity/videoPlay", RouteMeta.build(RouteType.ACTIVITY, MovieDetailActivity.class, "/activity/videoplay", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/videoSeries", RouteMeta.build(RouteType.ACTIVITY, SeriesVideoActivity.class, "/activity/videoseries", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/activity/web", "activity", null, -1, Integer.MIN_VALUE));
    // The key "widthdraw_list" is the string callers must pass. Changing its spelling here without
    // changing every caller breaks navigation to WithdrawListActivity.
    atlas.put("/activity/widthdraw_list", RouteMeta.build(RouteType.ACTIVITY, WithdrawListActivity.class, "/activity/widthdraw_list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/withdrawal", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/activity/withdrawal", "activity", null, -1, Integer.MIN_VALUE));
    // Last of the entries. Adding a screen to this group means adding a matching put with a unique
    // key that begins with "/activity/" and keeps the group argument "activity".
    atlas.put("/activity/withdrawal_account", RouteMeta.build(RouteType.ACTIVITY, WithdrawalAccountActivity.class, "/activity/withdrawal_account", "activity", null, -1, Integer.MIN_VALUE));
  }
}
