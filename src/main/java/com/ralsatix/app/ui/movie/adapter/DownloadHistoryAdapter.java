/*
 * Shows the download history list, pairing each VodRowBean row with a restored download task when
 * one has the same vod id and play index. Task rows show that task's progress and get a listener
 * that redraws the row as progress arrives. Rows without a task show the bean's own title and
 * cover, with a status button that requests a new download. The pairing lives in taskMap, is
 * filled by setItems, reloadTasks and startAll, and is read by onBindViewHolder to pick which of
 * the two row forms to draw.
 */
package com.ralsatix.app.ui.movie.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.module.bean.MovieModel;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.movie.activity.MovieDetailActivity;
import com.ralsatix.app.utils.FileUtils;
import com.ralsatix.app.utils.LogDownloadListener;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.ShapeTextView;
import com.xxys1.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DownloadStartCallback;

public class DownloadHistoryAdapter extends RecyclerView.Adapter<DownloadHistoryAdapter.ViewHolder> {
    public LayoutInflater inflater;
    /**
     * Maps a row bean to its matched task; beans absent from it are drawn as rows without a task.
     * Lookups depend on VodRowBean's equals and hashCode.
     */
    public Map<VodRowBean, DownloadTask> taskMap = new HashMap();
    public Context context;
    public List<VodRowBean> items;
    /**
     * Pool of all tasks restored in the constructor or in reloadTasks, taken from both lists;
     * matching searches it in order.
     */
    public List<DownloadTask> tasks;

    /**
     * Optional host callback; each call site checks it for null.
     */
    public DownloadItemListener itemListener;

    public DownloadHistoryAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;

