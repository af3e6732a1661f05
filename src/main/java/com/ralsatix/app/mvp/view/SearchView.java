package com.ralsatix.app.mvp.view;

import com.ralsatix.app.module.bean.VodRowBean;

import java.util.List;

public interface SearchView {

    /**
     * 显示搜索建议
     * @param suggestions 建议视频列表
     */
    void showSearchSuggestions(List<VodRowBean> suggestions);

    /**
     * 显示搜索历史
     * @param history 搜索历史列表
     */
    void showSearchHistory(List<String> history);

    /**
     * 显示搜索结果
     * @param results 搜索结果列表
     */
    void showSearchResults(List<VodRowBean> results);

    /**
     * 显示无搜索结果
     */
    void showSearchEmpty();
}
