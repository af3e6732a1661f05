package unnamed;

import com.fm.openinstall.core.f;
import com.fm.openinstall.core.q;
import com.fm.openinstall.core.s;
import com.fm.openinstall.c.a;
import com.fm.openinstall.c.b;
import com.fm.openinstall.c.c;
import com.fm.openinstall.c.d;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

/**
 * 上报注册统计的超时任务
 */
public class RegisterStatsTask extends s {

    public final f client;

    public RegisterStatsTask(f client, ExecutorService executor,
                              q callback, long timeout) {
        super(executor, callback, timeout);
        this.client = client;
    }

    @Override
    public b a(long timeout) {
        // 在超时时间内等待结果，没有结果时再自行判断是否上报
        b result = f.a(client, timeout);
        // A result received within the timeout is returned unchanged; only a null result leads to
        // the checks below.
        if (result == null) {
            if (!f.d(client).f()) {
                // When the check above is false, this gives ERROR with code -20 and no request is
                // sent.
                result = new b(c.ERROR, -20);
                result.b("RegisterStatsEnabled is disable");
                return result;
            } else if (d.a(f.a(client))) {
                // 网络可用时直接上报注册统计
                a sender = f.b(client);
                String regUrl = f.a(client, "stats/register");
                result = sender.a(regUrl, f.a(client,
                        f.a(client)), Collections.emptyMap());
                f.b(client, result.e());
            } else {
                // With no network this gives FAIL with code -10, and nothing is retried here.
                result = new b(c.FAIL, -10);
                result.b("network unavailable");
            }
        }
        return result;
    }

}
