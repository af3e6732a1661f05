/*
 * A view that hosts a WebView, loads a bundled page and receives that page's WebGL details through
 * a JavaScript bridge. The constructor inflates the layout and starts the load, so the page runs
 * as soon as the view is built. The bridge stores non-empty version and renderer strings in
 * preferences under webgl_gv and webgl_gr, then passes both to the listener.
 */
package com.sh.sdk.shareinstall.helper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.sh.sdk.shareinstall.R;
import com.sh.sdk.shareinstall.listener.WebGListener;
import com.sh.sdk.shareinstall.model.WebGLModel;
import com.sh.sdk.shareinstall.util.PrefsUtil;

public class GetWebGLInfo extends LinearLayout {
    public Context context;
    public WebGListener listener;
    public WebView webView;

    public GetWebGLInfo(Context context) {
        this(context, null);
    }

    public GetWebGLInfo(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetWebGLInfo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Inflate layout
        LayoutInflater.from(context).inflate(R.layout.activity_translucent, this, true);
        initWebView();
    }

    public final void initWebView() {
        // The inflated layout must contain a WebView with this id; otherwise findViewById returns
        // null and getSettings throws.
        webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page reaches jsToApp through the object named android, which only works because
        // JavaScript is enabled above.
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.loadUrl("file:///android_asset/webgl_info.html");
    }

    public void setWebGListener(WebGListener listener) {
        this.listener = listener;
    }

    public final void notifyListener(String version, String renderer) {
        // Read into a local so the null check and the call use the same reference; with no
        // listener the result is dropped.
        WebGListener l = this.listener;
        if (l != null) {
            l.onWebGLInfo(version, renderer);
        }
    }

    public class JsBridge {
        @JavascriptInterface
        public void jsToApp(String param) {
            try {
                WebGLModel webGLModel = WebGLInfoParser.getInstance().parseWebGLModel(param);
                if (!TextUtils.isEmpty(webGLModel.getVersion())) {
                    PrefsUtil.putString(context, "webgl_gv", webGLModel.getVersion());
                }
                if (!TextUtils.isEmpty(webGLModel.getRenderer())) {
                    PrefsUtil.putString(context, "webgl_gr", webGLModel.getRenderer());
                }
                notifyListener(webGLModel.getVersion(), webGLModel.getRenderer());
            } catch (Exception e) {
                e.printStackTrace();
                notifyListener("", "");
            }
        }
    }
}
