/*
 * Second debounced click handler for a MovieInfoView binding, identical in behaviour: each
 * accepted click goes, with its view, to MovieInfoView.onViewClicked for dispatch.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ralsatix.app.ui.movie.widget.MovieInfoView;
import com.ralsatix.app.ui.movie.widget.MovieInfoView_ViewBinding;

public class MovieInfoClickListener2 extends DebouncingOnClickListener {
    public final MovieInfoView_ViewBinding binding;
    public final MovieInfoView view;

    public MovieInfoClickListener2(MovieInfoView_ViewBinding binding, MovieInfoView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onViewClicked(v);
    }
}
