package unnamed;

import android.text.TextUtils;

import com.fm.openinstall.core.f;
import com.fm.openinstall.core.q;
import com.fm.openinstall.core.s;
import com.fm.openinstall.c.a;
import com.fm.openinstall.c.b;
import com.fm.openinstall.c.c;
import com.fm.openinstall.c.d;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class WakeupStatsTask extends s {
    public final f client;
    public final String wakeupUrl;

    public WakeupStatsTask(f client, final ExecutorService executor,
                           q callback, final long timeout, String wakeupUrl) {
        super(executor, callback, timeout);

        this.client = client;
        this.wakeupUrl = wakeupUrl;
    }

    @Override
    public b a(long timeout) {
        // A non-null result here is returned as is; the stats request below runs only when it is
        // null.
        b result = f.a(client, timeout);
        if (result == null) {
            // The checks run in order: a false f.d(client).b() gives ERROR -20, and a failed d.a
            // gives FAIL -10.
            if (!f.d(client).b()) {
                result = new b(c.ERROR, -20);
                result.b("WakeupStatsEnabled is disable");
            } else if (d.a(f.a(client))) {
                Map<String, String> data = new HashMap<>();
                // The url field is sent only when wakeupUrl is non-empty; otherwise the data map
                // goes out empty.
                if (!TextUtils.isEmpty(this.wakeupUrl)) {
                    data.put("url", this.wakeupUrl);
                }
                a statsInfo = f.b(client);
                String apiUrl = f.a(client, "stats/wakeup");
                Map<String, String> params = f.a(client, f.a(client));
                result = statsInfo.a(apiUrl, params, data);
                f.b(client, result.e());
            } else {
                result = new b(c.FAIL, -10);
                result.b("network unavailable");
            }
        }
        return result;
    }
}
