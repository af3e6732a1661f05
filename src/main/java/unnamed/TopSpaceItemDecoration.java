/*
 * RecyclerView item decoration for a BoxActivity list. It gives every item the same top gap and
 * zero left and right offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ralsatix.app.ui.activity.BoxActivity;

public class TopSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final BoxActivity activity;

    public TopSpaceItemDecoration(BoxActivity activity) {
        this.activity = activity;
    }

    /**
     * @param outRect 偏移量
     * @param view    item view
     * @param parent  RecyclerView
     * @param state   包含当前RecyclerView的一些状态，例如当前的滚动位置
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The offsets below do not depend on this position, so the first item also gets the top
        // gap.
        int position = parent.getChildAdapterPosition(view); // item position

        outRect.left = 0;// 左侧偏移量
        outRect.right = 0;// 右侧偏移量
        // The gap is whatever DensityUtil.b returns for 14, computed again on each call. The
        // bottom offset is left as passed in.
        outRect.top = DensityUtil.b(14);// 顶部偏移量
    }
}
