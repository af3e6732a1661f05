/*
 * Listener that keeps the install instance passed at construction and declares no methods of its
 * own.
 */
package unnamed;

import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.AllCloudListener;

public class ShareInstallCloudListener implements AllCloudListener {
    public final ShareInstall install;

    public ShareInstallCloudListener(ShareInstall shareInstall) {
        this.install = shareInstall;
    }
}
