/*
 * Switches a MovieInfoView to the recommended movie tapped in its list. It takes the adapter item
 * at the tapped position, sets the view's vid from it, rebuilds the icons and scrolls to the top.
 * Only then does it notify the change listener, if one is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.ui.movie.widget.MovieInfoView;

public class MovieInfoItemClickListener implements AdapterView.OnItemClickListener {
  public final com.ralsatix.app.ui.movie.widget.MovieInfoView view;

  public MovieInfoItemClickListener(com.ralsatix.app.ui.movie.widget.MovieInfoView view) {
    this.view = view;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    // The item is cast to VodRowBean, so the recommend adapter has to hold only such rows.
    VodRowBean movieBean=(VodRowBean) com.ralsatix.app.ui.movie.widget.MovieInfoView.getRecommendAdapter(this.view).getItem(i);
        com.ralsatix.app.ui.movie.widget.MovieInfoView.assignVid(this.view, movieBean.getVodid());
        this.view.initIcons();
        this.view.scrollTo(0, 0);
    if (com.ralsatix.app.ui.movie.widget.MovieInfoView.getChangeListener(this.view) != null) {
        com.ralsatix.app.ui.movie.widget.MovieInfoView.getChangeListener(this.view).onMovieSelected(movieBean);
    }
  }
}
