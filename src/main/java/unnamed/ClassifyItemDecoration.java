/*
 * Sets item offsets for ClassifyFragment's RecyclerView. Left and right are zero, and the top is
 * zero for adapter position 0 and DensityUtil.b(0f) for every other position, including -1.
 */
package unnamed;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ralsatix.app.ui.fragment.ClassifyFragment;

public class ClassifyItemDecoration extends RecyclerView.ItemDecoration {
	public final ClassifyFragment fragment;

	public ClassifyItemDecoration(ClassifyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		outRect.left = 0;
		outRect.right = 0;
		if (position == 0) {
			outRect.top = 0;
		} else {
			outRect.top = DensityUtil.b(0f);
		}
	}
}
