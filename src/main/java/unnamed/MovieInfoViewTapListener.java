/*
 * Debounced click listener that passes each click the base class lets through to the view's
 * onViewClicked, along with the clicked view, so the widget can tell which child was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.widget.MovieInfoView;
import com.ralsatix.app.ui.movie.widget.MovieInfoView_ViewBinding;

public class MovieInfoViewTapListener extends DebouncingOnClickListener {
    public final MovieInfoView_ViewBinding binding;
    public final MovieInfoView view;

    public MovieInfoViewTapListener(MovieInfoView_ViewBinding binding, MovieInfoView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View p0) {
        view.onViewClicked(p0);
    }
}
