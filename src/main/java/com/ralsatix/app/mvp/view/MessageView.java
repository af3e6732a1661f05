/*
 * Delivers message list pages with a first-load flag, extending the BaseQuickView callbacks.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.MessageResponse;
import com.ralsatix.app.view.BaseQuickView;

public interface MessageView extends BaseQuickView {
    void showMessages(boolean isFirst, MessageResponse.DataBean data);
}
