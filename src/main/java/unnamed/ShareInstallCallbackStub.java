package unnamed;

import com.sh.sdk.shareinstall.b.a.a.a_2;
import com.sh.sdk.shareinstall.helper.k;

/**
 * Both callbacks are empty, so any status, error or string passed here is ignored.
 */
public class ShareInstallCallbackStub extends a_2 {
    public final k helper;

    public ShareInstallCallbackStub(k helper) {
        this.helper = helper;
    }

    @Override
    public void a(int statusCode, String error) {
    }

    @Override
    public void a(String s) {
    }

}
