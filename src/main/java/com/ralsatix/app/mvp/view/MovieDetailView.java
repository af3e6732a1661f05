package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.CommentDetailBean;
import com.ralsatix.app.module.MovieDetailResponse;
import com.ralsatix.app.module.MovieDownloadResponse;
import com.ralsatix.app.module.MoviePlayResponse;
import com.ralsatix.app.module.ReplyDetailBean;

import java.util.List;

public interface MovieDetailView {
    /**
     * 显示电影详情数据
     * @param dataEntity 电影详情数据
     * @param timestamp 时间戳签名
     */
    void showMovieDetail(MovieDetailResponse.DataEntity dataEntity, String timestamp);

    /**
     * 显示电影下载信息
     * @param dataEntity 下载信息数据
     * @param cmd 命令
     * @param timestamp 时间戳
     * @param appVersion APP版本号
     */
    void showDownloadInfo(MovieDownloadResponse.DataEntity dataEntity, String cmd, String timestamp, String appVersion);

    /**
     * 显示电影播放信息
     * @param dataEntity 播放信息数据
     * @param cmd 命令
     * @param timestamp 时间戳
     */
    void showPlayInfo(MoviePlayResponse.DataEntity dataEntity, String cmd, String timestamp, boolean appVersion);

    /**
     * 显示评论列表
     * @param rows 评论列表
     * @param total 总数
     * @param canAddComment 是否可以添加评论
     * @param isVip 是否是VIP
     */
    void showComments(List<CommentDetailBean> rows, int total, boolean canAddComment, boolean isVip);

    /**
     * 显示回复详情
     * @param needLogin 是否需要登录
     * @param data 回复详情数据
     */
    void showReplyDetail(boolean needLogin, ReplyDetailBean data);

    /**
     * 显示收藏结果
     * @param success 是否成功
     * @param message 提示信息
     */
    void showCollectResult(boolean success, String message);

    /**
     * 显示点赞结果
     * @param success 是否成功
     * @param message 提示信息
     */
    void showLikeResult(boolean success, String message);

    /**
     * 显示关注状态
     * @param followed 是否已关注
     */
    void showFollowState(boolean followed);
}
