/*
 * Presenter for the movie detail screen. Each load or action method passes the activity and an ID
 * to one ApiUtils request, together with a callback built from this presenter and the activity, so
 * results arrive through those callbacks rather than as return values. The static accessors give
 * holders of a presenter reference its view, activity, paging state and limit dialogs. The comment
 * listing pages share the refreshing and page fields: refreshListing resets them and
 * loadMoreListing advances them. Watch history is kept in preferences under one key as a
 * comma-separated list of URL-encoded entries, written by saveWatchHistory and read by
 * getHistoryTag.
 */
package com.ralsatix.app.mvp.present;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.mvp.view.MovieDetailView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.dialog.VipTipDialog;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.PreferencesUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import unnamed.CommentLikeObserver;
import unnamed.CommentPostObserver;
import unnamed.DownloadMovieCallback;
import unnamed.EpisodesCallback;
import unnamed.FavoriteAddObserver;
import unnamed.FavoriteRemoveObserver;
import unnamed.MovieCommentObserver;
import unnamed.MovieDetailCallback;
import unnamed.MovieTagCallback;
import unnamed.MovieUnlikeObserver;
import unnamed.PlayInfoCallback;
import unnamed.ShareObserver;

/**
 * 详情页presenter
 */
public class MovieDetailPresenter {

    /**
     * Also read directly elsewhere in this class: loadComments checks its mMovieInfoView collect
     * state, and showWatchLimitDialog calls exitFullScreen on it.
     */
    public MovieDetailActivity activity;
    public MovieDetailView view;

    /**
     * Records which of the two paging calls made the latest listing request: true after
     * refreshListing, false after loadMoreListing.
     */
    public boolean refreshing;
    /**
     * Comment listing page number; it is 1 after refreshListing, goes up by one on each
     * loadMoreListing, and is built into the key made in loadListingPage.
     */
    public int page;

    /**
     * Upper bound on the number of entries saveWatchHistory keeps, counting the entry being saved.
     */
    public int maxHistory = 500;

