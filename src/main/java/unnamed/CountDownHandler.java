package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.ralsatix.app.utils.CountDownUtil;

/**
 * Drives a CountDownUtil on the main thread. Each message 1 reports the time left and schedules
 * the next tick; once the end time has passed the countdown is marked finished and reports
 * onFinish.
 */
public class CountDownHandler extends Handler {
    public final CountDownUtil util;

    public CountDownHandler(CountDownUtil util) {
        super(Looper.getMainLooper());
        this.util = util;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }
        synchronized (util) {
            if (CountDownUtil.isFinished(util)) {
                return;
            }
            long left = CountDownUtil.setRemainingMillis(util, CountDownUtil.getStopTime(util) - SystemClock.elapsedRealtime());
            if (left <= 0) {
                util.isFinished = true;
                if (CountDownUtil.getListener(util) != null) {
                    CountDownUtil.getListener(util).onFinish();
                }
            } else if (left < CountDownUtil.getInterval(util)) {
                // Less than one interval left: wait out the rest without another tick.
                sendMessageDelayed(obtainMessage(1), left);
            } else {
                long tickStart = SystemClock.elapsedRealtime();
                if (CountDownUtil.getListener(util) != null) {
                    CountDownUtil.getListener(util).onTick(left);
                }
                // The time the listener took is taken off the next delay.
                long delay = tickStart + CountDownUtil.getInterval(util) - SystemClock.elapsedRealtime();
                while (delay < 0) {
                    delay += CountDownUtil.getInterval(util);
                }
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}
