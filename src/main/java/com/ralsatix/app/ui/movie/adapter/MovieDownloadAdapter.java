/*
 * Feeds a RecyclerView of download tasks that OkDownload restores from the download database,
 * choosing the stored set by the type string. Type "0" uses one set; any other type uses another
 * set, deduplicated by video id. Each bind registers a progress listener keyed by type and task
 * tag, and that listener pushes status changes back into the row's ViewHolder. Item clicks and
 * finished downloads are passed to an optional DownloadItemListener. The task list is built
 * newest-first and can be rebuilt with reload.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.ralsatix.app.module.bean.MovieModel;
import com.ralsatix.app.utils.FileUtils;
import com.ralsatix.app.utils.LogDownloadListener;
import com.ralsatix.app.utils.ToastUtils;
import com.xxys1.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type string is fixed at construction and read again by buildKey, bind and updateProgress, so
 * one adapter instance always shows one kind of list.
 */
public class MovieDownloadAdapter extends RecyclerView.Adapter<MovieDownloadAdapter.ViewHolder> {

    /**
     * Reversed restore result. Positions in the RecyclerView map directly onto this list.
     */
    public List<DownloadTask> tasks;
    public LayoutInflater inflater;
    public String type;
    public Context context;
    public DownloadItemListener listener;

