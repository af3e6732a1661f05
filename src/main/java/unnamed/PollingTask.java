/*
 * Repeating check for a PollingService that reposts itself on the service's handler every 10
 * seconds. Each run stops the service when the value from a is zero or below. It waits while the
 * current time in seconds has not passed the value from c, and otherwise calls g when the checks
 * below allow it.
 */
package unnamed;

import com.sh.sdk.shareinstall.service.PollingService;

public class PollingTask implements Runnable {

    public final PollingService service;

    public PollingTask(PollingService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (PollingService.a(service) <= 0) {
            // Clearing every callback and message also cancels any pending repost of this task
            // before the service stops itself.
            PollingService.b(service).removeCallbacksAndMessages(null);
            service.stopSelf();
            return;
        }

        // 未到时间则10秒后再检查
        if ((System.currentTimeMillis() / 1000) <= PollingService.c(service)) {
            PollingService.b(service).postDelayed(this, 10000L);
            return;
        }
        if (!com.sh.sdk.shareinstall.c.a.a(PollingService.d(service), PollingService.e(service))) {
            // When this check fails the task returns without reposting, so the chain of runs ends
            // until something posts the task again.
            return;
        }
        // g runs when f returns the string "1"; otherwise it runs only while the flag d is false,
        // and the task is reposted either way.
        if ("1".equals(PollingService.f(service))) {
            PollingService.g(service);
        } else if (!com.sh.sdk.shareinstall.a.a.d) {
            PollingService.g(service);
        }
        PollingService.b(service).postDelayed(this, 10000L);
    }
}
