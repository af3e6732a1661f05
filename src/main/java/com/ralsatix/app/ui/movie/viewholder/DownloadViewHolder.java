/*
 * Shows one download task in a list row: a cover image, a title, speed or size text, a progress
 * bar, and pause and play icons. setData fills these from a TasksManagerModel and then calls
 * refreshDownloadState. In mode "1", setData registers the holder with TasksManager under the
 * model's task id and wires the play and pause listeners; in any other mode it shows the file's
 * size and hides the progress row. refreshDownloadState reads the task status from TasksManager
 * and then picks updateProgress, updateProgressWithSpeed or showComplete, or it re-creates and
 * starts a paused task.
 */
package com.ralsatix.app.ui.movie.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.ralsatix.app.download.TasksManager;
import com.ralsatix.app.utils.LogUtils;
import com.ralsatix.baselib.db.TasksManagerModel;
import com.xxys1.app.R;

import java.io.File;

import unnamed.DownloadClickListener2;
import unnamed.DownloadTaskListener;
import unnamed.PlayClickListener3;

public class DownloadViewHolder extends BaseViewHolder<TasksManagerModel> {
    /**
     * Built once in the constructor and set as the listener of every task this holder creates.
     */
    public FileDownloadListener downloadListener;
    public int taskId;
    public ImageView iconView;
    public TextView titleView;
    public TextView speedView;
    public LinearLayout progressRoot;
    public ProgressBar progressBar;
    public ImageView pauseView;
    public ImageView playView;
    public ImageView checkView;
    public int position;
    public TasksManagerModel model;
    public String mode;
    public String keyword;
    public DownloadItemClickListener itemClickListener;
    /**
     * Cleared after the first automatic click, so the play view is clicked for the user at most
     * once per holder, even when the row is bound again.
     */
    public boolean autoPlay = true;

    public interface DownloadItemClickListener {
        void onPauseClick(int position, TasksManagerModel model);

        void onPlayClick(int position, TasksManagerModel model);

        void onItemClick(int position, int id);
    }


    public DownloadViewHolder(ViewGroup parent, String mode, String keyword, DownloadItemClickListener itemClickListener) {
        super(parent, R.layout.item_download);
        downloadListener = new DownloadTaskListener(this);
        iconView = $(R.id.img_icon);
        titleView = $(R.id.t_title);
        speedView = $(R.id.t_speed);
        progressRoot = $(R.id.ll_progress_root);
        progressBar = $(R.id.pb_progress);
        pauseView = $(R.id.img_pause);
        playView = $(R.id.img_play);
        checkView = $(R.id.img_check);
        this.mode = mode;
        this.keyword = keyword;
        this.itemClickListener = itemClickListener;
    }

    public static FileDownloadListener getDownloadListener(DownloadViewHolder holder) {
        return holder.downloadListener;
    }

    public static int getTaskId(DownloadViewHolder holder) {
        return holder.taskId;
    }

    /**
     * Max 1 with progress 1 fills the bar whatever the byte counts are; the pause and play icons
     * are left as they were.
     */
    public void showComplete() {
        progressBar.setMax(1);
        progressBar.setProgress(1);
    }

    /**
     * Gives the idle look, with the play icon shown and the pause icon hidden; for example, 250 of
     * 1000 bytes gives 25. When either count is zero or negative, the bar is shown empty.
     */
    public void updateProgress(final int status, long sofar, long total) {
        if (sofar > 0 && total > 0) {
            progressBar.setMax(100);
            progressBar.setProgress((int) (sofar / (float) total * 100));
        } else {
            progressBar.setMax(1);
            progressBar.setProgress(0);
        }
        pauseView.setVisibility(View.GONE);
        playView.setVisibility(View.VISIBLE);
    }

