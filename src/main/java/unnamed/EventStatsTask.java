package unnamed;

import com.fm.openinstall.core.f;
import com.fm.openinstall.core.q;
import com.fm.openinstall.core.s;
import com.fm.openinstall.c.a;
import com.fm.openinstall.c.b;
import com.fm.openinstall.c.c;
import com.fm.openinstall.c.d;

import java.util.concurrent.ExecutorService;

public class EventStatsTask extends s {

    public final f client;
    public final String payload;

    public EventStatsTask(f client, ExecutorService pool, q listener, long timeout, String payload) {
        super(pool, listener, timeout);
        this.client = client;
        this.payload = payload;
    }

    /**
     * A non-null result from f.a with the timeout is returned as is.
     */
    @Override
    public b a(long timeout) {
        b result = f.a(client, timeout);
        if (result == null) {
            if (!f.d(client).e()) {
                // Code -20 when EventStatsEnabled is off; the network-unavailable branch uses -10.
                result = new b(c.ERROR, -20);
                result.b("EventStatsEnabled is disable");
            } else if (d.a(f.a(client))) {
                a statsInfo = f.b(client);
                result = statsInfo.a(f.a(client, "stats/events"),
                    f.a(client, f.a(client)), payload);
                f.b(client, result.e());
                // f.e(client).c() runs only on SUCCESS.
                if (result.a() == c.SUCCESS) {
                    f.e(client).c();
                }
            } else {
                result = new b(c.FAIL, -10);
                result.b("network unavailable");
            }
        }
        return result;
    }

}
