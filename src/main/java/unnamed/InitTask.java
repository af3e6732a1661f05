package unnamed;

import com.fm.openinstall.core.OpenInstallClient;
import com.fm.openinstall.model.InitState;
import com.fm.openinstall.result.Result;
import com.fm.openinstall.result.ResultStatus;
import com.fm.openinstall.util.PrefsUtils;

/**
 * Fetches the client's config from "init". A call that did not complete (ERROR) is tried again,
 * after getRetryDelay, only while a caller waits in awaitInitResult (it queued initLock). The
 * state reached is kept in prefs and initLatch is released.
 */
public class InitTask implements Runnable {
    public final OpenInstallClient client;

    public InitTask(OpenInstallClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        int retryCount = 0;
        Result result;
        while (true) {
            result = client.createStatsInfo().request(client.buildApiUrl("init"),
                    client.buildBaseParams(client.context), client.buildExtraParams(client.context));
            if (result.getStatus() != ResultStatus.ERROR || client.initQueue.poll() == null) {
                break;
            }
            try {
                Thread.sleep(client.getRetryDelay(retryCount++));
            } catch (InterruptedException e) {
                break;
            }
        }

        if (result.getStatus() == ResultStatus.SUCCESS) {
            client.applyConfigJson(result.getData());
            client.initState = InitState.SUCCESS;
        } else {
            PrefsUtils.putString(client.context, "FM_init_msg", result.getMessage());
            client.initState = result.getStatus() == ResultStatus.FAIL ? InitState.FAIL : InitState.ERROR;
        }
        PrefsUtils.putString(client.context, "FM_init_state", client.initState.getValue());
        client.initLatch.countDown();
    }
}
