/*
 * Grid span lookup that asks the activity's classifyAdapter for each position's span count, so the
 * adapter decides per item how many grid columns a row takes.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.ralsatix.app.ui.activity.ClassifyActivity;

public class ClassifySpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    public final ClassifyActivity activity;

    public ClassifySpanSizeLookup2(ClassifyActivity classifyActivity) {
        this.activity = classifyActivity;
    }

    @Override
    public int getSpanSize(int position) {
        return this.activity.classifyAdapter.getSpanSize(position);
    }
}
