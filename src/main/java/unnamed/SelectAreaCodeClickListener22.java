/*
 * A second debounced click handler for the SelectAreaCodeActivity binding, behaving identically:
 * each accepted click is forwarded, together with its view, to
 * SelectAreaCodeActivity.onViewClicked for handling.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SelectAreaCodeActivity;
import com.ralsatix.app.ui.activity.SelectAreaCodeActivity_ViewBinding;

public class SelectAreaCodeClickListener22 extends DebouncingOnClickListener {
    public final SelectAreaCodeActivity_ViewBinding binding;
    public final SelectAreaCodeActivity activity;

    public SelectAreaCodeClickListener22(SelectAreaCodeActivity_ViewBinding binding, SelectAreaCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
