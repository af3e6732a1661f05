/*
 * Shows download-history rows in a RecyclerView and ties rows with category id "2" to OkDownload
 * tasks. setVods builds filteredVods, which keeps every category "2" row and the first row per vod
 * id for the rest, and maps rows to tasks in taskMap by matching the vod id against the MovieModel
 * kept in each task's progress.extra1. onBindViewHolder then draws a row as idle, as a live
 * download or as a plain entry. Progress reaches a row through ProgressListener2, which redraws
 * only while the holder still carries the listener's key. The constructor loads the tasks, so
 * setVods can match rows against them.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.manager.FixedVideosManagers;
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

import unnamed.VideoDetailCallback;

public class VideoHistoryAdapter extends RecyclerView.Adapter<VideoHistoryAdapter.ViewHolder> {

  public LayoutInflater inflater;
  public Context context;
  /**
   * Full list as passed to setVods, duplicates included; refreshDownloads and row taps read it.
   */
  public List<VodRowBean> vods;
  public List<VodRowBean> filteredVods;  // 过滤后的列表
  public List<DownloadTask> downloadTasks;
  /**
   * Links a row to its download task; a row with no entry is drawn idle or plain.
   */
  public Map<VodRowBean, DownloadTask> taskMap = new HashMap<>();
  /**
   * Optional; when set it hears row taps and each bind of a finished download.
   */
  public DownloadItemListener itemListener;

  public VideoHistoryAdapter(Context context) {
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.context = context;
    loadDownloadTasks();
  }

  /**
   * Rebuilds the shown list and the task links, then redraws. Example: rows A(vod 7, category 1),
   * B(vod 7, category 1), C(vod 7, category 2) give [A, C], since B repeats a vod id outside
   * category "2".
   */
  public void setVods(List<VodRowBean> vods) {
    this.vods = vods;
    if (filteredVods == null) {
      filteredVods = new ArrayList<>();
    } else {
      filteredVods.clear();
    }
    // Keyed by vod id so only the first row per id is kept.
    Map<String, VodRowBean> filter = new HashMap<>();
    for (VodRowBean bean : this.vods) {
      if ("2".equals(bean.getCateid())) {
        filteredVods.add(bean);
      } else {
        if (filter.get(bean.getVodid()) == null) {
          filter.put(bean.getVodid(), bean);
          filteredVods.add(bean);
        }
      }
    }
    // Adds links without clearing taskMap first; refreshDownloads is where the map is cleared.
    for (int i = 0; i < filteredVods.size(); i++) {
      VodRowBean data = filteredVods.get(i);
      for (int j = 0; j < downloadTasks.size(); j++) {
        // Each restored task must carry a MovieModel in extra1; the first task with a matching vid
        // wins.
        MovieModel model = (MovieModel) downloadTasks.get(j).progress.extra1;
        if (data.getVodid().equals(model.getVid())) {
          taskMap.put(data, downloadTasks.get(j));
          break;
        }
      }
    }
    notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return filteredVods == null ? 0 : filteredVods.size();
  }

  /**
   * Replaces downloadTasks with the tasks restored from two DownloadManager queries, in that
   * order.
   */
  public void loadDownloadTasks() {
    downloadTasks = new ArrayList<>();
    List<DownloadTask> callbacks = OkDownload.restore(DownloadManager.getInstance().d());
    downloadTasks.addAll(callbacks);
    List<DownloadTask> downloadings = OkDownload.restore(DownloadManager.getInstance().e());
    downloadTasks.addAll(downloadings);
  }

  /**
   * Reloads the tasks and rebuilds taskMap from vods rather than filteredVods, so setVods must
   * have run before this is called.
   */
  public void refreshDownloads() {
    downloadTasks.clear();
    taskMap.clear();
    List<DownloadTask> callbacks = OkDownload.restore(DownloadManager.getInstance().d());
    downloadTasks.addAll(callbacks);
    List<DownloadTask> downloadings = OkDownload.restore(DownloadManager.getInstance().e());
    downloadTasks.addAll(downloadings);
    for (int i = 0; i < vods.size(); i++) {
      VodRowBean data = vods.get(i);
      for (int j = 0; j < downloadTasks.size(); j++) {
        MovieModel model = (MovieModel) downloadTasks.get(j).progress.extra1;
        if (data.getVodid().equals(model.getVid())) {
          taskMap.put(data, downloadTasks.get(j));
          break;
        }
      }
    }
    notifyDataSetChanged();
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view = inflater.inflate(R.layout.item_download_history, viewGroup, false);
    return new ViewHolder(view);
  }

  public int getFilteredCount() {
    return filteredVods == null ? 0 : filteredVods.size();
  }

  /**
   * Chooses the look per row: category "2" with a task shows download progress, category "2"
   * without one shows the idle retry label, and any other category is drawn plain.
   */
  @Override public void onBindViewHolder(@NonNull VideoHistoryAdapter.ViewHolder viewHolder, int i) {
    if (filteredVods == null) {
      return;
    }
    VodRowBean bean = filteredVods.get(i);
    if ("2".equals(bean.getCateid())) {
      DownloadTask task;
      task = taskMap.get(bean);
      if (task == null) {  // 此剧集没有下载任务
        // Clearing key, task and model keeps a recycled holder from acting on the previous row's
        // download.
        viewHolder.setKey(null);
        viewHolder.setTask(null);
        viewHolder.model = null;
        viewHolder.setBean(bean);
        viewHolder.bindIdle();
      } else {
        String key = buildHistoryKey(task);
        // The listener's tag and the holder's key are the same String instance, which is what
        // ProgressListener2.c compares.
        task.register(new ProgressListener2(key, viewHolder)).register(new LogDownloadListener());
        viewHolder.setKey(key);
        viewHolder.setTask(task);
        // bindMovie must run before bindProgress because the error case in bindProgress reads the
        // model that bindMovie sets.
        viewHolder.bindMovie();
        viewHolder.bindProgress(task.progress);
      }
    } else {
      // A null key also stops any listener left from an earlier bind from updating this holder.
      viewHolder.setKey(null);
      viewHolder.setTask(null);
      viewHolder.model = null;
      viewHolder.setBean(bean);
      viewHolder.bindPlain();
    }
  }

  /**
   * Builds a new String on each call, e.g. tag "42" gives "history_42"; keys from separate calls
   * are distinct objects even when equal.
   */
  public final String buildHistoryKey(DownloadTask task) {
    return "history_" + task.progress.tag;
  }

  /**
   * Asks the API for download details of the row's vod and play index; the result goes to
   * VideoDetailCallback. The context must be an RxAppCompatActivity or the cast fails.
   */
  public void loadPlayDetail(VodRowBean item) {
    List<VodRowBean.PlaylistBean> datas = item.getPlaylist();
    String playId = "" + item.getPlayindex();
    if (TextUtils.isEmpty(playId)) {
      if (datas != null && datas.size() > 0) { // 默认取播放列表的第一个
        playId = "" + datas.get(0).getPlayindex();
      }
    }
    ApiUtils.getMovieDownload((RxAppCompatActivity) context, item.getVodid(), playId,
        new VideoDetailCallback(this, context, item, playId));
  }

  /**
   * Forwards one task's progress to one row holder, tagged with the key that holder received at
   * bind time.
   */
  private class ProgressListener2 extends DownloadListener {

    public ViewHolder holder;

    public ProgressListener2(Object tag, ViewHolder holder) {
      super(tag);
      this.holder = holder;
    }

    @Override public void a(Progress progress) {

    }

    /**
     * Prints the stack trace of the progress exception when there is one.
     */
    @Override public void b(Progress progress) {
      Throwable throwable = progress.exception;
      if (throwable != null) throwable.printStackTrace();
    }

    @Override public void c(Progress progress) {
      // 只更新仍然绑定此任务的条目
      if (tag == holder.getKey()) {
        holder.bindProgress(progress);
      }
    }

    @Override public void d(Progress progress) {

    }

    /**
     * Shows a short toast with the downloaded file path.
     */
    @Override public void onFinish(File file, Progress progress) {
      Toast.makeText(getContext(VideoHistoryAdapter.this), "下载完成:" + progress.filePath, Toast.LENGTH_SHORT).show();
    }
  }

  public static Context getContext(VideoHistoryAdapter adapter) {
    return adapter.context;
  }

  /**
   * Holds the row views plus the bean, task, model and key of the row it currently shows;
   * onBindViewHolder resets these on every bind.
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


    public VodRowBean bean;
    public DownloadTask task;
    public MovieModel model;
    public String key;

    public String getKey() {
      return key;
    }

    public ViewHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind runs the generated binding, which fills the view fields and sets the
      // play, pause and status click listeners.
      ButterKnife.bind(this, itemView);
      // A tap first reports the task, possibly null, to itemListener. A row with a model opens the
      // movie detail; a category "2" row without one stops there; any other row passes every entry
      // from the unfiltered list with the same vod id, e.g. all three entries for vod 7 though
      // only one is shown, to FixedVideosManagers and opens the download-history route.
      itemView.setOnClickListener(v -> {
        if (getItemListener(VideoHistoryAdapter.this) != null) {
          getItemListener(VideoHistoryAdapter.this).onTaskClicked(task);
        }
        if (model != null) {
          MovieDetailActivity.startByVid(getContext(VideoHistoryAdapter.this), model.getVid(), model.getName(), model.getPath());
        } else {
          if ("2".equals(bean.getCateid())) {
            return;
          }
          List<VodRowBean> data = new ArrayList<>();
          List<VodRowBean> vods = VideoHistoryAdapter.getVods(VideoHistoryAdapter.this);
          for (VodRowBean vod : vods) {
            if (vod.getVodid().equals(bean.getVodid())) {
              data.add(vod);
            }
          }
          FixedVideosManagers.setVideos(data);
          ARouter.getInstance().build("/activity/downloadHistory").navigation();
        }
      });
    }

    public void setBean(VodRowBean bean) {
      this.bean = bean;
    }

    /**
     * Acts only on rows without a model; the status view stays unclickable until bindMovie or a
     * finished download enables it again.
     */
    public void clickStatus() {
      if (model == null) {
        tvStatus.setClickable(false);
        loadPlayDetail(bean);
      }
    }

    /**
     * Same as bindPlain, except tvStatus stays visible here, with its idle label and colours.
     */
    public void bindIdle() {
      tTitle.setText(bean.getTitle());
      Glide.with(getContext(VideoHistoryAdapter.this))
          .load(bean.getCoverpic())
          .apply(new RequestOptions()
              .placeholder(R.mipmap.outline)
              .error(R.mipmap.outline))
          .into(imgIcon);
      llProgressRoot.setVisibility(View.GONE);
      // A holder that showed a finished download gets the layout's own label and colours back.
      tvStatus.setText("重新下载");
      tvStatus.setSolidColor(Color.TRANSPARENT);
      tvStatus.setTextColor(Color.parseColor("#2E9940"));
      tvStatus.setVisibility(View.VISIBLE);
      tSpeed.setText("");
      tSize.setText("");
      tvTip.setText("");
    }

    public void bindPlain() {
      tTitle.setText(bean.getTitle());
      Glide.with(getContext(VideoHistoryAdapter.this))
          .load(bean.getCoverpic())
          .apply(new RequestOptions()
              .placeholder(R.mipmap.outline)
              .error(R.mipmap.outline))
          .into(imgIcon);
      llProgressRoot.setVisibility(View.GONE);
      // Plain rows show no status view at all.
      tvStatus.setVisibility(View.GONE);
      tSpeed.setText("");
      tSize.setText("");
      tvTip.setText("");
    }

    /**
     * Needs task set first; the title and cover come from the task's MovieModel rather than the
     * bean.
     */
    public void bindMovie() {
      this.model = (MovieModel)task.progress.extra1;
      tTitle.setText(model.getName());
      Glide.with(getContext(VideoHistoryAdapter.this))
          .load(model.getImgurl())
          .apply(new RequestOptions()
              .placeholder(R.mipmap.outline)
              .error(R.mipmap.outline))
          .into(imgIcon);
      tvStatus.setVisibility(View.VISIBLE);
      tvStatus.setClickable(true);
    }

    /**
     * Not-started, paused and failed tasks go to c(), a loading task to a(), and waiting or
     * finished tasks are left alone; the row is then redrawn from the same progress object.
     */
    public void start() {
      Progress progress = task.progress;
      int status = progress.status;
      switch (status) {
        case Progress.NONE:
        case Progress.PAUSE:
        case Progress.ERROR:
          task.c();
          break;
        case Progress.LOADING:
          task.a();
          break;
        case Progress.WAITING:
        case Progress.FINISH:
          break;
      }
      bindProgress(progress);
    }

    /**
     * Only a loading task triggers a(); any other status just redraws.
     */
    public void pause() {
      Progress progress = task.progress;
      if (progress.status == Progress.LOADING) {
        task.a();
      }
      bindProgress(progress);
    }

    /**
     * Shows the progress area and hides the status view, which only the finished case brings back.
     * Sizes read "current/total" except once finished, where only the total shows.
     */
    public void bindProgress(Progress progress) {
      String currentSize = FileUtils.formatSize(progress.currentSize);//当前已经下载的大小
      String totalSize = FileUtils.formatSize(progress.totalSize);      //文件的总大小

      //更新界面
      tSize.setText(currentSize + "/" + totalSize);
      llProgressRoot.setVisibility(View.VISIBLE);
      pbProgress.setVisibility(View.VISIBLE);
      tvStatus.setVisibility(View.GONE);

      switch (progress.status) {
        case Progress.NONE:
          //准备中
          tSpeed.setText("");
          imgPause.setVisibility(View.GONE);
          imgPlay.setVisibility(View.VISIBLE);
          break;
        case Progress.PAUSE:
          //暂停中
          tSpeed.setText("");
          imgPause.setVisibility(View.GONE);
          imgPlay.setVisibility(View.VISIBLE);
          break;
        case Progress.ERROR:
          //错误
          tSpeed.setText("");
          // Needs a non-null model; the toast appears every time this runs for a failed task.
          ToastUtils.showShort(model.getName() + "下载出错");
          imgPause.setVisibility(View.GONE);
          imgPlay.setVisibility(View.VISIBLE);
          break;
        case Progress.WAITING:
          //等待下载
          tSpeed.setText("");
          imgPause.setVisibility(View.VISIBLE);
          imgPlay.setVisibility(View.GONE);
          break;
        case Progress.FINISH:
          //下载完成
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
          // Fires each time this runs with a finished task, rebinds included, not just once.
          if (itemListener != null) {
            itemListener.onDownloadFinished();
          }
          break;
        case Progress.LOADING:
          //下载中
          String speedFormat = FileUtils.formatSize(progress.speed);
          tSpeed.setText(String.format("%s/s", speedFormat));
          tvTip.setText("");
          imgPause.setVisibility(View.VISIBLE);
          imgPlay.setVisibility(View.GONE);
          break;
      }
      pbProgress.setMax(100);
      // With a max of 100, fraction is scaled to percent, e.g. 0.457 gives 45 after the int cast
      // truncates.
      pbProgress.setProgress((int) (progress.fraction * 100));
    }

    public void setTask(DownloadTask task) {
      this.task = task;
    }

    public void setKey(String key) {
      this.key = key;
    }
  }

  /**
   * Callbacks for row taps, with the row's task or null, and for finished downloads seen while
   * drawing.
   */
  public interface DownloadItemListener {

    void onTaskClicked(DownloadTask task);

    void onDownloadFinished();
  }

  public static DownloadItemListener getItemListener(VideoHistoryAdapter adapter) {
    return adapter.itemListener;
  }

  /**
   * Returns the unfiltered list as a raw List.
   */
  public static List getVods(VideoHistoryAdapter adapter) {
    return adapter.vods;
  }
}
