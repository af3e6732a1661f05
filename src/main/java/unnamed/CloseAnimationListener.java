/*
 * Sets a panel invisible when its slide-down animation ends. The start and cancel callbacks do
 * nothing.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;

/**
 * Hides a panel once it has slid down out of sight.
 */
public class CloseAnimationListener implements ViewPropertyAnimatorListener {
    public final MovieDetailActivity activity;

    public CloseAnimationListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        // INVISIBLE, unlike GONE, keeps the panel's space in the layout.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
