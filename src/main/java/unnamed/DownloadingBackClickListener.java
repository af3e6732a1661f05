/*
 * Debounced Butter Knife click listener that forwards each accepted click to
 * DownloadingFragment.onViewClicked along with the clicked view. The base
 * DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.fragment.DownloadingFragment;
import com.ralsatix.app.ui.movie.fragment.DownloadingFragment_ViewBinding;

public class DownloadingBackClickListener extends DebouncingOnClickListener {
    public final DownloadingFragment_ViewBinding binding;
    public final DownloadingFragment fragment;

    public DownloadingBackClickListener(DownloadingFragment_ViewBinding binding, DownloadingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
