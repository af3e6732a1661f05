package unnamed;

import com.lzy.okserver.download.DownloadTask;
import com.ralsatix.app.module.bean.MovieModel;
import com.ralsatix.app.ui.movie.adapter.MovieDownloadAdapter;
import com.ralsatix.app.ui.movie.fragment.DownloadingFragment;

/**
 * Rows of the unfinished-downloads list. In selection mode a tap toggles the row; a finished
 * download leaves this list, which is then reloaded.
 */
public class DownloadingItemClickHandler implements MovieDownloadAdapter.DownloadItemListener {

    public final DownloadingFragment fragment;

    public DownloadingItemClickHandler(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskFinished() {
        // Reported while a row is being bound, so the reload waits for the list's next pass.
        fragment.recyclerDownloading.post(() -> {
            if (fragment.getActivity() != null) {
                DownloadingFragment.accessAdapter(fragment).reload();
                fragment.updateEmptyState();
            }
        });
    }

    @Override
    public void onItemClick(DownloadTask task) {
        if (task == null || !DownloadingFragment.accessBottomShown(fragment)) {
            return;
        }
        MovieModel model = (MovieModel) task.progress.extra1;
        if (model.isCheck()) {
            model.setCheck(false);
            DownloadingFragment.accessSelectedTasks(fragment).remove(task);
        } else {
            model.setCheck(true);
            DownloadingFragment.accessSelectedTasks(fragment).add(task);
        }
        DownloadingFragment.accessUpdateDeleteButton(fragment, DownloadingFragment.accessSelectedTasks(fragment).size());
        DownloadingFragment.accessAdapter(fragment).notifyDataSetChanged();
    }
}
