/*
 * Lists the downloaded episodes whose MovieModel vid matches the "vid" extra. Tasks are restored
 * from OkDownload's stored records and filtered by vid. Tapping an item opens its detail page, or
 * toggles its check mark in edit mode. The title bar's right button switches edit mode, which
 * shows a bottom bar with select-all and delete. The check flags live on each task's MovieModel
 * (progress.extra1). Counting, collecting and clearing selections all read and write those flags,
 * and deleting removes the tasks and reloads the list.
 */
package com.ralsatix.app.ui.movie.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.ralsatix.app.adapter.recyclerView.SeriesVideoAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.bean.MovieModel;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SeriesVideoActivity extends UIActivity implements BaseQuickAdapter.OnItemClickListener {

    public TitleBar titleBar;
    public RecyclerView recyclerView;
    public TextView tvDeleteSelect;
    public TextView tvCancelSelect;
    public RelativeLayout llBottom;
    public LinearLayout emptyRly;

    public String vid;
    public String title;
    public SeriesVideoAdapter adapter;
    /**
     * Decides whether an item tap toggles its check mark or opens the movie detail.
     */
    public boolean editMode = false;            //是否处于编辑模式

    /**
     * Rebuilt by collectSelected just before each delete, so it never carries choices from an
     * earlier round.
     */
    public List<DownloadTask> selectedTasks = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_series;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }


    @Override
    public void initData2() {

        // vid must be present, because loadTasks calls vid.equals and a missing extra gives a
        // NullPointerException.
        vid = getIntent().getStringExtra("vid");
        title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);

        // loadTasks uses adapter, so initViews must already have created it.
        loadTasks();
    }

    @Override
    public void initViews() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new SeriesVideoAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {
        // The button's text holds the mode. "管理" turns on edit mode, shows the bottom bar and
        // reveals check boxes. "取消" goes back to normal mode.
        if (titleBar.getRightView().getText().equals("管理")) {
            editMode = true;
            titleBar.setRightTitle("取消");
            llBottom.setVisibility(View.VISIBLE);
            setAllShowCheck(true);

        } else if (titleBar.getRightView().getText().equals("取消")) {
            editMode = false;

            // resetToNormalMode does not touch editMode itself, so it is cleared just before.
            resetToNormalMode();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDeleteSelect:

                // Selection is read from the models' check flags at click time.
                collectSelected();
                if (selectedTasks.size() == 0) {
                    ToastUtils.showShort("请选择要删除的记录");
                    return;
                }
                tvDeleteSelect.setClickable(false);
                deleteSelected();
                tvDeleteSelect.setClickable(true);
                break;
            case R.id.tvCancelSelect:
                toggleSelectAll();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        DownloadTask task = (DownloadTask) adapter.getItem(position);
        // Every item is a DownloadTask whose progress.extra1 must be a MovieModel, or this cast
        // throws.
        MovieModel model = (MovieModel) task.progress.extra1;

        if (editMode) {
            if (model.isCheck()) {
                model.setCheck(false);
            } else {
                model.setCheck(true);
            }
            // Redraws only the tapped row, then recounts so the delete label shows the new total.
            this.adapter.notifyItemChanged(position);
            updateDeleteButton(countChecked());

        } else {
            MovieDetailActivity.startByMovie(this, model);
        }
    }

    public void loadTasks() {

        // Clears the adapter's current data before the restored tasks are added, so reloading
        // never duplicates rows.
        adapter.getData().clear();
        List<DownloadTask> taskList = OkDownload.restore(DownloadManager.getInstance().e());
        List<DownloadTask> list = new ArrayList<>();
        for (DownloadTask task : taskList) {
            Progress progress = task.progress;
            MovieModel movieVideoDownload = (MovieModel) progress.extra1;
            // Keeps only this series. For example, stored tasks with vids "a", "b", "a" and vid
            // "a" give two rows.
            if (vid.equals(movieVideoDownload.getVid())) {
                list.add(task);
            }
        }

        adapter.a(list);

        // Shows the empty view when no stored task matches vid.
        if (adapter.getItemCount() == 0) {
            emptyRly.setVisibility(View.VISIBLE);
        } else {
            emptyRly.setVisibility(View.GONE);
        }
    }

    public final void deleteSelected() {
        for (DownloadTask task : selectedTasks) {
            // In OkServer, remove(true) removes the task and also deletes its downloaded file.
            task.remove(true);
        }
        // Reloads from storage so removed tasks drop out, and resets the delete label to 0.
        loadTasks();
        updateDeleteButton(0);
    }

    public final void resetToNormalMode() {
        titleBar.setRightTitle("管理");
        tvCancelSelect.setText("全选");
        llBottom.setVisibility(View.GONE);
        setAllShowCheck(false);
        setAllChecked(false);
        updateDeleteButton(0);
    }

    /**
     * The button's text holds the state. "全选" checks every row and shows the full count; for
     * example, 3 rows give "删除(3)". Any other text leaves edit mode entirely.
     */
    public final void toggleSelectAll() {
        String text = tvCancelSelect.getText().toString();
        if ("全选".equals(text)) { //全选
            setAllShowCheck(true);
            setAllChecked(true);
            updateDeleteButton(adapter.getData().size());
            tvCancelSelect.setText("取消选择");

        } else {  //目前是选中模式
            editMode = false;
            resetToNormalMode();
            tvCancelSelect.setText("全选");
        }
    }

    /**
     * A count of 0 gives a grey "删除". Any other count, for example 2, gives a dark "删除(2)".
     */
    public final void updateDeleteButton(int count) {

        if (count == 0) {
            tvDeleteSelect.setTextColor(getResources().getColor(R.color.FF999999));
            tvDeleteSelect.setText("删除");
        } else {
            tvDeleteSelect.setTextColor(getResources().getColor(R.color.FF333333));
            tvDeleteSelect.setText("删除(" + count + ")");
        }
    }

    /**
     * Walks every row each time it is called. Nothing keeps a running count.
     */
    public final int countChecked() {
        int count = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            DownloadTask task = adapter.getItem(i);
            MovieModel model = (MovieModel) task.progress.extra1;
            if (model.isCheck()) count++;
        }
        return count;
    }

    public final void setAllChecked(boolean checked) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            DownloadTask task = adapter.getItem(i);
            MovieModel model = (MovieModel) task.progress.extra1;
            model.setCheck(checked);
        }
        // A single full refresh after the loop redraws every changed row at once.
        adapter.notifyDataSetChanged();
    }

    public final void setAllShowCheck(boolean checked) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            DownloadTask task = adapter.getItem(i);
            MovieModel model = (MovieModel) task.progress.extra1;
            model.setShowCheck(checked);
        }
        adapter.notifyDataSetChanged();
    }

    public final void collectSelected() {


        // Cleared first so tasks from an earlier delete are not removed again.
        selectedTasks.clear();
        for (int i = 0; i < adapter.getData().size(); i++) {
            DownloadTask task = adapter.getItem(i);
            MovieModel model = (MovieModel) task.progress.extra1;

            if (model.isCheck()) {
                selectedTasks.add(adapter.getItem(i));
            }
        }
    }
}
