package unnamed;

import com.fm.openinstall.tracker.StatsTracker;

import java.util.concurrent.TimeUnit;

public class PollingRunnable implements Runnable {
    public final StatsTracker installer;

    public PollingRunnable(StatsTracker installer) {
        this.installer = installer;
    }

    @Override
    public void run() {
        // Loops while the tracker runs and waits at most 10 seconds per poll. An interrupt is swallowed
        // and the loop continues.
        while (this.installer.running) {
            try {
                this.installer.queue.poll(10, TimeUnit.SECONDS);
                if (this.installer.isReportDue()) {
                    this.installer.report();
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
