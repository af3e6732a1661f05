/*
 * Implements CloudListener and stores the ShareInstall passed to its constructor. It declares no
 * methods of its own.
 */
package unnamed;

import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.CloudListener;

public class CloudInstallConfigListener implements CloudListener {
    public final ShareInstall installer;

    public CloudInstallConfigListener(ShareInstall installer) {
        this.installer = installer;
    }
}
