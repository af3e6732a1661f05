/*
 * ShareInstall ResponseCallback whose two a overrides are empty, so any results delivered to it
 * are ignored.
 */
package unnamed;

import com.sh.sdk.shareinstall.net.request.ResponseCallback;
import com.sh.sdk.shareinstall.helper.StatLogger;

public class ShareInstallCallbackStub extends ResponseCallback {
    public final StatLogger helper;

    public ShareInstallCallbackStub(StatLogger helper) {
        this.helper = helper;
    }

    @Override
    public void a(int statusCode, String error) {
    }

    @Override
    public void a(String s) {
    }

}
