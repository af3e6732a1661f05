/*
 * Shows a web page inside the app. initViews reads the "mUrl" and "mTitle" intent extras, sets the
 * title bar and turns on JavaScript and DOM storage. initData2 then loads the saved URL. The back
 * key steps through the WebView's own history before it leaves the screen.
 */
package com.ralsatix.app.ui.activity;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.bar.TitleBar;
import com.ralsatix.app.base.UIActivity;
import com.xxys1.app.R;

/**
 * 站内网页：打开 extra "mUrl" 给出的地址，标题取 extra "mTitle"
 */
public class WebViewActivity extends UIActivity {

    public TitleBar titleBar;
    public WebView mWebView;

    public String mUrl;
    public String mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initViews() {
        mUrl = getIntent().getStringExtra("mUrl");
        mTitle = getIntent().getStringExtra("mTitle");
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        // A missing or empty title leaves the bar with whatever title the layout gives it.
        if (!TextUtils.isEmpty(mTitle)) {
            titleBar.setTitle(mTitle);
        }
        mWebView = (WebView) findViewById(R.id.webview);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面内的链接仍在本页打开
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData2() {
        // Relies on initViews having run first, since both mUrl and mWebView are set there; with
        // no URL the WebView stays blank.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
