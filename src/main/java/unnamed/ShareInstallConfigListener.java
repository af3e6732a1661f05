/*
 * Implements ConfigListener and stores the ShareInstall passed to its constructor. It declares no
 * methods of its own.
 */
package unnamed;

import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.ConfigListener;

public class ShareInstallConfigListener implements ConfigListener {
    public final ShareInstall installer;

    public ShareInstallConfigListener(ShareInstall installer) {
        this.installer = installer;
    }
}
