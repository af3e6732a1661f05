/*
 * Timeout task that produces the result of a wakeup statistics report. It waits up to the timeout
 * for the client's init result and returns it when not null. Otherwise it checks config and d.a,
 * posts the optional wakeup URL to the stats/wakeup endpoint, and applies the reply data to the
 * client config.
 */
package unnamed;

import android.text.TextUtils;

import com.fm.openinstall.core.OpenInstallClient;
import com.fm.openinstall.core.ResultCallback;
import com.fm.openinstall.core.TimeoutRunnable;
import com.fm.openinstall.result.StatsInfo;
import com.fm.openinstall.result.Result;
import com.fm.openinstall.result.ResultStatus;
import com.fm.openinstall.c.d;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class WakeupStatsTask extends TimeoutRunnable {
    public final OpenInstallClient client;
    public final String wakeupUrl;

    public WakeupStatsTask(OpenInstallClient client, final ExecutorService executor,
                           ResultCallback callback, final long timeout, String wakeupUrl) {
        super(executor, callback, timeout);

        this.client = client;
        this.wakeupUrl = wakeupUrl;
    }

    @Override
    public Result fetchResult(long timeout) {
        // A non-null init result is returned as it is and the report is skipped; only null leads
        // to the checks below.
        Result result = client.awaitInitResult(timeout);
        if (result == null) {
            // The checks run in order: a false isWakeupEnabled() gives ERROR -20, and a failed d.a
            // gives FAIL -10.
            if (!client.configData.isWakeupEnabled()) {
                result = new Result(ResultStatus.ERROR, -20);
                result.setMessage("WakeupStatsEnabled is disable");
            } else if (d.a(client.context)) {
                Map<String, String> data = new HashMap<>();
                // The url entry is added only for a non-empty wakeupUrl, so null or empty sends an
                // empty data map.
                if (!TextUtils.isEmpty(this.wakeupUrl)) {
                    data.put("url", this.wakeupUrl);
                }
                StatsInfo statsInfo = client.createStatsInfo();
                String apiUrl = client.buildApiUrl("stats/wakeup");
                Map<String, String> params = client.buildBaseParams(client.context);
                // The request carries the base params built from the client context plus the data
                // map.
                result = statsInfo.request(apiUrl, params, data);
                // The reply's data is applied to the client config before the result is returned.
                client.applyConfigJson(result.getData());
            } else {
                result = new Result(ResultStatus.FAIL, -10);
                result.setMessage("network unavailable");
            }
        }
        return result;
    }
}
