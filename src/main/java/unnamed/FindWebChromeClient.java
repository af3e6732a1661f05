/*
 * Chrome client for the find fragment's WebView. It reroutes new-window requests into that same
 * WebView and asks the user before a page gets location access. It also drives the fragment's
 * progress bar from the load progress.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralsatix.app.ui.fragment.redian.FindFragment;

public class FindWebChromeClient extends WebChromeClient {

    public final FindFragment fragment;

    public FindWebChromeClient(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    public boolean onCreateWindow(WebView webView, boolean dialog, boolean userGesture, Message resultMsg) {
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(fragment.mWebView);
        resultMsg.sendToTarget();
        return true;
    }

    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The dialog says the origin is asking for the location. OK grants; cancel or dismissing
        // denies. Retain is always false, so the choice is not remembered.
        new AlertDialog.Builder(fragment.mWebView.getContext())
                .setMessage(origin + " 请求获取你的位置信息")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                .show();
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        // At 100 the bar hides; any lower value shows it at that value, e.g. 40 shows 40.
        if (progress == 100) {
            fragment.progress_bar.setVisibility(View.GONE);
        } else {
            fragment.progress_bar.setVisibility(View.VISIBLE);
            fragment.progress_bar.setProgress(progress);
        }
    }

    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
    }
}
