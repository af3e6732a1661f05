/*
 * RecyclerView decoration for KFOrderQueryActivity that gives every item a top offset: the value
 * Utils.dp2px returns for 10, with the activity as context.
 */
package unnamed;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsatix.app.ui.activity.KFOrderQueryActivity;
import com.ralsatix.app.widget.marqueeview.Utils;

public class TopOffsetItemDecoration extends RecyclerView.ItemDecoration {
    public final KFOrderQueryActivity activity;

    public TopOffsetItemDecoration(KFOrderQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only top is set; RecyclerView clears the rect before each call, so the other sides stay
        // 0.
        outRect.top = Utils.dp2px(activity, 10.0F);
    }
}
