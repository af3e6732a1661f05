package unnamed;

import com.fm.openinstall.core.OpenInstallClient;
import com.fm.openinstall.core.ResultCallback;
import com.fm.openinstall.core.TimeoutRunnable;
import com.fm.openinstall.result.Result;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Asks "install" for the attribution data of this install, once init is done.
 */
public class InstallTask extends TimeoutRunnable {
    public final OpenInstallClient client;

    public InstallTask(OpenInstallClient client, ThreadPoolExecutor executor, ResultCallback callback, long timeout) {
        super(executor, callback, timeout);
        this.client = client;
    }

    /**
     * A failed init is returned as it is; otherwise the install request is sent.
     */
    @Override
    public Result fetchResult(long timeout) {
        Result result = client.awaitInitResult(TimeUnit.MILLISECONDS.toSeconds(timeout));
        if (result == null) {
            result = client.createStatsInfo().request(client.buildApiUrl("install"),
                    client.buildBaseParams(client.context), client.buildExtraParams(client.context));
        }
        return result;
    }
}