        tasks = new ArrayList<>();
        // OkDownload.restore turns each list into DownloadTask objects, and the two results are
        // joined so matching searches both.
        List<DownloadTask> datas1 = OkDownload.restore(DownloadManager.f().d());
        tasks.addAll(datas1);
        List<DownloadTask> datas2 = OkDownload.restore(DownloadManager.f().e());
        tasks.addAll(datas2);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * items must be non-null. For each row, the first task whose MovieModel in extra1 has the same
     * vod id, and the same play index as text, is stored in taskMap, and the break keeps later
     * matches out. For example, play index 3 matches a movie whose play index is the string "3".
     * Entries already in taskMap are kept.
     */
    public void setItems(List<VodRowBean> items) {
        this.items = items;
        //筛选已经下载过的tasks
        for (int i = 0; i < this.items.size(); i++) {
            VodRowBean bean = this.items.get(i);
            for (int j = 0; j < tasks.size(); j++) {
                MovieModel movie = (MovieModel) tasks.get(j).a.extra1;
                if (bean.getVodid().equals(movie.getVid()) && String.valueOf(bean.getPlayindex()).equals(movie.getPlayIndex())) {
                    taskMap.put(bean, tasks.get(j));
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Drops both the pool and the pairing, restores the tasks again and repeats the matching of
     * setItems over the current items, so items must already be set.
     */
    public void reloadTasks(){
        tasks.clear();
        taskMap.clear();
        List<DownloadTask> datas1 = OkDownload.restore(DownloadManager.f().d());
        tasks.addAll(datas1);
        List<DownloadTask> datas2 = OkDownload.restore(DownloadManager.f().e());
        tasks.addAll(datas2);

        for (int i = 0; i < this.items.size(); i++) {
            VodRowBean bean = this.items.get(i);
            for (int j = 0; j < tasks.size(); j++) {
                MovieModel movie = (MovieModel) tasks.get(j).a.extra1;
                if (bean.getVodid().equals(movie.getVid()) && String.valueOf(bean.getPlayindex()).equals(movie.getPlayIndex())) {
                    taskMap.put(bean, tasks.get(j));
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DownloadHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_download_history, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Returns at once until both the pool and items exist; otherwise it visits every row and shows
     * the toast once after the loop, whatever the rows produced.
     */
    public void startAll() {
        if (tasks == null || items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            VodRowBean bean = items.get(i);
            boolean getT = false;
            for (int j = 0; j < tasks.size(); j++) {
                MovieModel movie = (MovieModel) tasks.get(j).a.extra1;
                // Matches on vod id and play index, as setItems does. A finished task is left
                // alone.
                if (bean.getVodid().equals(movie.getVid()) && String.valueOf(bean.getPlayindex()).equals(movie.getPlayIndex())) {
                    taskMap.put(bean, tasks.get(j));
                    if (tasks.get(j).a.status != Progress.FINISH) {
                        //继续下载的话
                        tasks.get(j).c();
                    }
                    // Marks the row as matched so the check below does not request a second
                    // download for it.
                    getT = true;
                    break;
                }
            }
            // Rows with no task of that vod episode get a fresh download request.
            if (!getT) {
                startDownloadFor(bean);
            }
        }
        ToastUtils.showShort("开始全部下载");
    }

    /**
     * Sends the episode's play index as text to ApiUtils.getMovieDownload. The result goes to a
     * DownloadStartCallback holding this adapter, the context, the bean and the index. The
     * adapter's context must be an RxAppCompatActivity, or the cast throws ClassCastException.
     */
    public void startDownloadFor(VodRowBean v){
        List<VodRowBean.PlaylistBean> playLst = v.getPlaylist();
        String index = "" + v.getPlayindex();
        if (TextUtils.isEmpty(index) && playLst!=null && playLst.size()>0){
            index = "" + playLst.get(0).getPlayindex();
        }

        ApiUtils.getMovieDownload((RxAppCompatActivity) context, v.getVodid(), index, new DownloadStartCallback(this, context, v, index));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items == null) return;
        VodRowBean v = items.get(position);
        // A recycled holder bound to a row without a task drops the task, movie and tag it had
        // before.
        DownloadTask task = taskMap.get(v);
        if (task == null) {
            holder.setTask(null);
            holder.movie = null;
            holder.setTag(null);
            holder.setBean(items.get(position));
            holder.bindInfo();
        } else {
            // The same String object goes to the listener and to the holder, and the listener's
            // reference check against the holder's tag depends on this.
            String tag = historyTag(task);
            task.a(new HistoryDownloadListener(tag, holder)).a(new LogDownloadListener());
            holder.setTag(tag);
            holder.setTask(task);
            Progress p = task.a;
            // bindMovie must run before updateProgress because it sets holder.movie, which the
            // ERROR branch of updateProgress reads for its toast.
            holder.bindMovie();
            holder.updateProgress(p);
        }
    }

    /**
     * Prefixes the progress tag, so a tag of "42" gives "history_42"; each call builds a new
     * String object.
     */
    public final String historyTag(DownloadTask task) {
        return "history_" + task.a.tag;
    }

    /**
     * Feeds one task's progress into the holder it was bound to, and shows a toast with the file
     * path when the download finishes.
     */
    private class HistoryDownloadListener extends DownloadListener {
        public DownloadHistoryAdapter.ViewHolder viewHolder;

        public HistoryDownloadListener(Object tag, ViewHolder vh) {
            super(tag);
            this.viewHolder = vh;
        }

        @Override
        public void a(Progress progress) {

        }

        @Override
        public void b(Progress progress) {
            // Only prints the stack trace of a progress that carries an exception; the row is not
            // redrawn here.
            if (progress.exception != null) progress.exception.printStackTrace();
        }

        @Override
        public void c(Progress progress) {
            // The comparison is by reference, so it matches only when the holder's tag is the very
            // object in this.a, not an equal string; after a rebind the holder's tag is either a
            // new String from historyTag or null.
            if (this.a == viewHolder.getTag()) { //如果是历史详情里的下载，那么界面上要更新界面
                viewHolder.updateProgress(progress);
            }
        }

        @Override
        public void d(Progress progress) {

        }

        @Override
        public void onFinish(File file, Progress progress) {
            Toast.makeText(context, "下载完成:" + progress.filePath, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds one row's views, filled by ButterKnife, plus the row state: tag, task and movie are
     * set for task rows, and bean is set when a row without a task is drawn.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgIcon;
        public TextView tTitle;
        public ProgressBar pbProgress;
        public ImageView imgPlay;
        public ImageView imgPause;
        public LinearLayout llProgressRoot;
        public TextView tSpeed;
        public TextView tSize;
        public TextView tvTip;
        public ShapeTextView tvStatus;

        public String tag;
        public DownloadTask task;
        public MovieModel movie;

        public void setBean(VodRowBean bean) {
            this.bean = bean;
        }

        public VodRowBean bean;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A click passes the holder's task to itemListener, and that task is null for rows
            // without a task. The movie detail opens only when bindMovie has set movie.
            itemView.setOnClickListener(v -> {
                if (itemListener!=null){
                    itemListener.onTaskClick(task);
                }
                if (movie != null) MovieDetailActivity.startByMovie(context, movie);
            });
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * The play name comes from the playlist entry whose play index equals the bean's. With no
         * break the last match wins, and with no match the title ends in a space. For example,
         * index 2 over entries with indexes 1 and 2 gives the title followed by entry 2's name.
         */
        public void bindInfo() {
            int index = bean.getPlayindex();
            String progName = "";
            List<VodRowBean.PlaylistBean> playLst = bean.getPlaylist();
            for (VodRowBean.PlaylistBean pl : playLst) {
                if (index == pl.getPlayindex()) {
                    progName = pl.getPlay_name();
                }
            }
            tTitle.setText(bean.getTitle() + " " + progName);
            Glide.with(context)
                    .load(bean.getCoverpic())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.outline)
                            .error(R.mipmap.outline))
                    .into(imgIcon);
            // Resets the progress area, texts and status label so a recycled holder shows no
            // values from a task row.
            llProgressRoot.setVisibility(View.GONE);
            tSpeed.setText("");
            tSize.setText("");
            tvTip.setText("");
            tvStatus.setText("重新下载");
            tvStatus.setSolidColor(Color.TRANSPARENT);
            tvStatus.setTextColor(Color.parseColor("#2E9940"));
        }

        /**
         * Acts only on rows without a movie. Clicks are disabled at once so repeated taps send no
         * more requests, and bindMovie turns them back on.
         */
        public void clickStatus() {
            if (movie==null){
                tvStatus.setClickable(false);
                startDownloadFor(bean);
            }
        }

        /**
         * task must be set, so only task rows can reach this. It calls c() for NONE, PAUSE and
         * ERROR, a() for LOADING, and nothing for WAITING or FINISH, then redraws from the same
         * Progress object.
         */
        public void start() {
            //start when download complete, do nothing
            Progress p = task.a;
            switch (p.status) {
                case Progress.NONE:
                    task.c();
                    break;
                case Progress.PAUSE:
                    task.c();
                    break;
                case Progress.ERROR:
                    task.c();
                    break;
                case Progress.WAITING:
                    break;
                case Progress.FINISH:
                    break;
                case Progress.LOADING:
                    task.a();
                    break;
                default:
                    break;
            }
            updateProgress(p);
        }

        /**
         * Calls a() only while the status is LOADING; the row is redrawn in every case.
         */
        public void pause() {
            Progress p = task.a;
            if (p.status == Progress.LOADING) {
                task.a();
            }
            updateProgress(p);
        }

        public void setTask(DownloadTask task) {
            this.task = task;
        }

        /**
         * Reads the MovieModel from the task's extra1, the same object the matching compares, and
         * draws its name, episode and image. It also makes the status view visible and clickable
         * again after clickStatus disabled it.
         */
        public void bindMovie() {
            movie = (MovieModel) task.a.extra1;
            tTitle.setText(movie.getName() + " " + movie.getPlayName());

            Glide.with(context)
                    .load(movie.getImgurl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.outline)
                            .error(R.mipmap.outline))
                    .into(imgIcon);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setClickable(true);
        }


        /**
         * Shows the progress area and hides the status view, which only FINISH shows again. The
         * bar runs from 0 to 100 based on fraction, so 0.456 becomes 45 after the int cast.
         */
        public void updateProgress(Progress p) {
            String currentSize = FileUtils.formatSizeShort(p.currentSize);
            String totalSize = FileUtils.formatSizeShort(p.totalSize);
            tSize.setText(currentSize + "/" + totalSize);
            llProgressRoot.setVisibility(View.VISIBLE);
            pbProgress.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
            switch (p.status) {
                case Progress.NONE:
                    tSpeed.setText("");
                    imgPause.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.VISIBLE);

                    break;
                case Progress.PAUSE:
                    tSpeed.setText("");
                    imgPause.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.VISIBLE);
                    break;
                case Progress.ERROR:
                    tSpeed.setText("");
                    ToastUtils.showShort(movie.getName()+"下载出错");
                    imgPause.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.VISIBLE);
                    break;
                case Progress.WAITING:
                    tSpeed.setText("");
                    imgPause.setVisibility(View.VISIBLE);
                    imgPlay.setVisibility(View.GONE);
                    break;
                // A finished row shows only the total size and the done label, and onTaskCompleted
                // fires every time such a row is drawn, including on each rebind.
                case Progress.FINISH:
                    tSpeed.setText("");
                    pbProgress.setVisibility(View.GONE);
                    tSize.setText(totalSize);
                    imgPause.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.GONE);
                    tvStatus.setText("√ 已下载");
                    tvStatus.setSolidColor(Color.parseColor("#E1E1E1"));
                    tvStatus.setTextColor(Color.parseColor("#7A7A7A"));
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setClickable(true);
                    if (itemListener!=null){
                        itemListener.onTaskCompleted();
                    }
                    break;
                case Progress.LOADING:
                    String speed = FileUtils.formatSizeShort(p.speed);
                    tSpeed.setText(String.format("%s/s", speed));
                    tvTip.setText("");
                    imgPause.setVisibility(View.VISIBLE);
                    imgPlay.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            pbProgress.setMax(100);
            pbProgress.setProgress((int) (p.fraction * 100));
        }
    }

    /**
     * Callbacks for the host: onTaskClick can receive null, and onTaskCompleted can fire more than
     * once for the same task.
     */
    public interface DownloadItemListener {
        void onTaskClick(DownloadTask task);
        void onTaskCompleted();
    }
}
