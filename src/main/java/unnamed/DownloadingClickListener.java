/*
 * Butter Knife click listener for DownloadingFragment. DebouncingOnClickListener drops rapid
 * repeat clicks, and each click that gets through reaches onViewClicked with the view that was
 * clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.fragment.DownloadingFragment;
import com.ralsatix.app.ui.movie.fragment.DownloadingFragment_ViewBinding;

public class DownloadingClickListener extends DebouncingOnClickListener {
    public final DownloadingFragment_ViewBinding binding;
    public final DownloadingFragment fragment;

    public DownloadingClickListener(DownloadingFragment_ViewBinding binding, DownloadingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
