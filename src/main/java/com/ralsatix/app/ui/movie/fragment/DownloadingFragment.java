/*
 * Lists downloads in progress, with the same edit-mode flow as the finished list. EventBus posts
 * of MovieDownloadEvent type 0 show or hide the bottom bar and the row check boxes.
 * setItemsChecked rebuilds selectedTasks, and updateDeleteButton shows its size. Deletion removes
 * each selected task object directly, then resets the selection, the select-all label and the
 * count, and reloads the adapter.
 */
package com.ralsatix.app.ui.movie.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import unnamed.DownloadingItemClickHandler;

public class DownloadingFragment extends UILazyFragment {

    public RecyclerView recyclerDownloading;
    public TextView tvCancelSelect;
    public TextView tvDeleteSelect;
    public RelativeLayout llBottom;

    public LinearLayout emptyRly;
    public MovieDownloadAdapter adapter;


    public boolean bottomShown;
    /**
     * This is the live selection list, and the static accessor hands this same instance to outside
     * code.
     */
    public List<DownloadTask> selectedTasks = new ArrayList<>();


    public DownloadingFragment() {
    }

    // Static accessors for the fragment's state
    public static MovieDownloadAdapter accessAdapter(DownloadingFragment fragment) {
        return fragment.adapter;
    }

    public static boolean accessBottomShown(DownloadingFragment fragment) {
        return fragment.bottomShown;
    }

    public static List accessSelectedTasks(DownloadingFragment fragment) {
        return fragment.selectedTasks;
    }

    public static void accessUpdateDeleteButton(DownloadingFragment fragment, int count) {
        fragment.updateDeleteButton(count);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_downloading;
    }

    @Override
    public void initViews() {
        // EventBus throws on a second registration of the same subscriber, so this check guards
        // repeated initViews calls.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        adapter = new MovieDownloadAdapter(this.getActivity(), "0");

        recyclerDownloading.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerDownloading.setAdapter(adapter);
        adapter.setListener(new DownloadingItemClickHandler(this));


    }

    @Override
    public void onVisible() {
        super.onVisible();
        // adapter is null until initViews runs, so an early visibility callback does nothing.
        if (adapter != null) {
            adapter.reload();
            updateEmptyState();
        }
    }

    @Override
    public void initData3() {
        updateEmptyState();
    }

    public void updateEmptyState() {
        // Skips the view update while the host activity is finishing.
        if (!getActivity().isFinishing()) {
            emptyRly.setVisibility(adapter.getTaskCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancelSelect:
                toggleSelectAll();
                break;
            case R.id.tvDeleteSelect:
                // An empty selection shows a toast and deletes nothing.
                if (selectedTasks.size() == 0) {
                    ToastUtils.showShort("请选择要删除的视频");
                    return;
                }
                deleteSelected();
            default:
                break;
        }
    }


    public final void toggleSelectAll() {

        // The label text decides the action: 全选 selects every row, and any other text clears the
        // selection.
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

        // Only type 0 events are handled here.
        if (event.getType() != 0) return;

        // Showing the bar makes the check boxes visible with none checked. Hiding it also resets
        // the count label and the select-all text.
        if (event.isShowBottom()) {
            bottomShown = true;
            llBottom.setVisibility(View.VISIBLE);
            setItemsChecked(true, false);
        } else {
            bottomShown = false;
            llBottom.setVisibility(View.GONE);
            setItemsChecked(false, false);
            updateDeleteButton(0);
            tvCancelSelect.setText("全选");
        }
    }

    public final void deleteSelected() {

        // Removes the exact task objects held in the selection, not matches by video id.
        for (DownloadTask task : selectedTasks) {
            task.remove(true);
        }
        selectedTasks.clear();
        // The label returns to select-all so that the next press selects again.
        tvCancelSelect.setText("全选");
        adapter.reload();
        updateEmptyState();
        updateDeleteButton(0);

    }


    public boolean isBottomShown() {
        return bottomShown;
    }


    public final void updateDeleteButton(int count) {
        // A count of 0 gives the grey 删除 label, and a count of 4 gives the darker 删除(4).
        if (count == 0) {
            tvDeleteSelect.setTextColor(getResources().getColor(R.color.FF999999));
            tvDeleteSelect.setText("删除");
        } else {
            tvDeleteSelect.setTextColor(getResources().getColor(R.color.FF333333));
            tvDeleteSelect.setText("删除(" + count + ")");
        }
    }


    public final void setItemsChecked(boolean showCheck, boolean checked) {

        // Clearing first stops repeated select-all presses from duplicating entries.
        selectedTasks.clear();
        if (checked) selectedTasks.addAll(adapter.getTasks());

        // With no tasks there is nothing to redraw, and the selection is already empty.
        if (adapter.getTasks().size() == 0) return;

        for (DownloadTask task : adapter.getTasks()) {
            MovieModel movieModel = (MovieModel) task.progress.extra1;
            movieModel.setShowCheck(showCheck);
            movieModel.setCheck(checked);
        }
        adapter.notifyDataSetChanged();

    }
}
