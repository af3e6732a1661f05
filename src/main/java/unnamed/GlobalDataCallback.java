package unnamed;

import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.ui.activity.SplashActivity;

/**
 * The splash screen's config request. It stores the global config into AdManager exactly as
 * AdConfigObserver does, which then tells the splash's load listener.
 */
public class GlobalDataCallback extends AdConfigObserver {
    public final SplashActivity splashActivity;

    public GlobalDataCallback(SplashActivity splashActivity, SplashActivity context) {
        super(AdManager.getInstance(), context, splashActivity);
        this.splashActivity = splashActivity;
    }
}
