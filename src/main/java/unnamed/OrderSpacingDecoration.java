/*
 * Gives each RecyclerView item a 10dp top offset, converted to pixels with the activity as
 * context; left, right and bottom are not set here.
 */
package unnamed;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsatix.app.ui.activity.OrderSelectActivity;
import com.ralsatix.app.widget.marqueeview.Utils;

public class OrderSpacingDecoration extends RecyclerView.ItemDecoration {
    public final OrderSelectActivity activity;

    public OrderSpacingDecoration(OrderSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = Utils.dp2px(activity, 10.0F);
    }
}
