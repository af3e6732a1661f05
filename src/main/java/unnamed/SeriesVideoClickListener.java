/*
 * ButterKnife DebouncingOnClickListener that sends each click it accepts, with the clicked view,
 * to SeriesVideoActivity.onViewClicked. Quick repeat clicks are dropped by the base class before
 * doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.activity.SeriesVideoActivity;
import com.ralsatix.app.ui.movie.activity.SeriesVideoActivity_ViewBinding;

public class SeriesVideoClickListener extends DebouncingOnClickListener {
    public final SeriesVideoActivity_ViewBinding binding;
    public final SeriesVideoActivity activity;

    public SeriesVideoClickListener(SeriesVideoActivity_ViewBinding binding, SeriesVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onViewClicked chooses what to do from the view passed in.
        activity.onViewClicked(view);
    }
}
