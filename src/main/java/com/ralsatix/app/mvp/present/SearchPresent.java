/*
 * Drives searching with two separate page counters. search sends a keyword and type and remembers
 * them, so nextSearchPage can repeat the same query one page further on. loadSearchPage and
 * nextPage send an empty keyword and type with their own counter. hasMore and enabled are plain
 * flags, set through setters or the static update helpers. Search history is kept in preferences
 * under one key as a comma-separated list of URL-encoded keywords, newest first, written by
 * saveSearchHistory and read by getSearchHistory.
 */
package com.ralsatix.app.mvp.present;

import android.app.Activity;
import android.text.TextUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.mvp.view.SearchView;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.utils.CommonUtil;
import com.ralsatix.app.utils.PreferencesUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.SearchObserver;
import unnamed.SearchResultCallback;

/**
 * 搜索
 */
public class SearchPresent {

    /**
     * Largest number of keywords saveSearchHistory keeps, counting the new one.
     */
    public int maxHistorySize = 8;
    /**
     * Counter for the empty-keyword listing, advanced only by nextPage.
     */
    public int page = 1;
    /**
     * Counter for keyword searches, advanced by nextSearchPage or set through setSearchPage;
     * search itself does not change it.
     */
    public int searchPage = 1;
    public boolean hasMore = true;
    public boolean enabled = true;
    public String keyword;
    public String type;

    public RxAppCompatActivity activity;
    public SearchView view;

    public SearchPresent(Activity activity, SearchView view) {
        this.activity = (RxAppCompatActivity) activity;
        this.view = view;
    }

    public void setSearchPage(int searchPage) {
        this.searchPage = searchPage;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void nextPage() {
        page++;
        loadSearchPage(page);
    }

    public void nextSearchPage() {
        searchPage++;
        search(keyword, type, searchPage);
    }


    //搜索
    public void search(String keyword, String type, int page) {
        this.keyword = keyword;
        this.type = type;
        // Only the keyword is encoded with CommonUtil.encode; type and page are sent as given.
        ApiUtils.search(activity, CommonUtil.encode(keyword), type, page, new SearchResultCallback(SearchPresent.this, activity));
    }

    public void loadSearchPage(int page) {
        ApiUtils.search(activity, "", "", page, new SearchObserver(SearchPresent.this, activity, page));
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Returns the value it stores, so it can be used inline in a condition; updateEnabled works
     * the same way.
     */
    public static boolean updateHasMore(SearchPresent present, boolean hasMore) {
        present.hasMore = hasMore;
        return hasMore;
    }

    public static boolean updateEnabled(SearchPresent present, boolean enabled) {
        present.enabled = enabled;
        return enabled;
    }

    public static SearchView getView(SearchPresent presenter) {
        return presenter.view;
    }

    /**
     * 保存搜索记录
     */
    public void saveSearchHistory(String keyword) {
        // An empty or null keyword writes nothing.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String tags = PreferencesUtil.getString("history_search_tag", "");
        if (!TextUtils.isEmpty(tags)) {
            String[] saveTags = tags.split(",");
            // The new keyword goes first. For example, stored b,a plus a new a gives a,b, because
            // the older a is dropped.
            sb.append(encodeUrl(keyword));
            sb.append(",");
            int count = 1;
            for (int i = 0; i < saveTags.length; i++) {
                String str = decodeUrl(saveTags[i]);
                if (!keyword.equals(str)) {
                    sb.append(saveTags[i]);
                    sb.append(",");
                    count++;
                }
                // count includes the new keyword, so at most maxHistorySize entries remain; with 8
                // the loop stops as soon as the eighth entry is appended.
                if (count >= maxHistorySize) {
                    break;
                }
            }
            // Removes the trailing comma left after the last appended keyword.
            sb.deleteCharAt(sb.length() - 1);
        } else {
            sb.append(encodeUrl(keyword));
        }
        PreferencesUtil.putString("history_search_tag", sb.toString());
    }


    public List<String> getSearchHistory() {
        List<String> hislist = new ArrayList<>();
        String tags = PreferencesUtil.getString("history_search_tag", "");
        if (!TextUtils.isEmpty(tags)) {
            String[] saveTags = tags.split(",");
            // Keywords are decoded in stored order, so the newest comes first; nothing stored
            // gives an empty list.
            for (String str : saveTags) {
                hislist.add(decodeUrl(str));
            }
        }
        return hislist;
    }

    /**
     * If UnsupportedEncodingException is thrown, the input is returned unchanged; decodeUrl below
     * does the same.
     */
    public static String encodeUrl(String oldStr) {
        String newStr = oldStr;
        try {
            newStr = URLEncoder.encode(newStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return newStr;
    }

    public static String decodeUrl(String oldStr) {
        String newStr = oldStr;
        try {
            newStr = URLDecoder.decode(newStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return newStr;
    }
}
