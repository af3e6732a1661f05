package unnamed;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;

/**
 * Posted after the episode list is reordered: scrolls the grid to the selected episode.
 */
public class JiGridRunnable implements Runnable {
    public final MovieDetailActivity activity;

    public JiGridRunnable(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jiGridView.setSelection(MovieDetailActivity.getJiAdapter(activity).getSelectedPosition());
    }
}
