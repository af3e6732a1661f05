/*
 * Commands and events for a web page screen: progress, load result, navigation and errors.
 */
package com.ralsatix.app.mvp.view;

public interface IWebPageView {

    void setProgress(int newProgress);

    void onPageLoaded();

    void onPageError();

    void goBack();

    void reload();

    void showWebError();

    void stopLoading();

}