    public MovieDetailPresenter(MovieDetailActivity activity, MovieDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    //获取电影详情
    public void loadDetail(String vodId) {
        ApiUtils.getMovieDetail(activity, vodId, new MovieDetailCallback(MovieDetailPresenter.this, activity));
    }

    //获取电影选集
    public void loadEpisodes(String vodId) {
        ApiUtils.sendAction(activity, vodId, new EpisodesCallback(MovieDetailPresenter.this, activity));
    }

    //获取猜你喜欢
    public void loadRelated(String vodId) {
        ApiUtils.removeItem(activity, vodId, new MovieUnlikeObserver(MovieDetailPresenter.this, activity));
    }

    //下载电影
    public void downloadMovie(String vodId,String sourceId,String vodEpisode,boolean isLink) {
        // vodEpisode and isLink are not sent with the request; they are handed to the callback so
        // it has them along with the response.
        ApiUtils.getMoviePlay(activity, vodId, sourceId, new DownloadMovieCallback(MovieDetailPresenter.this, activity,vodEpisode,isLink));
    }

    public final void showDownloadLimitDialog(){
        VipTipDialog tipDialog=new VipTipDialog(activity);
        tipDialog.setContent("今日下载次数已用尽\n请提升会员等级后继续下载");
        tipDialog.setButtonText("提升等级");
        // The button opens the promote-center route through ARouter; a new dialog is built on
        // every call.
        tipDialog.setOnButtonClickListener(v -> ARouter.getInstance().build("/activity/promoteCenter").navigation());
        tipDialog.show();
    }


    public void loadHomeData() {
        ApiUtils.getShareInfo(activity, new ShareObserver(MovieDetailPresenter.this, activity));
    }

    //开始解析播放地址
    public void loadPlayInfo(String vodId,String sourceId) {
        // vodId and sourceId go into the request and also into the callback, so the callback has
        // them along with the answer.
        ApiUtils.getMovieDownload(activity, vodId, sourceId, new PlayInfoCallback(MovieDetailPresenter.this, activity, vodId,sourceId));
    }

    //评论点赞
    public void movieCommentLike(String commentId) {
        ApiUtils.likeComment(activity, commentId, new CommentLikeObserver(MovieDetailPresenter.this, activity));
    }

    //收藏或取消收藏
    public void loadComments(String vodId) {
        // The collect state is the one the last play info reported: a collected movie is removed,
        // any other is added.
        if (activity.mMovieInfoView.collectStatus) {
            ApiUtils.deleteById(activity, vodId, new FavoriteRemoveObserver(MovieDetailPresenter.this, activity));
        } else {
            ApiUtils.addFavorite(activity, vodId, new FavoriteAddObserver(MovieDetailPresenter.this, activity));
        }
    }

    //获取收藏等数据
    public void loadMovieTag(String vodId) {
        // Uses the same likeComment request as movieCommentLike, but passes the movie ID and a
        // MovieTagCallback that also receives vodId.
        ApiUtils.likeComment(activity, vodId, new MovieTagCallback(MovieDetailPresenter.this, activity,vodId));
    }

    //提交评论
    public void submitComment(String vodId, String commentId, String content) {
        // Only the comment text is encoded with CommonUtil.encode; the two IDs are sent as given.
        ApiUtils.postReply(activity, vodId, commentId, CommonUtil.encode(content), new CommentPostObserver(MovieDetailPresenter.this, activity));
    }

    //显示限制评论框
    public final void showCommentLimitDialog() {
        VipTipDialog tipDialog = new VipTipDialog(activity);
        tipDialog.setContent("今日评论次数已用尽\n请提升会员等级后继续评论");
        tipDialog.setButtonText("提升等级");
        tipDialog.setOnButtonClickListener(v -> ARouter.getInstance().build("/activity/promoteCenter").navigation());
        tipDialog.show();
    }

    public final void showWatchLimitDialog(String tip, boolean isVip) {
        // Full screen is left before the dialog is created and shown.
        activity.exitFullScreen();
        VipTipDialog tipDialog = new VipTipDialog(activity);
        // isVip chooses the wording and the target. True offers a level upgrade through the
        // promote-center route; false asks the user to log in and opens the register route.
        if (isVip) {
            tipDialog.setContent("今日观看次数已用完\n请提升会员等级后继续观看");
            tipDialog.setButtonText("提升等级");
            tipDialog.setOnButtonClickListener(v -> ARouter.getInstance().build("/activity/promoteCenter").navigation());
        } else {
            tipDialog.setContent("观看次数已用完\n请登录后继续观看");
            tipDialog.setButtonText("注册");
            tipDialog.setOnButtonClickListener(v -> ARouter.getInstance().build("/activity/register").navigation());
        }
        tipDialog.show();
    }

    //获取历史标签
    public String getHistoryTag(String vodId) {
        // Reads the entries written by saveWatchHistory, each of which decodes to
        // vodId_sourceId_progress_duration, so the second field is the saved source. For example,
        // entry 12_3_4500_90000 with vodId 12 gives "3".
        String tags = PreferencesUtil.getString("history_look_tag", "");
        if (!TextUtils.isEmpty(tags)) {
            String[] saveTags = tags.split(",");
            for(String tagStr:saveTags){
                String str=decodeUrl(tagStr);
                String[] prts=str.split("_");
                // The first match wins; saveWatchHistory keeps at most one entry per vodId, with
                // the newest first.
                if(vodId.equals(prts[0])){
                    return prts[1];
                }
            }
        }
        // Empty string when nothing is stored or when no entry matches.
        return "";
    }


    public void refreshListing(String vodId,String sourceId,boolean isMovie) {
        // Setting page back to 1 means a refresh always requests the first page, however far
        // loadMoreListing had gone.
        refreshing = true;
        page = 1;
        loadListingPage(vodId,sourceId,isMovie);
    }

    public void loadMoreListing(String vodId,String sourceId) {
        // Load-more always sends isMovie as false, whatever value the refresh call used.
        refreshing = false;
        page++;
        loadListingPage(vodId,sourceId,false);
    }

    public final void loadListingPage(String vodId,String sourceId,boolean isMovie) {
        // Key pattern listing-<vodId>-<sourceId>-<page>; for vodId 12, sourceId 3 and page 2 it is
        // listing-12-3-2.
        String cCacheKey = "listing-" + vodId+"-"+sourceId+"-" + page;
        ApiUtils.getMovieComments(activity, cCacheKey, new MovieCommentObserver(MovieDetailPresenter.this, activity,isMovie));
    }

    /**
     * Static readers of the presenter's fields and wrappers for its dialogs, for code that holds
     * only a reference to the presenter.
     */
    public static boolean isRefreshing(MovieDetailPresenter instance) {
        return instance.refreshing;
    }

    public static int getPage(MovieDetailPresenter instance) {
        return instance.page;
    }

    public static void showCommentLimit(MovieDetailPresenter presenter) {
        presenter.showCommentLimitDialog();
    }

    public static void showDownloadLimit(MovieDetailPresenter presenter) {
        presenter.showDownloadLimitDialog();
    }

    public static MovieDetailView getView(MovieDetailPresenter presenter) {
        return presenter.view;
    }

    public static MovieDetailActivity getActivity(MovieDetailPresenter presenter) {
        return presenter.activity;
    }

    public static void showWatchLimit(MovieDetailPresenter presenter, String msg, boolean isVip) {
        presenter.showWatchLimitDialog(msg, isVip);
    }

    /**
     * 保存观看记录
     */
    public void saveWatchHistory(String vodId,String sourceId, long playProgress, long playDuration) {
        // An empty or null vodId writes nothing.
        if (TextUtils.isEmpty(vodId)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String tags = PreferencesUtil.getString("history_look_tag", "");
        if (!TextUtils.isEmpty(tags)) {
            String[] saveTags = tags.split(",");
            // The new entry goes first. URL encoding turns any comma in the fields into %2C, so
            // splitting the list on commas still works, while underscores are left unchanged for
            // the split in getHistoryTag.
            sb.append(encodeUrl(vodId+"_"+sourceId+"_" + playProgress + "_" + playDuration));
            sb.append(",");
            int count =1;
            for (int i = 0; i < saveTags.length; i++) {
                String str = decodeUrl(saveTags[i]);
                String temp = str.split("_")[0];
                // Older entries for the same vodId are dropped, so each movie appears once, at its
                // latest position.
                if (!vodId.equals(temp)) {
                    sb.append(saveTags[i]);
                    sb.append(",");
                    count++;
                }
                // count includes the new entry, so the list never exceeds maxHistory entries; with
                // 500 the loop stops as soon as the 500th entry is appended.
                if(count>=maxHistory){
                    break;
                }
            }
            // Removes the trailing comma left after the last appended entry.
            sb.deleteCharAt(sb.length() - 1);
        } else {
            // With no stored history, the list is just the new entry.
            sb.append(encodeUrl(vodId+"_"+sourceId+"_" + playProgress + "_" + playDuration));
        }
        PreferencesUtil.putString("history_look_tag", sb.toString());
    }

    /**
     * If UnsupportedEncodingException is thrown, the stack trace is printed and the input is
     * returned unchanged.
     */
    public static String decodeUrl(String oldStr) {
        String newStr = oldStr;
        try {
            newStr = URLDecoder.decode(newStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return newStr;
    }

    /**
     * Counterpart of decodeUrl, with the same fallback of returning the input unchanged.
     */
    public static String encodeUrl(String oldStr) {
        String newStr = oldStr;
        try {
            newStr = URLEncoder.encode(newStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return newStr;
    }

}
