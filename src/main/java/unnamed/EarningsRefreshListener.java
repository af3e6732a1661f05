/*
 * Connects the pull-to-refresh gesture of the earnings screen to its presenter's refresh call.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ralsatix.app.ui.activity.MyEarningsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of the earnings list: reloads from the first page.
 */
public class EarningsRefreshListener implements OnRefreshListener {
    public final MyEarningsActivity activity;

    public EarningsRefreshListener(MyEarningsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A null presenter turns the pull into a no-op. The refresh layout is not finished here.
        if (MyEarningsActivity.getPresenter(activity) != null) {
            MyEarningsActivity.getPresenter(activity).refresh();
        }
    }
}
