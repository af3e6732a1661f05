/*
 * Callbacks for the home screen: its data, a titled message, a Banner widget to fill from slider
 * rows, and ending a refresh.
 */
package com.ralsatix.app.mvp.view;

import com.ms.banner.Banner;
import com.ralsatix.app.module.HomeDataResponse;
import com.ralsatix.app.module.bean.SliderowsBean;

import java.util.List;

public interface HomeFragmentView {
    void showHomeData(HomeDataResponse.DataBean data);
    void showHomeMessage(String title, String message);
    void showBanner(Banner banner, List<SliderowsBean> data);
    void stopRefresh();
}
