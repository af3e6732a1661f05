/*
 * Runs the detail screen for one video: the player, the episode grid, the intro panel, comments,
 * favorites, likes, downloads and a pre-roll ad countdown. initData2 reads the Intent extras and
 * either plays a passed MovieModel's file directly or looks for a download task whose MovieModel
 * matches this vid and the history episode, then asks MovieDetailPresenter for details. The
 * presenter answers through the MovieDetailView callbacks: showMovieDetail feeds applyDetail,
 * which binds the intro, fills the episode grid, picks an episode and calls
 * presenter.downloadMovie, while showPlayInfo receives the URL used to play online. The shared
 * playPath decides between the two: while it is non-empty a local file is playing and showPlayInfo
 * leaves the player alone. Watch progress is saved on onStop and before switching to another
 * movie.
 */
package com.ralsatix.app.ui.movie.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.nineoldandroids.view.ViewHelper;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.CommentDetailBean;
import com.ralsatix.app.module.GlobalDataResponse;
import com.ralsatix.app.module.MovieCommentResponse;
import com.ralsatix.app.module.MovieDetailResponse;
import com.ralsatix.app.module.MovieDownloadResponse;
import com.ralsatix.app.module.MoviePlayResponse;
import com.ralsatix.app.module.ReplyDetailBean;
import com.ralsatix.app.module.bean.MovieModel;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.mvp.view.MovieDetailView;
import com.ralsatix.app.ui.dialog.CommentDialog;
import com.ralsatix.app.ui.movie.adapter.VideoActorAdapter;
import com.ralsatix.app.ui.movie.adapter.VideoJiAdapter;
import com.ralsatix.app.ui.movie.viewholder.MovieDetailCommentViewHolder;
import com.ralsatix.app.ui.movie.widget.MovieInfoView;
import com.ralsatix.app.utils.CountDownUtil;
import com.ralsatix.app.utils.LogDownloadListener;
import com.ralsatix.app.utils.NetworkUtils;
import com.ralsatix.app.utils.PreferencesUtil;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.MoviePlayer;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.BriefIntroTouchListener;
import unnamed.CloseAnimationListener;
import unnamed.JiGridRunnable;
import unnamed.MovieCommentSubmitListener;
import unnamed.OpenAnimationListener;
import unnamed.XuanJiTouchListener;

/**
 * 影片详情页
 */
public class MovieDetailActivity extends UIActivity implements RecyclerArrayAdapter.OnLoadMoreListener, MovieDetailView, MovieDetailCommentViewHolder.MovieCommentClickListener, CountDownUtil.CountDownListener, MovieInfoView.MovieChangeListener {
    /**
     * Single player used by every playback path here; the static Jzvd calls in the lifecycle
     * methods and onBackPressed act on it too.
     */
    public MoviePlayer mVideoPlayer;
    /**
     * Episode panel; initViews moves it down by its own height after layout, onEpisodeSortClicked
     * slides it back in and viewCloseFromTop hides it again.
     */
    public LinearLayout rlXuanJi;

    public GridView jiGridView;
    /**
     * Intro panel, hidden and shown the same way as the episode panel, but opened by
     * onSummaryClicked.
     */
    public RelativeLayout rlBriefIntro;

    public TextView tvVideoCollect;

    /**
     * Its current text decides the episode order in onViewClicked and is swapped between two
     * labels on each tap.
     */
    public TextView tvSort;
    public MovieInfoView mMovieInfoView;
    public FrameLayout mErrorLayout;
    public TextView mErrorTip;
    /**
     * Shows whole seconds left in the ad, written by onTick.
     */
    public TextView mAdCountDown;
    /**
     * Ad cover over the player; every branch that starts playback without an ad hides it first.
     */
    public FrameLayout mAdLayout;
    public ImageView mVideoAd;
    public TextView tvJiDes;
    public TextView introVideoType;
    public RecyclerView introActor;
    public TextView introPlayNum;
    public RecyclerView introDirector;
    public ShapeTextView introScore;
    public TextView introTitle;
    public TextView introContent;

    /**
     * Created in initData2; most calls below use it without a null check, so they rely on
     * initData2 having run.
     */
    public MovieDetailPresenter presenter;
    public CommentDialog commentDialog;
    /**
     * Non-null only when the screen was opened through startByMovie; it sends initData2 and
     * applyDetail into the local-file branch, and onMovieSelected clears it.
     */
    public MovieModel localMovie;
    /**
     * Starts empty so the equals calls on it work before the extra is read; later set from the
     * "vid" extra, the detail response or a picked movie.
     */
    public String videoId = "";  //影片id
    /**
     * Episode last picked or chosen by applyDetail; savePlayProgress and the download button take
     * its play index.
     */
    public VodRowBean.PlaylistBean currentPlaylistItem;
    public String movieName;
    public String videoPath;//已下载的路径
    /**
     * Non-empty means a local file is the source; onPlaylistItemSelected and onMovieSelected set
     * it to "" before asking for an online URL.
     */
    public String playPath;//播放的路径

