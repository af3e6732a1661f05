/*
 * Callback for delivering announcement data, with a first-load flag, beyond BaseQuickView's
 * contract.
 */
package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.AnnounceResponse;
import com.ralsatix.app.view.BaseQuickView;

public interface AnnounceView extends BaseQuickView {

    void showAnnounce(boolean isFirst, AnnounceResponse.DataBean data);

}
