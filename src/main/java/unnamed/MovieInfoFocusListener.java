/*
 * Focus listener that opens the /activity/register route whenever the watched view gains focus
 * while LoginManager reports no login.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.ui.movie.widget.MovieInfoView;

public class MovieInfoFocusListener implements View.OnFocusChangeListener {
    public final MovieInfoView view;

    public MovieInfoFocusListener(MovieInfoView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus, or gaining it while logged in, does nothing. Each focus gain while logged
        // out navigates again.
        if (hasFocus && !LoginManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/activity/register").navigation();
        }
    }
}
