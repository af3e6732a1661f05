package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.ChannelDetailResponse;

public interface ChannelDetailView {
    /**
     * 显示频道详情数据
     * @param data 频道详情数据
     */
    void showChannelDetail(boolean isLoad,ChannelDetailResponse.DataBean data);

    /**
     * 显示收藏状态变化
     * @param isCollected 是否已收藏
     */
    void onFavoriteChanged(boolean isCollected);
}
