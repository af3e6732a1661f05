package unnamed;

import com.sh.sdk.shareinstall.helper.g;
import com.sh.sdk.shareinstall.listener.WebGListener;

public class ShareWebListener implements WebGListener {
    public final g helper;

    public ShareWebListener(g helper) {
        this.helper = helper;
    }

    /**
     * Passes vendor first and renderer second to the helper; the single-argument call runs last,
     * after both.
     */
    @Override
    public void a(String vendor, String renderer) {
        g.a(helper, vendor);
        g.b(helper, renderer);
        g.a(helper);
    }

}
