/*
 * Stores the reported WebGL vendor and renderer on the InstallChecker, then calls sendWebGLReport.
 */
package unnamed;

import com.sh.sdk.shareinstall.helper.InstallChecker;
import com.sh.sdk.shareinstall.listener.WebGListener;

public class ShareWebListener implements WebGListener {
    public final InstallChecker helper;

    public ShareWebListener(InstallChecker helper) {
        this.helper = helper;
    }

    @Override
    public void onWebGLInfo(String vendor, String renderer) {
        helper.vendor = vendor;
        helper.renderer = renderer;
        // Called after both fields are set, so they already hold the new values when it runs.
        helper.sendWebGLReport();
    }

}
