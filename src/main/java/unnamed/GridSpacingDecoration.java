package unnamed;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsatix.app.ui.activity.MoreVideoActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Gives every cell of the three-column grid 7dp on the left and right, so neighbours end up 14dp
 * apart.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final MoreVideoActivity activity;

    public GridSpacingDecoration(MoreVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = DensityUtil.dp2px(7.0F);
        outRect.right = DensityUtil.dp2px(7.0F);
        outRect.top = 0;
        outRect.bottom = 0;
    }
}
