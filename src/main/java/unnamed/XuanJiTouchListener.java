package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;

/**
 * The episode panel takes every touch, so none reaches the player or the page below it.
 */
public class XuanJiTouchListener implements View.OnTouchListener {
    public final MovieDetailActivity activity;

    public XuanJiTouchListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
