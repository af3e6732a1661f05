/*
 * Hosts a WebView page. initViews enables JavaScript, DOM storage and multiple windows and passes
 * this fragment to FindWebViewClient and FindWebChromeClient, and initData3 then loads the "url"
 * argument.
 */
package com.ralsatix.app.ui.fragment.redian;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ralsatix.app.base.UILazyFragment;
import com.xxys1.app.R;

import unnamed.FindWebChromeClient;
import unnamed.FindWebViewClient;

/**
 * 网页形式的发现页：打开参数 "url" 给出的地址，页面内链接仍在本页打开，顶部进度条显示加载进度
 */
public class FindFragment extends UILazyFragment {

    public ProgressBar progress_bar;
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_web;
    }

    @Override
    public void initViews() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        mWebView.setWebViewClient(new FindWebViewClient(this));
        mWebView.setWebChromeClient(new FindWebChromeClient(this));
    }

    @Override
    public void initData3() {
        // A missing arguments bundle and a missing key both give null, and null or empty skips
        // loading, so the page stays blank instead.
        String url = getArguments() != null ? getArguments().getString("url") : null;
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }
}
