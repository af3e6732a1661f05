/*
 * Spaces the items of ChannelDetailActivity's RecyclerView: no side offsets, no gap above adapter
 * position 0, and a top gap of DensityUtil.b(14f) above every other item.
 */
package unnamed;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ralsatix.app.ui.activity.ChannelDetailActivity;

public class ChannelDetailItemDecoration extends RecyclerView.ItemDecoration {

	public final ChannelDetailActivity activity;

	public ChannelDetailItemDecoration(ChannelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		outRect.left = 0;
		outRect.right = 0;
		// getChildAdapterPosition gives -1 (NO_POSITION) for a view with no adapter position, so
		// such a view also gets the 14f gap.
		if (position == 0) {
			outRect.top = 0;
		} else {
			outRect.top = DensityUtil.b(14f);
		}
	}
}
