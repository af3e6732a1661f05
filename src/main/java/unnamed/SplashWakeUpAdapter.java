package unnamed;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.ralsatix.app.ui.activity.SplashActivity;

/**
 * Forwards the wake-up AppData to the splash activity, which saves the invite code.
 */
public class SplashWakeUpAdapter extends AppWakeUpAdapter {
    public final SplashActivity activity;

    public SplashWakeUpAdapter(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(AppData data) {
        activity.saveInviteCode(data);
    }
}
