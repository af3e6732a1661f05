package unnamed;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.ralsatix.app.ui.activity.SplashActivity;

/**
 * Forwards the AppData delivered to a(AppData) to the splash activity, which saves the invite code.
 */
public class AppInstallCallback extends AppInstallAdapter {
    public final SplashActivity activity;

    public AppInstallCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(AppData data) {
        activity.saveInviteCode(data);
    }
}
