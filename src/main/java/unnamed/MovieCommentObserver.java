/*
 * Receives one page of movie comments and passes its rows to the detail presenter's view, along
 * with a load type, a has-more flag and the refresh flag given at construction. Nothing is shown
 * when the presenter has no view.
 */
package unnamed;

import android.content.Context;

import com.ralsatix.app.module.MovieCommentResponse;
import com.ralsatix.app.mvp.present.MovieDetailPresenter;
import com.ralsatix.app.net.DefaultObserver;

public class MovieCommentObserver extends DefaultObserver<MovieCommentResponse> {

  public final MovieDetailPresenter presenter;
  public final boolean refresh;

  public MovieCommentObserver(MovieDetailPresenter presenter, Context context, boolean refresh) {
    super(context);
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  public void onSuccess(MovieCommentResponse movieCommentResponse) {
    // More pages are assumed whenever this page is full: with a page size of 20, 20 rows gives
    // true and 19 gives false.
    boolean hasMore = movieCommentResponse.data.rows.size() >= movieCommentResponse.data.pageinfo.pagesize;
    // load type for the view: 3 past the first page, otherwise 1
    int type = MovieDetailPresenter.getPage(presenter) > 1 ? 3 : 1;
    if (MovieDetailPresenter.getView(presenter) != null) {
      MovieDetailPresenter.getView(presenter).showComments(movieCommentResponse.data.rows, type, hasMore, refresh);
    }
  }

  @Override
  public void handleNotLogin(MovieCommentResponse movieCommentResponse) {
    super.handleNotLogin(movieCommentResponse);
    // On the not-logged-in path the type comes from the presenter's refreshing state instead, and
    // the view gets null rows with no further pages.
    int type = MovieDetailPresenter.isRefreshing(presenter) ? 1 : 3;
    if (MovieDetailPresenter.getView(presenter) != null) {
      MovieDetailPresenter.getView(presenter).showComments(null, type, false, refresh);
    }
  }
}
