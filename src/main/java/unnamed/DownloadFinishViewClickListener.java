/*
 * ButterKnife debouncing click listener that sends each accepted click to the fragment's
 * onViewClicked with the clicked view; of its two fields, doClick uses only the fragment.
 */
package unnamed;

import android.view.View;

import com.ralsatix.app.ui.movie.fragment.DownloadFinishFragment;
import com.ralsatix.app.ui.movie.fragment.DownloadFinishFragment_ViewBinding;

public class DownloadFinishViewClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final DownloadFinishFragment_ViewBinding binding;
    public final DownloadFinishFragment fragment;

    public DownloadFinishViewClickListener(DownloadFinishFragment_ViewBinding binding, DownloadFinishFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
