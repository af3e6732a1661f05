/*
 * Keeps Utils in step with the app's activities through lifecycle callbacks. Each created activity
 * is added to Utils.c and removed again when it is destroyed. Utils.a receives the activity on
 * create, start and resume, while pause, stop and state saving do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Utils.c.add(activity);
		Utils.a(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Utils.c.remove(activity);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		Utils.a(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		Utils.a(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {}

	@Override
	public void onActivityStopped(Activity activity) {}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
