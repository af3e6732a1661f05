/*
 * Delivers a channel data page and a first-load flag, on top of BaseQuickView's callbacks.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.ChannelResponse;
import com.ralsatix.app.view.BaseQuickView;

public interface ChannelFragmentView extends BaseQuickView {

    void showChannels(boolean isFirst, ChannelResponse.DataBean data);

}
