package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;

/**
 * The intro panel takes every touch, so none reaches the player or the page below it.
 */
public class BriefIntroTouchListener implements View.OnTouchListener {
    public final MovieDetailActivity activity;

    public BriefIntroTouchListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