    /**
     * Gives the active look, with the pause icon shown and the play icon hidden; the percentage is
     * worked out the same way as in updateProgress.
     */
    public void updateProgressWithSpeed(final int status, long sofar, long total, int speed) {
        progressBar.setMax(100);
        progressBar.setProgress((int) (sofar / (float) total * 100));
        if (speed != 0) {
            // The speed is multiplied by 1024 before formatting, so it is taken as kilobytes; for
            // example, 512 becomes 524288 bytes. A zero speed leaves the earlier text in place.
            speedView.setText(com.ralsatix.app.utils.FileUtils.formatSize(speed * 1024) + "/s");
        }
        pauseView.setVisibility(View.VISIBLE);
        playView.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless TasksManager reports that it is running. The branches are tried in
     * order: queued or connecting states, then no target or temp file on disk, then downloaded,
     * then progress, then paused, then anything else.
     */
    public final void refreshDownloadState(final TasksManagerModel model) {
        if (TasksManager.getInstance().isRunning()) {
            final int status = TasksManager.getInstance().getStatus(model.getTaskId(), model.getPath());
            Log.d("zjz", "status=" + status);
            if (status == FileDownloadStatus.pending
                    || status == FileDownloadStatus.started
                    || status == FileDownloadStatus.connected) {
                final BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl())
                        .setPath(model.getPath())
                        .setCallbackProgressTimes(100)
                        .setListener(downloadListener);
                // Passes speed 0, so the speed text keeps its current value while the bar and
                // icons switch to the active look.
                updateProgressWithSpeed(status, TasksManager.getInstance().getSoFarBytes(model.getTaskId()), TasksManager.getInstance().getTotalBytes(model.getTaskId()),0);
            } else if (!new File(model.getPath()).exists() && !new File(
                    FileDownloadUtils.getTempPath(model.getPath())).exists()) {
                // not exist file
                updateProgress(status, 0, 0);
            } else if (TasksManager.getInstance().isDownloaded(status)) {
                // download success
                Log.e("zjz", "complete_total=" + TasksManager.getInstance().getTotalBytes(model.getTaskId()));
                // A task counts as finished only if its target file or temp file exists, because
                // the check above runs first.
                showComplete();
            } else if (status == FileDownloadStatus.progress) {
                // downloading
                updateProgressWithSpeed(status, TasksManager.getInstance().getSoFarBytes(model.getTaskId()), TasksManager.getInstance().getTotalBytes(model.getTaskId()),0);
            } else {
                if (status == FileDownloadStatus.paused) {
                    final BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl())
                            .setPath(model.getPath())
                            .setCallbackProgressTimes(100)
                            .setListener(downloadListener);
                    // paused: register the task again and restart it
                    TasksManager.getInstance().addTask(task);
                    // The holder is bound under the task id before start(), so the manager can
                    // link the new task's callbacks to this row.
                    TasksManager.getInstance().bindViewHolder(model.getTaskId(), this);
                    task.start();
                } else {
                    // not start
                    updateProgress(status, TasksManager.getInstance().getSoFarBytes(model.getTaskId()), TasksManager.getInstance().getTotalBytes(model.getTaskId()));
                }
            }
        }
    }

    /**
     * Stores the task id and the adapter position used by this row; setData calls it in mode "1".
     */
    public void setTaskState(int taskId, int position){
        this.taskId = taskId;
        this.position = position;
    }

    @Override
    public void setData(TasksManagerModel data) {
        this.model = data;
        // Both the visibility and the checked image come from flags on the model, so selection
        // state persists across rebinds.
        checkView.setVisibility(model.isCheckVisible()? View.VISIBLE : View.GONE);
        checkView.setImageResource(model.isChecked() ? R.mipmap.check_sel : R.mipmap.check_unsel);
        Glide.with(getContext()).load(data.getImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline))
                .into(iconView);

        titleView.setText(data.getName());
        // mode is dereferenced here, so it must not be null.
        if(mode.equals("1")){
            speedView.setText("等待下载");
            // The position is read at bind time, so it can go stale if rows move before the next
            // bind.
            setTaskState(data.getTaskId(),getAdapterPosition());
            TasksManager.getInstance().bindViewHolder(model.getTaskId(), this);
            progressRoot.setVisibility(View.VISIBLE);
            playView.setOnClickListener(new PlayClickListener3(this, data));
            // performClick runs PlayClickListener3 at once, so a search keyword starts playback on
            // the first bind.
            if(!TextUtils.isEmpty(keyword) && autoPlay){
                playView.performClick();
                autoPlay = false;
            }
            pauseView.setOnClickListener(new DownloadClickListener2(this, data));
        }else{
            // Outside mode "1", the row shows the size of the file on disk in place of progress.
            LogUtils.log("zjz","size="+FileUtils.getFileLength(data.getPath()));
            speedView.setText(com.ralsatix.app.utils.FileUtils.formatSize(com.ralsatix.app.utils.FileUtils.getFileSize(data.getPath())));
            progressRoot.setVisibility(View.GONE);
        }

        // Runs in both modes, so a row not in mode "1" can still change its progress bar and
        // icons.
        refreshDownloadState(data);
    }

}
