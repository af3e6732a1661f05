/*
 * Timeout task that produces the result of a stats events upload for OpenInstallClient.
 * fetchResult first waits up to the timeout on awaitInitResult. Only when that gives null does it
 * choose among three results: an error when stats are disabled, a request to stats/events carrying
 * the payload, or a network failure result.
 */
package unnamed;

import com.fm.openinstall.core.OpenInstallClient;
import com.fm.openinstall.core.ResultCallback;
import com.fm.openinstall.core.TimeoutRunnable;
import com.fm.openinstall.result.StatsInfo;
import com.fm.openinstall.result.Result;
import com.fm.openinstall.result.ResultStatus;
import com.fm.openinstall.c.d;

import java.util.concurrent.ExecutorService;

public class EventStatsTask extends TimeoutRunnable {

    public final OpenInstallClient client;
    public final String payload;

    public EventStatsTask(OpenInstallClient client, ExecutorService pool, ResultCallback listener, long timeout, String payload) {
        super(pool, listener, timeout);
        this.client = client;
        this.payload = payload;
    }

    /**
     * A non-null result from awaitInitResult with the timeout is returned as is.
     */
    @Override
    public Result fetchResult(long timeout) {
        Result result = client.awaitInitResult(timeout);
        if (result == null) {
            // Checked before d.a, so with stats disabled the ERROR -20 result is returned and no
            // request is sent.
            if (!client.configData.isStatsEnabled()) {
                result = new Result(ResultStatus.ERROR, -20);
                result.setMessage("EventStatsEnabled is disable");
            } else if (d.a(client.context)) {
                StatsInfo statsInfo = client.createStatsInfo();
                result = statsInfo.request(client.buildApiUrl("stats/events"),
                    client.buildBaseParams(client.context), payload);
                // Config JSON from the response data is applied whatever the status, before the
                // success check.
                client.applyConfigJson(result.getData());
                // clearLog() runs only on SUCCESS.
                if (result.getStatus() == ResultStatus.SUCCESS) {
                    client.installTracker.clearLog();
                }
            } else {
                // Reached when d.a(client.context) is false.
                result = new Result(ResultStatus.FAIL, -10);
                result.setMessage("network unavailable");
            }
        }
        return result;
    }

}
