/*
 * Keeps the activity from construction and relays clicks that get past the ButterKnife debounce,
 * which blocks new taps until the main thread re-enables them.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.activity.SelectAreaCodeActivity;
import com.ralsatix.app.ui.activity.SelectAreaCodeActivity_ViewBinding;

/**
 * Debounced click on the Taiwan entry, forwarded with the view to onViewClicked.
 */
public class TaiwanClickListener extends DebouncingOnClickListener {
    public final SelectAreaCodeActivity_ViewBinding binding;
    public final SelectAreaCodeActivity activity;

    public TaiwanClickListener(SelectAreaCodeActivity_ViewBinding binding, SelectAreaCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view goes along, so onViewClicked can tell this entry from the activity's other area
        // entries.
        activity.onViewClicked(view);
    }
}
