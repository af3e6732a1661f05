/*
 * Gives each item of the recharge record list a fixed top inset by setting outRect.top on every
 * offset query. Left, right and bottom keep what the RecyclerView passed in. No item is treated
 * specially.
 */
package unnamed;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsatix.app.ui.activity.RechargeRecordActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Adds 10dp above every recharge record, including the first one in the list.
 */
public class RecordItemDecoration extends RecyclerView.ItemDecoration {
    public final RechargeRecordActivity activity;

    public RecordItemDecoration(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // dp2px scales by screen density, so on a density-3.0 screen 10dp gives 30 pixels. The
        // value is worked out again on each call.
        outRect.top = DensityUtil.dp2px(10.0F);
    }
}
