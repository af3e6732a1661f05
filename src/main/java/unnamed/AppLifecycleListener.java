/*
 * Tracks how long the app spends in the background, using a timestamp kept in BaseApplication.
 * Going to the background stores the current time. Coming back compares the elapsed time with ten
 * minutes: a long absence restarts at SplashActivity, a short one opens the lock-screen route when
 * a password is saved. The timestamp is then cleared.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.ralsatix.app.base.BaseApplication;
import com.ralsatix.app.manager.ActivityLifeManager;
import com.ralsatix.app.ui.activity.SplashActivity;
import com.ralsatix.app.utils.PreferencesUtil;

public class AppLifecycleListener implements ActivityLifeManager.OnAppStatusListener {
    public final BaseApplication application;

    public AppLifecycleListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onForeground() {

        Log.d("Life", "onFront");
        // -1 means no background time is recorded, for example on the first foreground after
        // launch, so neither screen is opened.
        if (BaseApplication.getStartTime(application) > -1) {
            // 10 * 60 * 1000 = 600000 ms. Leaving at t and returning at t + 600000 or later goes
            // to the splash screen; returning at t + 599999 takes the lock-screen branch.
            if (System.currentTimeMillis() - BaseApplication.getStartTime(application) >= 10 * 60 * 1000) {//超过10分钟
                ActivityUtils.startActivity(SplashActivity.class);
            } else {
                String pwd = PreferencesUtil.getString("lock_screen_pwd");
                if (!TextUtils.isEmpty(pwd))
                    ARouter.getInstance().build("/activity/lock_screen_pwd").navigation();
            }
            BaseApplication.initialized = true;

        }
        // Reset on every foreground, so a second foreground with no background event in between
        // opens nothing.
        BaseApplication.setStartTime(application, -1);
    }

    @Override
    public void onBackground() {
        Log.d("Life", "onBack");
        BaseApplication.setStartTime(application, System.currentTimeMillis());
    }
}
