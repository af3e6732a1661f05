/*
 * Scroll listener that fans RecyclerView scroll events out to the EasyRecyclerView's own
 * listeners. Each event goes first to r when it is set, then to each listener in s in iteration
 * order.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class ScrollForwarder extends RecyclerView.OnScrollListener{
	public final EasyRecyclerView recyclerView;

	public ScrollForwarder(EasyRecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// r may be unset and is checked, but s is iterated without a check, so it must be
		// non-null.
		if (this.recyclerView.r != null) {
			this.recyclerView.r.onScrollStateChanged(recyclerView, newState);
		}
		for (RecyclerView.OnScrollListener listener : this.recyclerView.s) {
			listener.onScrollStateChanged(recyclerView, newState);
		}
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// Same order as onScrollStateChanged: the base call, then r, then the s listeners.
		super.onScrolled(recyclerView, dx, dy);
		if (this.recyclerView.r != null) {
			this.recyclerView.r.onScrolled(recyclerView, dx, dy);
		}
		for (RecyclerView.OnScrollListener listener : this.recyclerView.s) {
			listener.onScrolled(recyclerView, dx, dy);
		}
	}
}
