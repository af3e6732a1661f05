package com.ralsatix.app.mvp.view;

public interface AccountSafeView {
    /**
     * 显示加载
     */
    void showLoading();
    /**
     * 隐藏加载
     */
    void hideLoading();
    /**
     * 显示错误
     * @param err 错误信息
     */
    void showError(String err);

    /**
     * 关闭页面
     */
    void finishPage();
}
