/*
 * Shows the videos returned by FixedVideosManagers in a RecyclerView, titles the bar with the
 * first video, and fills a progress bar and a label with device storage use. initViews loads the
 * list and title and passes the activity to OkDownload.b().a. initData2 builds the adapter and the
 * storage display, and onDestroy passes the activity to OkDownload.b().b. The right title button
 * clears its own text and starts all items through the adapter.
 */
package com.ralsatix.app.ui.movie.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.task.XExecutor;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.FixedVideosManagers;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.ui.movie.adapter.DownloadHistoryAdapter;
import com.ralsatix.app.utils.FileUtils;
import com.xxys1.app.R;

import java.text.MessageFormat;
import java.util.List;

public class DownloadHistoryActivity extends UIActivity implements XExecutor.OnAllTaskEndListener, OnTitleBarListener {

    public TitleBar titleBar;
    public RecyclerView recyclerDowned;
    public ProgressBar pbMemory;
    public TextView tMemory;
    public VodRowBean firstVideo;
    public DownloadHistoryAdapter adapter;
    /**
     * Set in initViews and may be null or empty; initData2 hands it to the adapter as it is.
     */
    public List<VodRowBean> videos;
    @Override
    public int getLayoutId() {
        return R.layout.activity_download_history;
    }

    @Override
    public void l() {
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, with this activity as the argument.
        OkDownload.b().b(this);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The right title is blanked before startAll, so the button text no longer shows after one
        // tap.
        titleBar.setRightTitle("");
        adapter.startAll();
    }

    @Override
    public void initData2() {
        //        构建RecycleView
        adapter = new DownloadHistoryAdapter(this);
        recyclerDowned.setLayoutManager(new LinearLayoutManager(this));
        recyclerDowned.setAdapter(adapter);

        adapter.setItems(videos);
        long total = FileUtils.getStorageSizes()[1];
        double use = FileUtils.getStorageSizes()[1] - FileUtils.getStorageSizes()[0];
        // For example, 128 GB total and 32 GB free give use 96 GB, and 96 / 128 * 100 = 75.0. The
        // int cast sets progress to 75, so any fraction is truncated.
        pbMemory.setProgress((int) (use / total * 100));
        // {0} is the formatted total from index 1 and {1} the formatted free space from index 0.
        tMemory.setText(MessageFormat.format("总空间{0}/剩余{1}", FileUtils.formatSize(FileUtils.getStorageSizes()[1]), FileUtils.formatSize(FileUtils.getStorageSizes()[0])));
    }

    @Override
    public void initViews() {
        titleBar.setRightTitle( "");
        videos = FixedVideosManagers.getVideos();
        // With no videos the title is left unchanged and firstVideo stays null.
        if (videos != null && videos.size() > 0) {
            firstVideo = videos.get(0);
            titleBar.setTitle(firstVideo.getTitle());
        }
        OkDownload.b().a(this);
    }


}
