/*
 * Receives the movie detail reply through DefaultObserver and passes the response's data to the
 * presenter's view, tagged "load_success". No failure callback is overridden here, so a failed or
 * not-logged-in reply gets only DefaultObserver's own handling.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.MovieDetailResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;

/**
 * The movie's details; the view applies them only with the "load_success" message.
 */
public class MovieDetailCallback extends DefaultObserver<MovieDetailResponse> {
    public final MovieDetailPresenter presenter;

    public MovieDetailCallback(MovieDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MovieDetailResponse response) {
        // With no view from getView, the reply is dropped; the view is fetched again for the call.
        if (MovieDetailPresenter.getView(presenter) != null) {
            MovieDetailPresenter.getView(presenter).showMovieDetail(response.data, "load_success");
        }
    }
}
