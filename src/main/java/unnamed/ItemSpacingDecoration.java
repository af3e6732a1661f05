/*
 * Spaces the classify activity's list items vertically. It adds no horizontal offset.
 */
package unnamed;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ralsatix.app.ui.activity.ClassifyActivity;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final ClassifyActivity activity;

    public ItemSpacingDecoration(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view without an adapter position gets NO_POSITION (-1), so it receives the gap too.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = 0;
        outRect.right = 0;
        // Only the first item sits flush at the top. Every other item gets a top gap of
        // DensityUtil.b(14.0F).
        if (position == 0)
            outRect.top = 0;
        else
            outRect.top = DensityUtil.b(14.0F);
    }
}
