/*
 * Debounced click handler created with a SelectAreaCodeActivity view binding; it passes each
 * accepted click, with the clicked view, to the activity's onViewClicked, which picks the action
 * from that view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SelectAreaCodeActivity;
import com.ralsatix.app.ui.activity.SelectAreaCodeActivity_ViewBinding;

public class SelectAreaCodeClickListener2 extends DebouncingOnClickListener {
    public final SelectAreaCodeActivity_ViewBinding binding;
    public final SelectAreaCodeActivity activity;

    public SelectAreaCodeClickListener2(SelectAreaCodeActivity_ViewBinding binding, SelectAreaCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