    /**
     * Sort key passed with every comment list request; no method here assigns it again.
     */
    public String commentSort = "0";
    /**
     * Set only in showMovieDetail; downloads, like counts, the sort button and playWithWifiCheck
     * read it.
     */
    public MovieDetailResponse.DataEntity detailData;
    public VideoJiAdapter jiAdapter;
    /**
     * Drawn at random in initViews, in onMovieSelected and before each online episode request;
     * null or an empty countdown means play without an ad.
     */
    public GlobalDataResponse.DataBean.AdGroup adGroup;
    public ImageView jiClose;
    /**
     * A new timer is made for each ad in showAdOrPlay; it is cancelled on episode or movie change
     * and on destroy, which stops onFinish from starting playback later.
     */
    public CountDownUtil adCountDown;


    public static VideoJiAdapter getJiAdapter(MovieDetailActivity activity) {
        return activity.jiAdapter;
    }

    public static String getVideoId(MovieDetailActivity activity) {
        return activity.videoId;
    }

    @Override
    public boolean useImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_detail;
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }


    @Override
    public void initViews() {
        // Drawn up front so showAdOrPlay has an ad ready when the first online URL arrives.
        adGroup = AdManager.getInstance().pickRandomAdGroup8();
        mVideoPlayer.startButton.setVisibility(View.GONE);
        // Sets the player up with an empty source in normal screen so its views exist before any
        // real path or URL is known.
        mVideoPlayer.setUp("", "", Jzvd.SCREEN_NORMAL);
        // INVISIBLE rather than GONE keeps the panel laid out, so the posted callback below reads
        // its real height.
        rlBriefIntro.setVisibility(View.INVISIBLE);
        rlBriefIntro.setOnTouchListener(new BriefIntroTouchListener(this));
        // Posted so it runs after layout; the panel moves down by its own height, e.g. y 400 and
        // height 600 puts it at y 1000.
        rlBriefIntro.post(() -> {
            final int briefIntroHeight = rlBriefIntro.getHeight();
            ViewHelper.setY(rlBriefIntro, rlBriefIntro.getY() + briefIntroHeight);
        });
        rlXuanJi.setOnTouchListener(new XuanJiTouchListener(this));
        // Same shift for the episode panel, done after layout for the same reason.
        rlXuanJi.post(() -> {
            final int xuanJiHeight = rlXuanJi.getHeight();//获取高度
            ViewHelper.setY(rlXuanJi, rlXuanJi.getY() + xuanJiHeight);
        });

        jiAdapter = new VideoJiAdapter(this, R.layout.item_video_ji);
        jiGridView.setAdapter(jiAdapter);
        // A grid tap is treated as not coming from the in-player panel, then the info view and the
        // player's own episode panel are told which episode is now current.
        jiAdapter.setListener(item -> {
            onPlaylistItemSelected(item, false);

            mMovieInfoView.showAd();
            mMovieInfoView.setLocalPlayXuanJi(item.getPlayindex());
            mVideoPlayer.xuanJiView.setLocalPlayXuanJi(item.getPlayindex());
        });
        // The in-player panel already shows its own choice, so only the info view's selection is
        // synced here.
        mVideoPlayer.xuanJiView.setOnXuanJiListener(item -> {
            onPlaylistItemSelected(item, true);
            mMovieInfoView.showAd();
            mMovieInfoView.setLocalPlayXuanJi(item.getPlayindex());
        });


    }

    public String getCommentSort() {
        return commentSort;
    }

    /**
     * A new dialog is built on every call; MovieCommentSubmitListener receives the submitted text.
     */
    public final void showCommentDialog() {
        commentDialog = new CommentDialog(this, R.style.BottomSheetEdit);
        commentDialog.setListener(new MovieCommentSubmitListener(this));
        commentDialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initData2() {
        // Must come first, because getHistoryTag below and loadDetail at the end both go through
        // the presenter.
        presenter = new MovieDetailPresenter(this, this);

        // The "path" extra read next is only a start value; a matching download found below
        // replaces it.
        videoId = getIntent().getStringExtra("vid");
        movieName = getIntent().getStringExtra("name");
        videoPath = getIntent().getStringExtra("path");
        localMovie = (MovieModel) getIntent().getSerializableExtra("MovieModel");

        if (localMovie == null) {
            // Episode index from watch history for this vid, compared as text with each downloaded
            // model's play index.
            String playIndex = presenter.getHistoryTag(videoId);

            //在线观看
            //获取下载信息供播放，有已下载记录则播放本地，否则播放线上地址
            List<DownloadTask> tasks = OkDownload.a(DownloadManager.f().e());
            for (DownloadTask task : tasks) {
                MovieModel model = (MovieModel) task.a.extra1;
                if (model != null && videoId.equals(model.getVid()) && playIndex.equals(model.getPlayIndex())) {
                    videoPath = model.getPath();
                    playPath = videoPath;
                    //第几集播放
                    String playName = model.getPlayName();
                    // Only the part before the first "$" is shown as the episode name, e.g.
                    // "Ep1$abc" becomes "Ep1".
                    if (!TextUtils.isEmpty(model.getPlayName()) && model.getPlayName().contains("$")) {
                        playName = model.getPlayName().split("\\$")[0];
                    }

                    if (playName == null) playName = "";
                    setupPlayer(playPath, model.getName() + " " + playName, "");

                    //取消广告
                    mAdCountDown.setVisibility(View.GONE);
                    mAdLayout.setVisibility(View.GONE);
                    mVideoPlayer.startVideo();
                    break;
                }
            }


        } else {
            //本地观看
            videoId = localMovie.getVid();
            movieName = localMovie.getName();
            playPath = localMovie.getPath();
            videoPath = playPath;
            String playName = localMovie.getPlayName();
            if (!TextUtils.isEmpty(localMovie.getPlayName()) && localMovie.getPlayName().contains("$")) {
                playName = localMovie.getPlayName().split("\\$")[0];

            }
            if (playName == null) playName = "";
            playVideo(movieName + " " + playName, videoPath);
        }

        // Details are requested in both branches, so a local file still gets its intro, episodes
        // and comments; applyDetail then avoids online playback while localMovie is set.
        mMovieInfoView.setMovieChangeListener(this);
        mMovieInfoView.setVid(videoId);
        presenter.loadDetail(videoId);
        mMovieInfoView.attachPresenter(presenter);

    }


    /**
     * Opens the screen for online viewing by vid; the name and path extras are optional start
     * values.
     */
    public static void startByVid(Context context, String vid, String vodname, String path) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("vid", vid);
        intent.putExtra("name", vodname);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Reset comes first so the previous source and state are cleared before the new path is set
     * up; the ad is skipped for local files.
     */
    public final void playVideo(String name, String videoPath) {
        mVideoPlayer.reset();
        setupPlayer(videoPath, name, "");

        //取消广告
        mAdCountDown.setVisibility(View.GONE);
        mAdLayout.setVisibility(View.GONE);
        mVideoPlayer.startVideo();
    }


    /**
     * The model goes in as a Serializable extra, matching getSerializableExtra in initData2.
     */
    public static void startByMovie(Context context, MovieModel model) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        intent.putExtra("MovieModel", model);
        context.startActivity(intent);
    }


    @Override
    public void showMovieDetail(MovieDetailResponse.DataEntity data, String msg) {
        // Only the "load_success" message is acted on; any other message leaves the screen
        // unchanged.
        if (msg.equals("load_success")) {
            //保存用户数据
            LoginManager.getInstance().setToken(data.xxxApiAuth);

            // The response's own vodid replaces the current one, so later requests use the id the
            // server returned.
            videoId = data.vodrow.getVodid();
            detailData = data;

            // getPortrait must be numeric text; otherwise Integer.valueOf throws
            // NumberFormatException here.
            mVideoPlayer.setVideoType(Integer.valueOf(data.vodrow.getPortrait()));
            mMovieInfoView.setMovieDetail(data);
            mVideoPlayer.setPlayList(data.vodrow.getPlaylist());

            // false marks this start as not coming from the in-player episode panel.
            applyDetail(data, false);

        }
    }

    /**
     * A null or empty playlist leaves the grid's previous items in place; only the status text is
     * updated.
     */
    public final void loadPlaylist(MovieDetailResponse.DataEntity data) {
        List<VodRowBean.PlaylistBean> playlist = data.vodrow.getPlaylist();
        tvJiDes.setText(data.vodrow.getStatus());
        if (playlist != null && playlist.size() > 0) {
            jiAdapter.clear();
            jiAdapter.addAll(playlist);
        }

    }

    @Override
    public void showPlayInfo(MoviePlayResponse.DataEntity data, String msg, String index, boolean isXuanji) {
        //是否收藏
        mMovieInfoView.setCollectStatus(data != null && !TextUtils.isEmpty(data.isfavorite) && !"0".equals(data.isfavorite));

        if (data != null && !TextUtils.isEmpty(data.isfavorite) && !"0".equals(data.isfavorite)) {
            tvVideoCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_sc_1), null, null);
        } else {
            tvVideoCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_video_collect), null, null);
        }
        //是否点赞
        if (data != null && !TextUtils.isEmpty(data.iszan) && "1".equals(data.iszan)) {
            mMovieInfoView.showLikeSelected();
        }
        if (data != null && !TextUtils.isEmpty(data.iszan) && "2".equals(data.iszan)) {
            mMovieInfoView.showUnLikeSelected();
        }

        // Online setup runs only when no local file is playing; with playPath set both branches
        // are skipped, so even an error message does not interrupt the local file.
        if (msg.equals("load_success") && TextUtils.isEmpty(playPath)) {
            //设置视频显示等属性
            mVideoPlayer.thumbImageView.setClickable(true);
            mErrorLayout.setVisibility(View.GONE);
            //第几集播放
            String playName = index;
            if (index.contains("$")) {
                playName = index.split("\\$")[0];
            }
            if (playName == null) playName = "";
            // From the in-player panel the URL goes straight to fullscreen and starts, skipping
            // the Wi-Fi check and the ad; other starts go through playWithWifiCheck.
            if (isXuanji) {
                //直接调用播放
                mVideoPlayer.setUp(data.httpurl, detailData.vodrow.getTitle() + " " + playName, Jzvd.SCREEN_FULLSCREEN);
                mVideoPlayer.startVideo();
            } else {
                playWithWifiCheck(detailData.vodrow.getTitle() + " " + playName, data.httpurl);
            }

        } else if (TextUtils.isEmpty(playPath)) {
            mVideoPlayer.thumbImageView.setClickable(false);
            mVideoPlayer.startButton.setVisibility(View.GONE);
            mVideoPlayer.forwardVideoButton.setVisibility(View.GONE);
            mVideoPlayer.backVideoButton.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.VISIBLE);
            mErrorTip.setText(msg);

        }

    }

    /**
     * The "net_not_wifi" flag records that the mobile-data warning was shown; e.g. first start on
     * mobile data shows the dialog and sets it, a later start on mobile data goes straight to
     * showAdOrPlay, and a start on Wi-Fi never touches it.
     */
    public final void playWithWifiCheck(String playName, String url) {
        setupPlayer(url, playName, detailData.vodrow.getCoverpic());
        final boolean isNotWifi = PreferencesUtil.getBoolean("net_not_wifi", false);
        if (!isNotWifi && !JZUtils.isWifiConnected(this)) {
            showNotWifiDialog();
            PreferencesUtil.putBoolean("net_not_wifi", true);
        } else {
            showAdOrPlay();
        }
    }

    /**
     * 判断内存卡
     *
     * @return true为通过验证，false为不通过
     */
    public boolean checkStoragePermission() {
        boolean tag = true;
        int hasStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasStoragePermission != PackageManager.PERMISSION_GRANTED)//未开启权限
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            tag = false;
            ToastUtils.showShort("请打开文件存储权限！");
        }
        return tag;
    }

    @Override
    public void showDownloadInfo(MovieDownloadResponse.DataEntity data, String mName, String mId, String msg) {

        //下载

        if (msg.equals("load_success")) {
            // Any exception in the steps below, such as a non-numeric mId or a URL without a ".",
            // ends in the cannot-download toast.
            try {

                if (TextUtils.isEmpty(data.httpurl)) {
                    ToastUtils.showShort("暂无下载资源");
                    return;
                }
                if (!checkStoragePermission()) {
                    return;
                }

                if (detailData == null) return;

                MovieModel model = new MovieModel();
                model.setUrl(data.httpurl);
                boolean isSeriesVideo = false;
                // Episode_total "0" with cateid "2" is treated as a single film and takes the
                // first non-empty play name; anything else is a series and takes the name of the
                // entry whose playindex equals mId.
                if ("0".equals(detailData.vodrow.getEpisode_total()) && "2".equals(detailData.vodrow.getCateid())) {

                    for (VodRowBean.PlaylistBean entry : detailData.vodrow.getPlaylist()) {
                        if (!TextUtils.isEmpty(entry.getPlay_name())) {
                            model.setPlayName(entry.getPlay_name());
                            break;

                        }
                    }
                } else {
                    isSeriesVideo = true;
                    for (VodRowBean.PlaylistBean entry : detailData.vodrow.getPlaylist()) {
                        if (entry.getPlayindex() == Integer.parseInt(mId)) {
                            model.setPlayName(entry.getPlay_name());
                            break;

                        }
                    }
                }

                model.setSeriesVideo(isSeriesVideo);
                model.setImgurl(detailData.vodrow.getCoverpic());

                model.setVid(videoId);
                String url = data.httpurl;
                // The extension is taken from the last "." of the URL, e.g. vid "123", episode "2"
                // and ".../a.mp4" give "123_2.mp4" for a series and "123.mp4" otherwise.
                int indexEnd = url.lastIndexOf(".");
                // Files go under a fixed folder at the external storage root, in a subfolder named
                // after mName.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "XXYSVIDEOS" + File.separator + mName + File.separator;
                String fileName = null;
                model.setName(detailData.vodrow.getTitle());
                if (!isSeriesVideo) {
                    fileName = videoId + url.substring(indexEnd);
                } else {
                    fileName = videoId + "_" + mId + url.substring(indexEnd);
                    model.setName(detailData.vodrow.getTitle());
                }
                // The play index stored on the model is what initData2 and onPlaylistItemSelected
                // later compare to find a downloaded episode.
                model.setPlayIndex(mId);
                //根据路径动态设置路径
                model.setPath(path + fileName);

                OkDownload okDownload = OkDownload.b();
                okDownload.d().a(3);
                GetRequest<File> request = OkGo.a(model.getUrl());
                DownloadTask task = OkDownload.a(data.httpurl, request)//
                        .b(path)//
                        .a(fileName)//
                        .a(model.priority)//
                        .a(model)//
                        .b();
                task.a(new LogDownloadListener()).c();

                // After the task is queued, the download screen opens through ARouter with this
                // vid as clickDownloadVid.
                ARouter.getInstance().build("/activity/download").withString("clickDownloadVid", videoId).navigation();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("不能下载此视频");
            }

        }
    }

    @Override
    public void showComments(List<CommentDetailBean> commentList, int code, boolean successFul, boolean refresh) {
        // code 3 is passed to the info view as a boolean flag, and barEnabled follows the success
        // flag so onLoadMore stops after a failed load.
        mMovieInfoView.showComments(commentList, code == 3, successFul);
        barEnabled = successFul;


    }

    @Override
    public void showReplyDetail(boolean success, ReplyDetailBean pojo) {
        if (success) {
            ToastUtils.showShort("评论成功");
            // After a successful reply the comment list is reloaded with the current sort.
            presenter.refreshListing(videoId, commentSort, true);
        }
    }

    @Override
    public void showCollectResult(boolean isCollectSuccess, String vid) {
        // On success the info view gets the returned vid through appendComment; on failure it
        // stops loading more.
        if (isCollectSuccess) {
            ToastUtils.showShort("点赞成功");
            mMovieInfoView.appendComment(vid);
        } else {
            mMovieInfoView.disableLoadMore();
        }
    }

    @Override
    public void showLikeResult(boolean success, String msg) {
        // video_like,video_unlike,video_add_favorite,video_remove_favorite
        switch (msg) {
            case "video_remove_favorite":
                if (success) {
                    ToastUtils.showShort("取消收藏成功");
                    tvVideoCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_video_collect), null, null);
                    mMovieInfoView.setCollectStatus(false);
                }

                break;
            case "video_add_favorite":
                if (success) {
                    ToastUtils.showShort("收藏成功");
                    tvVideoCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_sc_1), null, null);
                    mMovieInfoView.setCollectStatus(true);
                }

                break;
            case "video_like":
                if (success) {
                    ToastUtils.showShort("点赞成功");
                    if (!TextUtils.isEmpty(detailData.vodrow.getUpnum())) {
                        // An empty count is passed on unchanged; non-numeric text throws
                        // NumberFormatException, e.g. "12" becomes "13".
                        detailData.vodrow.setUpnum(String.valueOf(Integer.parseInt(detailData.vodrow.getUpnum()) + 1));
                    }
                    mMovieInfoView.setLikeNum(detailData.vodrow.getUpnum());
                }
                break;
            case "video_unlike":
                if (success) {
                    ToastUtils.showShort("点踩成功");
                    if (!TextUtils.isEmpty(detailData.vodrow.getDownnum())) {
                        detailData.vodrow.setDownnum(String.valueOf(Integer.parseInt(detailData.vodrow.getDownnum()) + 1));
                    }
                    mMovieInfoView.setUnLikeNum(detailData.vodrow.getDownnum());

                }
                break;
        }
    }

    @Override
    public void showFollowState(boolean success) {
        if (success) {
            mMovieInfoView.setShareSatus(true);
        }
    }

    @Override
    public void onCollectChanged(boolean isFavorite) {
    }

    @Override
    public void onLikeClick(int type, MovieCommentResponse.DataEntity.RowsEntity rowsEntity) {
        // Forwards the comment row's id to the presenter; nothing happens before initData2 has
        // created it.
        if (presenter != null) {
            presenter.loadMovieTag(rowsEntity.id);
        }
    }

    @Override
    public void onHeadClick(int type, MovieCommentResponse.DataEntity.RowsEntity rowsEntity) {
    }

    @Override
    public void onLoadMore() {
        // More comments load only with a network and only while the last comment load succeeded.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("没有网络！");
            return;
        }

        if (!barEnabled) return;
        if (presenter != null) presenter.loadMoreListing(videoId, commentSort);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saved here so leaving the screen or sending the app to the background keeps the
        // position.
        savePlayProgress();

    }

    public void savePlayProgress() {
        // The local movie's index is the fallback; a picked episode overrides it, and with no
        // index at all nothing is saved.
        String playIdex = localMovie != null ? localMovie.getPlayIndex() : "";
        if (currentPlaylistItem != null) playIdex = String.valueOf(currentPlaylistItem.getPlayindex());
        if (TextUtils.isEmpty(playIdex)) return;

        try {

            // A duration of zero or less means no media is loaded, so nothing is saved; e.g.
            // episode 3 at 300000 of 1200000 ms saves (vid, "3", 300000, 1200000).
            final long brakePoint = mVideoPlayer.getDuration();
            if (brakePoint <= 0) return;
            long currentPosition = mVideoPlayer.getCurrentPositionWhenPlaying();
            presenter.saveWatchHistory(videoId, playIdex, currentPosition, brakePoint);

        } catch (Exception e) {
            // Player errors while reading positions are only logged, so onStop and onMovieSelected
            // still finish.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd handles the back press, such as leaving fullscreen, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from calling startVideo on a released player.
        if (adCountDown != null) adCountDown.cancel();
        Jzvd.releaseAllVideos();
        if (mVideoPlayer != null) {
            mVideoPlayer.cancelProgressTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    public void exitFullScreen() {

        // Only acts in fullscreen: Jzvd.backPress leaves it and the player is then reset.
        if (mVideoPlayer.screen == Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.backPress();
            mVideoPlayer.reset();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onTick(long l) {
        // l is in milliseconds and integer division drops the rest, e.g. 4999 shows "4s".
        mAdCountDown.setText(l / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // End of the ad: the cover goes and the video set up before the countdown starts.
        mAdCountDown.setText("0s");
        mAdCountDown.setVisibility(View.GONE);
        mAdLayout.setVisibility(View.GONE);
        mVideoPlayer.startVideo();
    }

    public void showAdOrPlay() {
        // With no ad group or no countdown value the video starts at once.
        if (null == adGroup || TextUtils.isEmpty(adGroup.getCountdown())) {

            //取消广告
            mAdCountDown.setVisibility(View.GONE);
            mAdLayout.setVisibility(View.GONE);
            mVideoPlayer.startVideo();

        } else {

            if (adGroup != null && !TextUtils.isEmpty(adGroup.getPic())) {
                Glide.with(this).load(adGroup.getPic()).apply(new RequestOptions().placeholder(R.color.black).dontAnimate()).into(mVideoAd);
            }
            mAdLayout.setVisibility(View.VISIBLE);
            // The countdown is text in seconds and must be numeric, e.g. "5" gives a 5000 ms timer
            // ticking every 1000 ms.
            int count = Integer.parseInt(adGroup.getCountdown());
            adCountDown = new CountDownUtil(count * 1000, 1000L, this);
            adCountDown.start();
            mAdCountDown.setVisibility(View.VISIBLE);
        }
    }

    public void onClickAd() {
        if (adGroup != null && !TextUtils.isEmpty(adGroup.getUrl())) {
            // Global ad data is reloaded, then the ad's URL opens in whatever app handles
            // ACTION_VIEW.
            AdManager.getInstance().loadGlobalData(this);
            Uri uri = Uri.parse(adGroup.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    public void setupPlayer(String videoPath, String name, String imgUrl) {
        // Always sets up in normal screen, so the title is hidden right after; callers that want
        // fullscreen call setUp themselves.
        mVideoPlayer.setUp(videoPath, name, Jzvd.SCREEN_NORMAL);
        TextUtils.isEmpty(imgUrl);
        if (mVideoPlayer.screen == Jzvd.SCREEN_NORMAL) {
            mVideoPlayer.titleTextView.setVisibility(View.INVISIBLE);
        }
    }

    public void showNotWifiDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        // Confirm marks the player's Wi-Fi tip as shown so it won't ask again, then continues to
        // the ad or playback.
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
            dialog.dismiss();
            mVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
            showAdOrPlay();
        });
        // Cancel dismisses the dialog without starting anything.
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
            dialog.dismiss();
            mVideoPlayer.clearFloatScreen();
        });
        builder.setOnCancelListener(dialog -> dialog.dismiss());
        builder.create().show();
    }


    @Override
    public void onMovieSelected(VodRowBean item) {
        // Progress is saved before videoId changes so it is stored against the movie being left.
        savePlayProgress();
        if (adCountDown != null) adCountDown.cancel();

        mAdCountDown.setVisibility(View.GONE);
        mAdLayout.setVisibility(View.GONE);
        tvVideoCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.icon_video_collect), null, null);
        // Clearing the local state sends applyDetail down the online branch and lets showPlayInfo
        // take the new URL.
        localMovie = null;
        playPath = "";
        videoId = item.getVodid();
        videoPath = "";
        mVideoPlayer.reset();
        adGroup = AdManager.getInstance().pickRandomAdGroup8();
        if (adGroup != null && !TextUtils.isEmpty(adGroup.getPic())) {
            Glide.with(this).load(adGroup.getPic()).into(mVideoAd);
        }
        // The new detail response runs showMovieDetail and applyDetail again for the picked movie.
        if (presenter != null) presenter.loadDetail(videoId);
    }

    @Override
    public void onPlaylistItemSelected(VodRowBean.PlaylistBean item, boolean fromXuanjiPanel) {
        // The grid highlight moves first, and any running ad is cancelled so its onFinish can't
        // start the old source.
        selectJi(item.getPlayindex());
        if (adCountDown != null) adCountDown.cancel();

        mAdCountDown.setVisibility(View.GONE);
        // The cover is made visible and stays so until one of the branches below hides it or a new
        // ad runs.
        mAdLayout.setVisibility(View.VISIBLE);
        currentPlaylistItem = item;
        boolean tag = false;
        // Same lookup as initData2, but by the picked episode's index instead of the history one.
        List<DownloadTask> tasks = OkDownload.a(DownloadManager.f().e());
        for (DownloadTask task : tasks) {
            MovieModel model = (MovieModel) task.a.extra1;
            if (model != null && videoId.equals(model.getVid()) && String.valueOf(currentPlaylistItem.getPlayindex()).equals(model.getPlayIndex())) {
                tag = true;
                videoPath = model.getPath();
                playPath = videoPath;
                //第几集播放

                String playName = currentPlaylistItem.getPlay_name();
                if (playName != null && playName.contains("$")) {
                    playName = playName.split("\\$")[0];
                }
                if (playName == null) playName = "";

                // From the in-player panel the local file is set up in normal screen; from the
                // grid it goes to fullscreen.
                if (fromXuanjiPanel) {
                    setupPlayer(playPath, model.getName() + " " + playName, "");
                } else {
                    //直接调用播放
                    mVideoPlayer.setUp(playPath, model.getName() + " " + playName, Jzvd.SCREEN_FULLSCREEN);
                }

                //取消广告
                mAdCountDown.setVisibility(View.GONE);
                mAdLayout.setVisibility(View.GONE);
                mVideoPlayer.startVideo();
                break;
            }
        }


        // No download matched: paths are cleared so showPlayInfo will accept the online URL for
        // this episode.
        if (!tag) {
            //在线点播
            playPath = "";
            videoPath = playPath;

            // A grid pick pauses and resets the player; a panel pick keeps it and hides the cover.
            if (!fromXuanjiPanel) {
                Jzvd.goOnPlayOnPause();


                mVideoPlayer.reset();
            } else {
                mAdLayout.setVisibility(View.GONE);
            }

            adGroup = AdManager.getInstance().pickRandomAdGroup8();
            if (adGroup != null && !TextUtils.isEmpty(adGroup.getPic())) {
                Glide.with(this).load(adGroup.getPic()).into(mVideoAd);
            }
            // The fromXuanjiPanel flag is passed on and later decides between direct fullscreen
            // and playWithWifiCheck.
            presenter.downloadMovie(videoId, String.valueOf(item.getPlayindex()), item.getPlay_name(), fromXuanjiPanel);
        }
    }


    public final void selectJi(int playIndex) {
        // The adapter is redrawn in full so the old highlight is cleared too.
        jiAdapter.setSelectedIndex(playIndex);
        jiAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.intro_close:
                viewCloseFromTop(rlBriefIntro);
                break;
            case R.id.ji_close:
                viewCloseFromTop(rlXuanJi);
                break;
            case R.id.tv_comment:
                if (LoginManager.getInstance().isLoggedIn()) {
                    showCommentDialog();

                } else {
                    ARouter.getInstance().build("/activity/register").navigation();
                }
                break;
            case R.id.tv_sort:
                // The list is rebuilt from the playlist on each tap: with the first label showing
                // it keeps playlist order and swaps the label, otherwise it reverses the copy.
                String sortTxt = tvSort.getText().toString();

                List<VodRowBean.PlaylistBean> jis = new ArrayList<>();

                jis.addAll(detailData.vodrow.getPlaylist());
                if ("正序".equals(sortTxt)) {
                    tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_dao_xu), null);
                    tvSort.setText("倒序");


                } else {
                    tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_zheng_xu), null);
                    tvSort.setText("正序");

                    Collections.reverse(jis);
                }
                jiAdapter.replaceAll(jis);
                // Posted so JiGridRunnable runs after the grid has taken the new items.
                jiGridView.post(new JiGridRunnable(this));
                break;
            case R.id.tv_video_collect://收藏

                // Logged in, the favorite button calls presenter.loadComments; otherwise the
                // register screen opens.
                if (LoginManager.getInstance().isLoggedIn()) {
                    presenter.loadComments(videoId);

                } else {
                    ARouter.getInstance().build("/activity/register").navigation();
                }


                break;
            case R.id.tv_video_download:
                //判断是否登录，未登录跳登录界面

                if (detailData == null) return;

                if (LoginManager.getInstance().isLoggedIn()) {
                    String playIndex = "";
                    if (currentPlaylistItem == null) {
                        playIndex = "";
                    } else {
                        playIndex = String.valueOf(currentPlaylistItem.getPlayindex());
                    }
                    // Sends the current episode index, or "" when none was picked.
                    presenter.loadPlayInfo(videoId, playIndex);

                } else {
                    ARouter.getInstance().build("/activity/register").navigation();
                }


                break;
            case R.id.tv_video_share:
                // The share button only asks the presenter for home data.
                presenter.loadHomeData();
                break;

        }
    }


    public void viewCloseFromTop(final View view) {
        // Moves the view down by its own height in 300 ms; CloseAnimationListener gets the end of
        // the animation.
        int height = view.getHeight();
        final float currentY = view.getY();

        ViewCompat.animate(view).translationY(currentY + height).setDuration(300).setListener(new CloseAnimationListener(this)).start();
    }

    public void viewOpenFromBottom(final View view) {
        int height = view.getHeight();

        final float currentY = view.getY();
        // The view first jumps below its spot, then translationY animates back to 0 in 300 ms.
        ViewHelper.setY(view, currentY + height);
        ViewCompat.animate(view).translationY(0).setDuration(300).setListener(new OpenAnimationListener(this)).start();


    }

    @Override
    public void onSummaryClicked() {
        viewOpenFromBottom(rlBriefIntro);
    }

    @Override
    public void onEpisodeSortClicked() {
        viewOpenFromBottom(rlXuanJi);
    }

    public final void applyDetail(MovieDetailResponse.DataEntity data, boolean fromXuanjiPanel) {

        // Comments are requested before the rest so the list loads while the intro and episodes
        // are being bound.
        presenter.refreshListing(videoId, commentSort, false);


        //绑定各种信息
        bindDetailInfo(data);

        loadPlaylist(data);

        String name = "";
        String playIndex = "";
        // A local movie's play index must be numeric text; it is highlighted and shown as current
        // but not played here, as initData2 already started it.
        if (localMovie != null) {   //本地播放
            playIndex = localMovie.getPlayIndex();
            name = localMovie.getPlayName();

            selectJi(Integer.parseInt(playIndex));
            mMovieInfoView.setLocalPlayXuanJi(Integer.parseInt(playIndex));
            mVideoPlayer.xuanJiView.setLocalPlayXuanJi(Integer.parseInt(playIndex));

        } else {
            // History indexes are 1-based positions; e.g. "3" with five items selects list.get(2).
            playIndex = presenter.getHistoryTag(videoId);


            List<VodRowBean.PlaylistBean> list = data.vodrow.getPlaylist();
            if (!TextUtils.isEmpty(playIndex) && list != null && Integer.parseInt(playIndex) <= list.size()) {
                currentPlaylistItem = list.get(Integer.parseInt(playIndex) - 1);
                name = list.get(Integer.parseInt(playIndex) - 1).getPlay_name();
                selectJi(Integer.parseInt(playIndex));
                mMovieInfoView.setLocalPlayXuanJi(Integer.parseInt(playIndex));
                mVideoPlayer.xuanJiView.setLocalPlayXuanJi(Integer.parseInt(playIndex));
            } else {
                // Without a usable history index the first episode is chosen, or "1" when there is
                // no playlist.
                if (list != null && list.size() > 0) {
                    currentPlaylistItem = list.get(0);
                    playIndex = String.valueOf(list.get(0).getPlayindex());
                    name = list.get(0).getPlay_name();
                } else {
                    playIndex = "1";

                }

                mMovieInfoView.setLocalPlayXuanJi(Integer.parseInt(playIndex));
                mVideoPlayer.xuanJiView.setLocalPlayXuanJi(Integer.parseInt(playIndex));
            }
            if (!TextUtils.isEmpty(playIndex)) {
                selectJi(Integer.parseInt(playIndex));
            }

            //播放
            presenter.downloadMovie(data.vodrow.getVodid(), playIndex, name, fromXuanjiPanel);
        }


    }

    /**
     * Type text joins the area and the tag names with "/" and drops the last slash, e.g. area "A"
     * with tags "X" and "Y" gives "A/X/Y".
     */
    public final void bindDetailInfo(MovieDetailResponse.DataEntity data) {
        introTitle.setText(data.vodrow.getTitle());
        introPlayNum.setText("播放：" + data.vodrow.getPlaycount_total());
        List<VodRowBean.TagsBean> videoTypes = data.vodrow.getTags();
        StringBuilder videoType = new StringBuilder();
        if (!TextUtils.isEmpty(data.vodrow.getAreaname())) {
            videoType.append(data.vodrow.getAreaname()).append("/");
        }

        for (VodRowBean.TagsBean entry : videoTypes) {
            videoType.append(entry.getTagname()).append("/");
        }
        if(videoType.length() > 0) {
            videoType.deleteCharAt(videoType.length() - 1);
        }
        introVideoType.setText("分类：" + videoType.toString());

        List<VodRowBean.DirectorTagsBean> directors = data.vodrow.getDirector_tags();

        // Directors and actors each get a new adapter on every call, with "1" for directors and
        // "2" for actors, so old names are not kept.
        BaseQuickAdapter videoDirectorAdapter = new VideoActorAdapter(this, "1");
        introDirector.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        introDirector.setAdapter(videoDirectorAdapter);
        List director = new ArrayList<>();
        for (VodRowBean.DirectorTagsBean entry : directors) {
            director.add(entry.getTagname());
        }
        videoDirectorAdapter.a((Collection) director);


        List<VodRowBean.ActorTagsBean> actors = data.vodrow.getActor_tags();
        BaseQuickAdapter videoActorAdapter = new VideoActorAdapter(this, "2");
        introActor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        introActor.setAdapter(videoActorAdapter);
        List actor = new ArrayList<>();
        for (VodRowBean.ActorTagsBean entry : actors) {
            actor.add(entry.getTagname());
        }
        videoActorAdapter.a((Collection) actor);

        introScore.setText("评分" + data.vodrow.getScorenum());
        introContent.setText(data.vodrow.getIntro());

    }


}
