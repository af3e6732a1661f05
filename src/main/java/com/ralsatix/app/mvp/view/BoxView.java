/*
 * Callbacks that deliver box data and one box task to the implementing screen.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.BoxResponse;
import com.ralsatix.app.module.bean.BoxTaskBean;

public interface BoxView {
    void showBoxData(BoxResponse.DataBean data);
    void showBoxTask(BoxTaskBean bean);
}
