/*
 * Keeps link navigation inside the WebView: any URL the page tries to open is loaded into the same
 * view.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsatix.app.ui.fragment.redian.FindFragment;

public class FindWebViewClient extends WebViewClient {

    public final FindFragment fragment;

    public FindWebViewClient(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView that the app handled the URL itself.
        return true;
    }

}
