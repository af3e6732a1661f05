/*
 * Two setup hooks an implementer supplies, one for views and one for data.
 */
package com.ralsatix.app.view;

public interface BaseQuickView {
    /**
     * 初始化view
     */
    void initView();
    /**
     * 初始化data
     */
    void initData();
}
