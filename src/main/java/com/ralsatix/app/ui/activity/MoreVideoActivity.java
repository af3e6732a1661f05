/*
 * Shows a paged three-column grid of videos for one listing link passed in the intent. initViews
 * takes the starting page and the link base from that extra, then sets up the grid and the refresh
 * header. initData2 creates the presenter and requests the first page. Each result returns through
 * showMoreVideos, which advances page and decides whether more pages remain. Pull-to-refresh
 * resets page to 1, and load-more requests the current page after a short delay. Tapping a tile
 * opens the player with its vid, and the right title action opens search.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.adapter.recyclerView.MoreVideoAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.mvp.present.MoreVideoPresent;
import com.ralsatix.app.mvp.view.MoreVideoView;
import com.ralsatix.app.widget.loadmore.CustomLoadMoreView;
import com.xxys1.app.R;

import java.util.Collection;

import unnamed.GridSpacingDecoration;

public class MoreVideoActivity extends UIActivity
    implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
    OnRefreshListener, MoreVideoView, BaseQuickAdapter.RequestLoadMoreListener {

  public TitleBar titleBar;
  public RecyclerView recyclerView;
  public SmartRefreshLayout refreshLayout;

  public MoreVideoAdapter adapter;
  public String moreLink;
  public int page = 1;
  public String title;
  public MoreVideoPresent presenter;

  @Override public int getLayoutId() {
    return R.layout.activity_more_video;
  }

  @Override public int getTitleBarId() {
    return R.id.titleBar;
  }

  @Override public void initViews() {
    title = getIntent().getStringExtra("title");
    moreLink = getIntent().getStringExtra("moreLink");
    // The link's last character is read as the starting page and then stripped, so "list/3" gives
    // page 3 and link "list/". Only one digit is read, and a last character that is not a digit
    // throws NumberFormatException.
    if (!TextUtils.isEmpty(moreLink)) {
      page =
          Integer.parseInt(moreLink.substring(moreLink.length() - 1, moreLink.length()));
      moreLink = moreLink.substring(0, moreLink.length() - 1);
    }
    titleBar.setTitle(title);
    initRecyclerView();
    initRefreshLayout();
  }

  public final void initRecyclerView() {
    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    recyclerView.setHasFixedSize(true);
    recyclerView.addItemDecoration(new GridSpacingDecoration(this));
    adapter = new MoreVideoAdapter();
    adapter.f(3);
    recyclerView.setAdapter(adapter);
    adapter.a((BaseQuickAdapter.OnItemChildClickListener) this);
    adapter.a((BaseQuickAdapter.OnItemClickListener) this);
  }

  public final void initRefreshLayout() {
    refreshLayout.a(new ClassicsHeader(this));
    refreshLayout.a(this);
    adapter.a(this, recyclerView);
    adapter.a(new CustomLoadMoreView());
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ARouter.getInstance()
        .build("/activity/videoPlay")
        .withString("vid", this.adapter.getItem(position).getVodid())
        .navigation();
  }

  @Override public void initData2() {
    presenter = new MoreVideoPresent(this, this);
    loadData();
  }

  @Override public void onRightClick(View v) {
    ARouter.getInstance().build("/activity/searchVideo").navigation();
  }

  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    adapter.b(false);
    // Starting over at page 1, so the next request is for moreLink followed by 1.
    page = 1;
    loadData();
  }

  @Override public void showMoreVideos(boolean isRefresh, CategoryDataResponse.DataBean bean) {
    nextPage();
    int size = bean.getVodrows().size();
    if (isRefresh) {
      adapter.a(bean.getVodrows());
      if (size == 0) {
        showEmpty();
      }
    } else {
      adapter.a((Collection) bean.getVodrows());
      refreshLayout.a();
    }
    // 设置已经全部加载
    if (bean.getPageinfo().getTotalpage() >= page) {
      loadMoreComplete();
    } else {
      setLoadMoreEnabled(false);
    }
  }

  @Override public void initView() {
    refreshLayout.b();
    adapter.b(true);
  }

  @Override public void initData() {
    adapter.q();
  }

  public void loadData() {
    // The page number is appended to the stored link, so "list/" and page 2 request "list/2".
    // Without a moreLink extra, the link part becomes the text "null".
    presenter.loadMoreVideos(moreLink + page, page);
  }

  public void showEmpty() {

  }

  @Override public void onLoadMoreRequested() {
    // The 300 ms delay is posted on the grid view, so loadData runs later on the main thread.
    recyclerView.postDelayed(() -> loadData(), 300);
  }

  public void setLoadMoreEnabled(boolean enable) {
    adapter.a(enable);
  }

  public void loadMoreComplete() {
    adapter.p();
  }

  public void nextPage() {
    page++;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

  }
}
