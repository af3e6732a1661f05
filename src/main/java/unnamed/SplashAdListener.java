/*
 * Chooses the splash screen's next step once the global ad settings finish loading. If the launch
 * tag is set and the stored launch count has not passed it, ads are turned off and the splash
 * skips after one second. Otherwise a random ad group's picture is loaded into the splash image,
 * or the countdown starts at once when no group is picked. If loading fails, the splash skips
 * immediately.
 */
package unnamed;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsatix.app.manager.AdManager;
import com.ralsatix.app.ui.activity.SplashActivity;
import com.ralsatix.app.utils.PreferencesUtil;
import com.xxys1.app.R;

public class SplashAdListener implements AdManager.LoadGlobalListener {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onGlobalLoaded() {
        String launchTag = AdManager.getInstance().getLaunchTag();
        // With a tag of 3, launch counts 0 to 3 skip ads and count 4 onward shows them; a
        // non-numeric tag throws NumberFormatException.
        if (!TextUtils.isEmpty(launchTag) && PreferencesUtil.getInt("app_launch_count", 0) <= Integer.parseInt(launchTag)) {
            AdManager.getInstance().setEnabled(false);
            this.activity.skipAfterDelay(1000);
            return;
        }
        SplashActivity.setAdGroup(this.activity, AdManager.getInstance().pickRandomAdGroup1());
        if (SplashActivity.getAdGroup(this.activity) != null) {
            // The startup image is both placeholder and error image, and the countdown starts from
            // the Glide listener whether or not the picture loads.
            Glide.with(this.activity).load(SplashActivity.getAdGroup(this.activity).getPic()).apply(new RequestOptions().placeholder(R.mipmap.startup).error(R.mipmap.startup)).listener(new SplashGlideListener(this)).into(this.activity.mImgSplash);
        } else {
            SplashActivity.runStartCountDown(this.activity);
        }
    }

    @Override
    public void onGlobalLoadFailed() {
        if (System.currentTimeMillis() - SplashActivity.getStartTime(this.activity) <= SplashActivity.getSplashDelay(this.activity)) {
            SplashActivity.getSplashDelay(this.activity);
            SplashActivity.getStartTime(this.activity);
        }
        this.activity.skipAfterDelay(0);
    }
}
