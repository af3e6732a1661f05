package unnamed;

import com.fm.openinstall.e.f;

import java.util.concurrent.TimeUnit;

public class PollingRunnable implements Runnable {
    public final f installer;

    public PollingRunnable(f installer) {
        this.installer = installer;
    }

    @Override
    public void run() {
        // Loops while f.a holds and waits at most 10 seconds per poll. An interrupt is swallowed
        // and the loop continues.
        while (f.a(this.installer)) {
            try {
                f.b(this.installer).poll(10, TimeUnit.SECONDS);
                if (f.c(this.installer)) {
                    f.d(this.installer);
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
