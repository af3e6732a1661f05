/*
 * Shows finished downloads in a list, with a bottom bar for selecting and deleting them. initViews
 * builds a MovieDownloadAdapter and subscribes to EventBus. MovieDownloadEvent posts of type 1
 * switch edit mode on or off, which shows or hides the bar and, through setItemsChecked, the
 * per-row check boxes. The selection lives in selectedTasks, and updateDeleteButton shows its size
 * on the delete label. Becoming visible, resuming and deleting all reload the adapter and
 * recompute the empty view.
 */
package com.ralsatix.app.ui.movie.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.bean.MovieModel;
import com.ralsatix.app.module.event.MovieDownloadEvent;
import com.ralsatix.app.ui.movie.adapter.MovieDownloadAdapter;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DownloadItemClickHandler;

public class DownloadFinishFragment extends UILazyFragment {
    public RecyclerView recyclerDowned;

    public TextView tvCancelSelect;

    public TextView tvDeleteSelect;

    public RelativeLayout llBottom;

    public LinearLayout emptyRly;

    /**
     * True while the bottom selection bar is shown. Only onMainEventBus sets it.
     */
    public boolean bottomShown;
    public MovieDownloadAdapter adapter;

    /**
     * Tasks marked for deletion. setItemsChecked empties it before each bulk change, and
     * deleteSelected clears it after removing.
     */
    public List<DownloadTask> selectedTasks=new ArrayList<>();

    public DownloadFinishFragment() {
    }

    // Static accessors for the fragment's state
    public static boolean accessBottomShown(DownloadFinishFragment fragment) {
        return fragment.bottomShown;
    }

    /**
     * Returns the live list rather than a copy, so callers that add or remove items change what
     * deleteSelected acts on.
     */
    public static List accessSelectedTasks(DownloadFinishFragment fragment) {
        return fragment.selectedTasks;
    }

    public static MovieDownloadAdapter accessAdapter(DownloadFinishFragment fragment) {
        return fragment.adapter;
    }

    public static void accessUpdateDeleteButton(DownloadFinishFragment fragment, int count) {
        fragment.updateDeleteButton(count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_download_finish;
    }

    @Override
    public void initViews() {

        // EventBus throws when the same subscriber registers twice, so this check keeps a repeated
        // initViews from failing.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        adapter = new MovieDownloadAdapter(getActivity(), "1");
        recyclerDowned.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerDowned.setAdapter(adapter);
        adapter.setListener(new DownloadItemClickHandler(this));

    }


    @Override
    public void onVisible() {
        super.onVisible();
        // adapter stays null until initViews runs, so a visibility callback before that does
        // nothing.
        if (adapter!=null){
            adapter.reload();
            updateEmptyState();
        }
    }

    @Override
    public void initData3() {
        updateEmptyState();
    }


    public void updateEmptyState() {
        // The empty view shows only when the adapter reports zero tasks. With one or more tasks it
        // is hidden.
        emptyRly.setVisibility(adapter.getTaskCount() > 0 ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancelSelect:
                toggleSelectAll();
                break;

            case R.id.tvDeleteSelect:
                // With nothing selected, a toast asks the user to pick videos and no deletion
                // runs.
                if (selectedTasks.size()==0){
                    ToastUtils.showShort("请选择要删除的视频");
                    return;
                }
                deleteSelected();
                break;
            default:
                break;
        }
    }

    public final void toggleSelectAll() {

        // The label text itself holds the select-all state: if it reads 全选, pressing checks every
        // row, and any other text unchecks them all. For example, with 3 rows the first press
        // fills selectedTasks with 3 tasks and the button reads 删除(3).
        String isCancel = tvCancelSelect.getText().toString();

        if ("全选".equals(isCancel)) {
            //全选
            setItemsChecked(true, true);
            updateDeleteButton(selectedTasks.size());
            tvCancelSelect.setText("取消选择");
        } else {
            // 取消全选
            setItemsChecked(true, false);
            updateDeleteButton(0);
            tvCancelSelect.setText("全选");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MovieDownloadEvent event) {

        // Only events of type 1 are handled here, and any other type is ignored.
        if (event.getType() != 1) return;

        // Entering edit mode shows the check boxes with none checked. Leaving it hides them,
        // resets the count label and restores the select-all text.
        if (event.isShowBottom()) {
            bottomShown = true;
            llBottom.setVisibility(View.VISIBLE);
            setItemsChecked(true, false);
        } else {
            bottomShown = false;
            llBottom.setVisibility(View.GONE);
            setItemsChecked(false,false);
            updateDeleteButton(0);
            tvCancelSelect.setText("全选");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.reload();
            updateEmptyState();
        }
    }


    public final void deleteSelected() {

        // The stored tasks come from OkDownload.restore over the result of DownloadManager's e(),
        // not from the adapter, so the tasks are matched by video id.
        List<DownloadTask> taskList=OkDownload.restore(DownloadManager.getInstance().e());

        // Remove every stored task whose video id matches a selected one
        for (DownloadTask downloadTask : selectedTasks){
            MovieModel movieModel= (MovieModel) downloadTask.progress.extra1;


            for (DownloadTask task:taskList){
                MovieModel taskVideoModel= (MovieModel) task.progress.extra1;

                // Every stored task whose vid equals a selected one is removed, so several tasks
                // sharing a vid all go. The work grows as the selected count times the stored
                // count.
                if (taskVideoModel.getVid().equals(movieModel.getVid())){
                    task.remove(true);
                }
            }
        }

        // After removal, the selection and count are reset, and the list and empty view are
        // rebuilt from the adapter's reload.
        selectedTasks.clear();
        updateDeleteButton(0);
        adapter.reload();
        updateEmptyState();

    }

    public boolean isBottomShown() {
        return bottomShown;
    }


    public final void updateDeleteButton(int count) {
        // Zero gives the grey plain label. Any positive count gives the darker label with the
        // count in brackets, so 2 gives 删除(2).
        if (count == 0) {
            tvDeleteSelect.setTextColor(getResources().getColor(R.color.FF999999));
            tvDeleteSelect.setText("删除");
        } else {
            tvDeleteSelect.setTextColor(getResources().getColor(R.color.FF333333));
            tvDeleteSelect.setText("删除(" + count + ")");
        }
    }


    public final void setItemsChecked(boolean showCheck, boolean checked) {

        // Clearing first keeps repeated select-all presses from adding the same tasks twice.
        selectedTasks.clear();
        if (checked)selectedTasks.addAll(adapter.getTasks());

        // With no tasks there are no rows to update, and selectedTasks is already empty because
        // addAll added nothing.
        if (adapter.getTasks().size()==0) return;

        for (DownloadTask task : adapter.getTasks()){
            // The check state is stored on the MovieModel in each task's progress.extra1.
            // notifyDataSetChanged then redraws every row.
            MovieModel movieModel= (MovieModel) task.progress.extra1;
            movieModel.setShowCheck(showCheck);
            movieModel.setCheck(checked);
        }
        adapter.notifyDataSetChanged();


    }
}
