package unnamed;

import android.net.Uri;

import com.fm.openinstall.core.OpenInstallClient;
import com.fm.openinstall.core.ResultCallback;
import com.fm.openinstall.core.TimeoutRunnable;
import com.fm.openinstall.model.PasteData;
import com.fm.openinstall.result.Result;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Asks "wakeup" for the attribution data of the launching link (url) and the paste data, once
 * init is done.
 */
public class WakeupTask extends TimeoutRunnable {
    public final OpenInstallClient client;
    public final Uri uri;
    public final PasteData pasteData;

    public WakeupTask(OpenInstallClient client, ThreadPoolExecutor executor, ResultCallback callback, long timeout,
                      Uri uri, PasteData pasteData) {
        super(executor, callback, timeout);
        this.client = client;
        this.uri = uri;
        this.pasteData = pasteData;
    }

    /**
     * A failed init is returned as it is; otherwise the wake-up request is sent. url is left out
     * when there is no uri.
     */
    @Override
    public Result fetchResult(long timeout) {
        Result result = client.awaitInitResult(TimeUnit.MILLISECONDS.toSeconds(timeout));
        if (result == null) {
            Map<String, String> data = new HashMap<>();
            if (uri != null) {
                data.put("url", uri.toString());
            }
            client.fillPasteData(data, pasteData);
            result = client.createStatsInfo().request(client.buildApiUrl("wakeup"),
                    client.buildBaseParams(client.context), data);
        }
        return result;
    }
}
