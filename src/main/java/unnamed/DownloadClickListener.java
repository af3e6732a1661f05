/*
 * ButterKnife click binding for DownloadActivity: clicks that get through
 * DebouncingOnClickListener's debounce reach doClick, which forwards the clicked view unchanged to
 * the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.activity.DownloadActivity;
import com.ralsatix.app.ui.movie.activity.DownloadActivity_ViewBinding;

public class DownloadClickListener extends DebouncingOnClickListener {
    public final DownloadActivity_ViewBinding binding;
    public final DownloadActivity activity;

    public DownloadClickListener(DownloadActivity_ViewBinding binding, DownloadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