    public MovieDownloadAdapter(Context context,String type) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.type = type;
        // Only non-"0" lists are deduplicated. A task is kept only if no earlier kept task has an
        // equal vid, so restored vids [A, B, A] become [A, B], and after the reverse below they
        // become [B, A].
        if ("0".equals(type)) {
            tasks = OkDownload.restore(DownloadManager.getInstance().d());
        } else {
            tasks = OkDownload.restore(DownloadManager.getInstance().e());
            List<DownloadTask> tbTasks = new ArrayList<>();
            for (DownloadTask downloadTask : tasks) {
                MovieModel bean = (MovieModel) downloadTask.progress.extra1;
                boolean isExist = false;
                for (DownloadTask tbTask : tbTasks) {
                    MovieModel temp = (MovieModel) tbTask.progress.extra1;
                    if (temp.getVid().equals(bean.getVid())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    tbTasks.add(downloadTask);
                }
            }
            tasks = tbTasks;
        }
        // Selection state lives on the shared MovieModel objects, so it is reset here to start
        // every new adapter with no checkboxes shown or ticked. reload does not repeat this reset.
        for (DownloadTask task : tasks) {
            MovieModel tbDownloadBean = (MovieModel) task.progress.extra1;
            tbDownloadBean.setCheck(false);
            tbDownloadBean.setShowCheck(false);
        }
        Collections.reverse(tasks);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_download, parent, false));
    }

    /**
     * Example: type "1" and tag "abc" give "1_abc". Each call builds a new String instance.
     */
    public final String buildKey(DownloadTask task) {
        return type + "_" + task.progress.tag;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DownloadTask task = tasks.get(position);
        String tag = buildKey(task);
        // The same tag instance goes to both the listener and holder.setKey. The listener's
        // reference comparison in c therefore matches only while the holder still carries the key
        // from this bind; a later bind stores a new instance and the older listener stops updating
        // the row.
        task.register(new DownloadProgressListener(tag, holder)).register(new LogDownloadListener());
        holder.setKey(tag);
        // The task must be set before bind, because bind reads the task's progress extra as the
        // MovieModel.
        holder.setTask(task);
        holder.bind();
        holder.updateProgress(task.progress);
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    /**
     * Same result as getItemCount, offered under a separate name for callers outside the
     * RecyclerView contract.
     */
    public int getTaskCount() {
        if (tasks == null) return 0;
        return tasks.size();
    }

    /**
     * Repeats the constructor's restore, dedup and reverse steps but keeps the existing check
     * flags, then redraws every row.
     */
    public void reload() {
        if ("0".equals(type)) {
            tasks = OkDownload.restore(DownloadManager.getInstance().d());
        } else {
            tasks = OkDownload.restore(DownloadManager.getInstance().e());
            List<DownloadTask> tbTasks = new ArrayList<>();
            for (DownloadTask downloadTask : tasks) {
                MovieModel bean = (MovieModel) downloadTask.progress.extra1;
                boolean isExist = false;
                for (DownloadTask tbTask : tbTasks) {
                    MovieModel temp = (MovieModel) tbTask.progress.extra1;
                    if (temp.getVid().equals(bean.getVid())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    tbTasks.add(downloadTask);
                }
            }
            tasks = tbTasks;
        }
        Collections.reverse(tasks); // 逆序，将最后的view显示在上面
        notifyDataSetChanged();
    }

    /**
     * Holds the ViewHolder it was registered with. The tag comes from buildKey and is stored by
     * the superclass.
     */
    private class DownloadProgressListener extends DownloadListener {

        public ViewHolder holder;

        public DownloadProgressListener(Object tag, ViewHolder holder2) {
            super(tag);
            this.holder = holder2;
        }

        @Override
        public void a(Progress progress) {

        }

        @Override
        public void b(Progress progress) {
            // Only a non-null exception is printed; the row is not updated from here.
            if (progress.exception != null) progress.exception.printStackTrace();
        }

        @Override
        public void c(Progress progress) {
            // only update the holder that is still bound to this task
            if (tag == holder.getKey()) holder.updateProgress(progress);
        }

        @Override
        public void d(Progress progress) {

        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Shown through the adapter's context for every finished task, including tasks whose
            // row is no longer visible.
            Toast.makeText(context, "下载完成:" + progress.filePath, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Field names must match the binding class, which assigns them by name and nulls them in
     * unbind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgCheck;
        public ImageView imgIcon;
        public TextView tTitle;
        public ProgressBar pbProgress;
        public ImageView imgPlay;
        public ImageView imgPause;
        public LinearLayout llProgressRoot;
        public TextView tSpeed;
        public TextView tSize;
        public TextView tvTip;
        public TextView tvCacheText;
        public RelativeLayout downloadLayout;
        public RelativeLayout finishLayout;
        public TextView tTitleFinish;
        public TextView tSizeFinish;

        /**
         * Identity of the current bind, compared by reference in DownloadProgressListener.c.
         */
        public String key;
        public DownloadTask task;
        public MovieModel model;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Acts only while the status is LOADING. The row is refreshed from the same Progress
         * object in every case.
         */
        public void pause() {
            Progress progress = task.progress;
            if (progress.status == Progress.LOADING) task.a();
            updateProgress(progress);
        }

        /**
         * A FINISH status falls through with no task call. Any status not listed is also ignored,
         * and the row is still refreshed.
         */
        public void start() {
            Progress progress = task.progress;
            switch (progress.status) {
                case Progress.PAUSE:
                case Progress.NONE:
                case Progress.ERROR:
                    task.c();
                    break;
                case Progress.LOADING:
                    task.a();
                    break;
                case Progress.FINISH:
                    break;
            }
            updateProgress(progress);
        }

        public ViewHolder(final View root) {
            super(root);
            ButterKnife.bind(this, root);
            // Reads the task field when the click happens, so a recycled holder reports whichever
            // task it was last bound to.
            root.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(task);
                }
            });
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        /**
         * Type "0" shows the downloading layout and adds the play name only for series videos.
         * Other types always add the play name and show the finished layout instead.
         */
        public void bind() {
            model = (MovieModel) task.progress.extra1;
            if ("0".equals(type)) {
                if (model.isSeriesVideo()) {
                    tTitle.setText(model.getName() + model.getPlayName());
                } else {
                    tTitle.setText(model.getName());
                }
                downloadLayout.setVisibility(View.VISIBLE);
                finishLayout.setVisibility(View.GONE);
            } else {
                Log.i("download", "名称" + model.getName() + "---" + model.getPlayName() + "---" + model.getPlayIndex());
                tTitle.setText(model.getName() + model.getPlayName());
                downloadLayout.setVisibility(View.GONE);
                finishLayout.setVisibility(View.VISIBLE);
            }
            tTitleFinish.setText(model.getName());
            tvCacheText.setText("正在缓存");
            // The checkbox reflects the shared MovieModel flags, which the constructor clears.
            imgCheck.setVisibility(model.isShowCheck() ? View.VISIBLE : View.GONE);
            imgCheck.setImageResource(model.isCheck() ? R.mipmap.check_sel : R.mipmap.check_unsel);
            // The outline image is used both while loading and when the image load fails.
            Glide.with(context)
                    .load(model.getImgurl())
                    .apply(new RequestOptions().placeholder(R.mipmap.outline).error(R.mipmap.outline))
                    .into(imgIcon);
        }

        public void updateProgress(Progress progress) {
            String currentSize = FileUtils.formatSize(progress.currentSize);
            String totalSize = FileUtils.formatSize(progress.totalSize);
            tSize.setText(currentSize + "/" + totalSize);

            // Made visible first, because a recycled holder may still have it hidden from an
            // earlier FINISH row.
            pbProgress.setVisibility(View.VISIBLE);
            MovieModel model = (MovieModel) progress.extra1;
            switch (progress.status) {
                case Progress.PAUSE:
                    tSpeed.setText("");
                    imgPause.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.VISIBLE);
                    break;
                case Progress.NONE:
                    tSpeed.setText("");
                    imgPause.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.VISIBLE);
                    break;
                case Progress.ERROR:
                    tSpeed.setText("");
                    // The toast fires on every call with ERROR status, including each rebind of a
                    // failed row.
                    ToastUtils.showShort(model.getName() + "下载出错");
                    imgPause.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.VISIBLE);
                    break;
                case Progress.LOADING:
                    String speed = FileUtils.formatSize(progress.speed);
                    tSpeed.setText(String.format("%s/s", speed));
                    tvTip.setText("");
                    imgPause.setVisibility(View.VISIBLE);
                    imgPlay.setVisibility(View.GONE);
                    break;
                // WAITING shows the pause image, the same as LOADING, but with no speed text.
                case Progress.WAITING:
                    tSpeed.setText("");
                    imgPause.setVisibility(View.VISIBLE);
                    imgPlay.setVisibility(View.GONE);
                    break;
                case Progress.FINISH:
                    tSpeed.setText("");
                    if ("0".equals(type)) {
                        tSizeFinish.setVisibility(View.VISIBLE);
                        tSizeFinish.setText(totalSize);
                    } else {
                        // For non-"0" lists the finished size is hidden for series videos.
                        tSizeFinish.setVisibility(model.isSeriesVideo() ? View.GONE : View.VISIBLE);
                        tSizeFinish.setText(totalSize);
                    }
                    pbProgress.setVisibility(View.GONE);
                    tSize.setText(totalSize);
                    imgPause.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.GONE);
                    // Called on each updateProgress with FINISH status, so every bind of a
                    // finished row notifies the listener again.
                    if (listener != null) {
                        listener.onTaskFinished();
                    }
                    break;
            }
            pbProgress.setMax(100);
            // The fraction is scaled and truncated, so 0.456 becomes 45 on a 0 to 100 scale.
            pbProgress.setProgress((int) (progress.fraction * 100));
        }
    }

    /**
     * Returns the adapter's own list, so changes made by the caller affect what the adapter shows.
     */
    public List<DownloadTask> getTasks() {
        return tasks;
    }

    public interface DownloadItemListener {
        void onItemClick(DownloadTask task);
        void onTaskFinished();
    }

    public void setListener(DownloadItemListener listener) {
        this.listener = listener;
    }
}
