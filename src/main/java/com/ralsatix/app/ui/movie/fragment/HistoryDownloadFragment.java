/*
 * Shows download history through a VideoHistoryAdapter. Each time the fragment becomes visible, it
 * has the adapter load download tasks and then requests the first page of history from the server.
 * initData3 makes the same request. HistoryDownloadObserver handles the response, and
 * updateEmptyState toggles the empty view by the adapter's filtered count.
 */
package com.ralsatix.app.ui.movie.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lzy.okserver.download.DownloadTask;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.net.ApiUtils;
import com.ralsatix.app.ui.movie.adapter.VideoHistoryAdapter;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.HistoryDownloadObserver;

public class HistoryDownloadFragment extends UILazyFragment {

    public RecyclerView recyclerViewDownload;

    public LinearLayout emptyRly;


    public VideoHistoryAdapter adapter;

    public List<DownloadTask> downloadTasks = new ArrayList<>();


    public HistoryDownloadFragment() {}

    // Static accessor for the fragment's adapter
    public static VideoHistoryAdapter accessAdapter(HistoryDownloadFragment fragment) {
        return fragment.adapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_history;
    }

    @Override
    public void initViews() {

        adapter = new VideoHistoryAdapter(getActivity());
        recyclerViewDownload.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewDownload.setAdapter(adapter);

    }

    @Override
    public void onVisible() {
        super.onVisible();
        // adapter is null until initViews runs, so an early visibility callback skips both loads.
        if (adapter!=null){
            adapter.loadDownloadTasks();
            loadHistory();
        }
    }


    @Override
    public void initData3() {
        loadHistory();
    }


    public void updateEmptyState() {
        if (!getActivity().isFinishing()) {
            // Uses the filtered count, so the empty view shows whenever filtering leaves zero
            // rows.
            emptyRly.setVisibility(adapter.getFilteredCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }


    public final void loadHistory() {

        Map<String,String> paramMap = new HashMap<>();

        // Always requests page 1 with timeline set to "1", and no later pages are fetched here.
        paramMap.put("timeline","1");
        paramMap.put("page","1");

        // The cast requires the host activity to be an RxAppCompatActivity, or it throws
        // ClassCastException.
        ApiUtils.uploadDownLog((RxAppCompatActivity) getActivity(),paramMap, new HistoryDownloadObserver(this, getActivity()));

    }



}
