/*
 * On any click, opens the "/activity/main" route through ARouter.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainNavigationClickListener implements View.OnClickListener {
    public final DailyTaskAdapter host;

    public MainNavigationClickListener(DailyTaskAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/activity/main").navigation();
    }
}
