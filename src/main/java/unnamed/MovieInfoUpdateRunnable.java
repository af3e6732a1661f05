/*
 * Runnable that, each time it runs, calls MovieInfoView.assignLoadEnabled with false for the view
 * given at construction.
 */
package unnamed;

import com.ralsatix.app.ui.movie.widget.MovieInfoView;

public class MovieInfoUpdateRunnable implements Runnable {
    public final MovieInfoView view;

    public MovieInfoUpdateRunnable(MovieInfoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        MovieInfoView.assignLoadEnabled(view, false);
    }
}
