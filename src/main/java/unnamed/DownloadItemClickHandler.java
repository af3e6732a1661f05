/*
 * Click handler for finished-download rows. When accessBottomShown is true, a click toggles the
 * row's check state and its place in the fragment's selected-task list. Otherwise the click opens
 * the video. The MovieModel always comes from the task's progress extra1.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okserver.download.DownloadTask;
import com.ralsatix.app.module.bean.MovieModel;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.ui.movie.adapter.MovieDownloadAdapter;
import com.ralsatix.app.ui.movie.fragment.DownloadFinishFragment;

public class DownloadItemClickHandler implements MovieDownloadAdapter.DownloadItemListener {

    public final DownloadFinishFragment fragment;

    public DownloadItemClickHandler(DownloadFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskFinished() {

    }

    @Override
    public void onItemClick(DownloadTask task) {
        // Assumes extra1 holds a MovieModel; any other object throws ClassCastException here.
        MovieModel model = (MovieModel) task.progress.extra1;

        if (DownloadFinishFragment.accessBottomShown(fragment)) {
            // Check flag and list membership flip together, so the selected count stays equal to
            // the checked rows.
            if (model.isCheck()) {
                model.setCheck(false);
                DownloadFinishFragment.accessSelectedTasks(fragment).remove(task);
            } else {
                model.setCheck(true);
                DownloadFinishFragment.accessSelectedTasks(fragment).add(task);
            }
            // The delete button gets the new selected count, then the list is redrawn so the check
            // marks match.
            DownloadFinishFragment.accessUpdateDeleteButton(fragment, DownloadFinishFragment.accessSelectedTasks(fragment).size());
            DownloadFinishFragment.accessAdapter(fragment).notifyDataSetChanged();
        } else {
            // A series goes through ARouter to the series route with its title and vid; a single
            // movie opens the detail activity.
            if (model.isSeriesVideo()) {
                ARouter.getInstance()
                        .build("/activity/videoSeries")
                        .withString("title", model.getName())
                        .withString("vid", model.getVid())
                        .navigation();
            } else {
                MovieDetailActivity.startByMovie(fragment.getActivity(), model);
            }
        }
    }
}
