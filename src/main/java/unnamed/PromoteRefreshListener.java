/*
 * Pull-to-refresh handler for MyPromoteActivity that asks the activity's presenter to refresh.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.ui.activity.MyPromoteActivity;

public class PromoteRefreshListener implements OnRefreshListener{
	public final MyPromoteActivity activity;
	public PromoteRefreshListener(MyPromoteActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onRefresh(@NonNull RefreshLayout refreshlayout) {
		// A refresh that fires before the presenter exists is ignored rather than throwing. The
		// presenter is fetched again for the call itself.
		if (MyPromoteActivity.getPresenter(activity) != null) {
			MyPromoteActivity.getPresenter(activity).refresh();
		}
	}
}
