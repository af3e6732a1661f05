/*
 * One of the main fragment's debounced click hooks. The look and download listeners share
 * MainFragment.onViewClicked with it, so the forwarded view identifies the search box.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.MainFragment;
import com.ralsatix.app.ui.fragment.MainFragment_ViewBinding;

/**
 * Debounced click on the search box; the clicked view is forwarded to onViewClicked.
 */
public class MainSearchClickListener extends DebouncingOnClickListener {
    public final MainFragment_ViewBinding binding;
    public final MainFragment fragment;

    public MainSearchClickListener(MainFragment_ViewBinding binding, MainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only after the debouncing base accepts the click.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
