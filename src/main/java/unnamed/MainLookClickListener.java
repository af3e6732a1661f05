/*
 * One of the main fragment's debounced click hooks. It, the search listener and the download
 * listener all call the same MainFragment.onViewClicked, so the view passed on is what tells them
 * apart.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.fragment.MainFragment;
import com.ralsatix.app.ui.fragment.MainFragment_ViewBinding;

/**
 * Debounced click on the watch-record entry; the clicked view is forwarded to onViewClicked.
 */
public class MainLookClickListener extends DebouncingOnClickListener {
    public final MainFragment_ViewBinding binding;
    public final MainFragment fragment;

    public MainLookClickListener(MainFragment_ViewBinding binding, MainFragment fragment) {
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
