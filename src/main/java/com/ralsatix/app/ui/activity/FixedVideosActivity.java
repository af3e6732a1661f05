/*
 * Shows a fixed video list in a three-column grid. initViews titles the screen from the "title"
 * extra and builds the grid and its adapter. initData2 fills the adapter from
 * FixedVideosManagers.getVideos(), and tapping an item opens the video play route with that item's
 * vodid.
 */
package com.ralsatix.app.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.adapter.recyclerView.MoreVideoAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.FixedVideosManagers;
import com.xxys1.app.R;

import unnamed.VideoSpacingDecoration;

public class FixedVideosActivity extends UIActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public TitleBar titleBar;
    public RecyclerView recyclerView;

    public String title;
    public MoreVideoAdapter videoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fixed_videos;
    }

    /**
     * Builds the grid before any data arrives; the adapter starts empty and gets its rows in
     * initData2.
     */
    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new VideoSpacingDecoration(this));
        videoAdapter = new MoreVideoAdapter();
        videoAdapter.b(false);
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.a((BaseQuickAdapter.OnItemChildClickListener) this);
        videoAdapter.a((BaseQuickAdapter.OnItemClickListener) this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adp, View view, int position) {
        ARouter.getInstance().build("/activity/videoPlay").withString("vid", videoAdapter.getItem(position).getVodid()).navigation();
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void onRightClick(View v) {
        ARouter.getInstance().build("/activity/searchVideo").navigation();
    }

    @Override
    public void initData2() {
        // videoAdapter is created in initRecyclerView, so this needs initViews to have run first.
        videoAdapter.a(FixedVideosManagers.getVideos());
    }

    @Override
    public void initViews() {
        // A missing extra gives null, which is passed to setTitle as is.
        title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);
        initRecyclerView();
    }
}
