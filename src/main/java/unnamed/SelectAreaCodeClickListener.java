/*
 * ButterKnife DebouncingOnClickListener that sends each click it accepts, with the clicked view,
 * to SelectAreaCodeActivity.onViewClicked. Quick repeat clicks are dropped by the base class
 * before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SelectAreaCodeActivity;
import com.ralsatix.app.ui.activity.SelectAreaCodeActivity_ViewBinding;

public class SelectAreaCodeClickListener extends DebouncingOnClickListener {
    public final SelectAreaCodeActivity_ViewBinding binding;
    public final SelectAreaCodeActivity activity;

    public SelectAreaCodeClickListener(SelectAreaCodeActivity_ViewBinding binding, SelectAreaCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onViewClicked chooses what to do from the view passed in.
        activity.onViewClicked(view);
    }
}
