/*
 * Listens to a view property animation and makes the animated view visible as soon as it starts. A
 * panel hidden beforehand is then seen through its whole slide. The end and cancel callbacks do
 * nothing, so the view stays visible either way.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;

/**
 * Shows a panel as it starts sliding up into place.
 */
public class OpenAnimationListener implements ViewPropertyAnimatorListener {
    public final MovieDetailActivity activity;

    public OpenAnimationListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(View view) {
        // The view passed here is the one being animated, not the activity's root view.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
