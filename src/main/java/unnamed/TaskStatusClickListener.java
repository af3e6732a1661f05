/*
 * Holds the fragment from construction and passes on clicks that survive the base class's
 * debounce, which holds back taps until the main thread re-enables them.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.WelfareTaskFragment;
import com.ralsatix.app.ui.fragment.WelfareTaskFragment_ViewBinding;

/**
 * Debounced click forwarded to WelfareTaskFragment.onViewClicked with the clicked view.
 */
public class TaskStatusClickListener extends DebouncingOnClickListener {
    public final WelfareTaskFragment_ViewBinding binding;
    public final WelfareTaskFragment fragment;

    public TaskStatusClickListener(WelfareTaskFragment_ViewBinding binding, WelfareTaskFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded, so onViewClicked picks the action from the view that was tapped.
        fragment.onViewClicked(view);
    }
}
