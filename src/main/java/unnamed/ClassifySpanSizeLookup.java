/*
 * Lets a GridLayoutManager ask ClassifyFragment's adapter how many spans each position takes.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.ralsatix.app.ui.fragment.ClassifyFragment;

public class ClassifySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	/**
	 * Read on every getSpanSize call, so the fragment's classifyAdapter must be set before the
	 * grid lays out.
	 */
	public final ClassifyFragment fragment;

	public ClassifySpanSizeLookup(ClassifyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getSpanSize(int position) {
		// Each position's span count comes from the adapter's getSpanSize.
		return fragment.classifyAdapter.getSpanSize(position);
	}
}
