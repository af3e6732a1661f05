/*
 * Runnable that sets the refreshing state of the EasyRecyclerView's t to the stored flag, so the
 * change can be posted to run later.
 */
package unnamed;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class SetRefreshingRunnable implements Runnable {
	public final EasyRecyclerView recyclerView;
	public final boolean refreshing;

	public SetRefreshingRunnable(EasyRecyclerView recyclerView, boolean refreshing) {
		this.recyclerView = recyclerView;
		this.refreshing = refreshing;
	}

	@Override
	public void run() {
		recyclerView.t.setRefreshing(refreshing);
	}
}
