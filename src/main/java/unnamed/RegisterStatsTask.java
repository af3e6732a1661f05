/*
 * Timeout task that produces the result of registration stats reporting for a result callback. It
 * first waits up to the timeout for the client's init result and returns that result if one
 * arrives. Otherwise it returns an error when registration stats are disabled in the config, or a
 * failure when the network check on the client's context fails. When the check passes, it sends
 * its own request to the stats/register endpoint.
 */
package unnamed;

import com.fm.openinstall.core.OpenInstallClient;
import com.fm.openinstall.core.ResultCallback;
import com.fm.openinstall.core.TimeoutRunnable;
import com.fm.openinstall.result.StatsInfo;
import com.fm.openinstall.result.Result;
import com.fm.openinstall.result.ResultStatus;
import com.fm.openinstall.c.d;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

/**
 * 上报注册统计的超时任务
 */
public class RegisterStatsTask extends TimeoutRunnable {

    public final OpenInstallClient client;

    public RegisterStatsTask(OpenInstallClient client, ExecutorService executor,
                              ResultCallback callback, long timeout) {
        super(executor, callback, timeout);
        this.client = client;
    }

    @Override
    public Result fetchResult(long timeout) {
        // 在超时时间内等待结果，没有结果时再自行判断是否上报
        Result result = client.awaitInitResult(timeout);
        if (result == null) {
            if (!client.configData.isRegisterEnabled()) {
                // The disabled case and the no-network case return different statuses and codes,
                // ERROR with -20 and FAIL with -10, so the callback can tell them apart.
                result = new Result(ResultStatus.ERROR, -20);
                result.setMessage("RegisterStatsEnabled is disable");
                return result;
            } else if (d.a(client.context)) {
                // 网络可用时直接上报注册统计
                StatsInfo sender = client.createStatsInfo();
                String regUrl = client.buildApiUrl("stats/register");
                result = sender.request(regUrl, client.buildBaseParams(
                        client.context), Collections.emptyMap());
                // The response data is passed to applyConfigJson before this request's result is
                // returned to the caller.
                client.applyConfigJson(result.getData());
            } else {
                result = new Result(ResultStatus.FAIL, -10);
                result.setMessage("network unavailable");
            }
        }
        return result;
    }

}
