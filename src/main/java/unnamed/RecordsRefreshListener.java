/*
 * Bridges the refresh layout's pull gesture to the withdraw list presenter. This listener does not
 * finish the refresh on the passed layout itself.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.ralsatix.app.ui.activity.WithdrawListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of the withdraw records: reloads from the first page.
 */
public class RecordsRefreshListener implements OnRefreshListener {
    public final WithdrawListActivity activity;

    public RecordsRefreshListener(WithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // With no presenter, the pull starts no reload.
        if (activity.presenter != null) {
            activity.presenter.refresh();
        }
    }
}
