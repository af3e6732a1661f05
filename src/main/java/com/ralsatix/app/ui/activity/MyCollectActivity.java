/*
 * Shows the user's collected videos as a paged list with pull-to-refresh, load-more and an edit
 * mode for deleting rows. initViews builds the list, title bar and refresh header, then initData2
 * creates the CollectPresent and requests the first page. Each page handed to showCollects
 * advances page, leaves edit mode and fills the adapter. Edit mode is switched by the title bar's
 * right text, and each row's own check flag holds the selection. collectSelected copies the
 * checked rows into selectedRows before they go to the presenter, and setEmptyState later uses
 * that same list to drop them from the adapter.
 */
package com.ralsatix.app.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.adapter.recyclerView.MyCollectAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.CollectResponse;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.mvp.present.CollectPresent;
import com.ralsatix.app.mvp.view.CollectView;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.loadmore.CustomLoadMoreView;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.CollectRequestRunnable;

public class MyCollectActivity extends UIActivity
        implements OnTitleBarListener, BaseQuickAdapter.OnItemChildClickListener, CollectView,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {

    public MyCollectAdapter adapter;
    public CollectPresent presenter;
    public LinearLayout emptyRly;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView tvDeleteSelect;
    public TextView tvCancelSelect;
    public TitleBar titleBar;
    public RelativeLayout llBottom;

    /**
     * Number of the next page to request. It starts at 1, onRefresh resets it to 1, and
     * showCollects adds one after each response, so once the first page arrives it is 2 and the
     * next load-more asks for page 2.
     */
    public int page = 1;
    /**
     * True while the bottom delete bar is shown; onItemClick reads it to choose between toggling a
     * row's check and opening the video.
     */
    public boolean editMode = false;
    /**
     * Rows chosen for deletion. collectSelected fills it and setEmptyState reads it again, so it
     * must not be rebuilt between sending a delete and receiving its result.
     */
    public List<VodRowBean> selectedRows = new ArrayList<>();

    public void nextPage() {
        page += 1;
    }

    /**
     * Counts the rows whose check flag is set by walking every adapter position; onItemClick uses
     * the count to refresh the delete label after each toggle.
     */
    public final int countChecked() {
        int chechedCount = 0;
        for (int i = 0; i < adapter.a().size(); i++) {
            if (adapter.getItem(i).isIscheck()) {
                chechedCount++;
            }
        }
        return chechedCount;
    }

    public final void collectSelected() {
        // Cleared first so rows from an earlier delete are not sent again.
        selectedRows.clear();
        for (int i = 0; i < adapter.a().size(); i++) {
            if (adapter.getItem(i).isIscheck()) {
                selectedRows.add(adapter.getItem(i));
            }
        }
    }

    /**
     * Static wrapper around loadPage for code that holds only the activity; onRefresh also goes
     * through it.
     */
    public static void requestPage(MyCollectActivity self) {
        self.loadPage();
    }

    /**
     * 初始化RecyclerView
     */
    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The adapter is created here, so this method has to run before setupRefresh, which
        // registers the load-more listener on it; initViews keeps that order.
        adapter = new MyCollectAdapter();
        adapter.f(3);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    public final void setupRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * 初始化titleBar
     */
    public final void setupTitleBar() {
        titleBar.setOnTitleBarListener(this);
    }

    public final void loadPage() {
        // presenter is set only in initData2, so calling this any earlier throws a
        // NullPointerException.
        presenter.loadCollects(page);
    }

    @Override
    public void initView() {
        refreshLayout.b();
        adapter.b(true);
    }

    @Override
    public void initViews() {
        setupRecyclerView();
        setupTitleBar();
        setupRefresh();
    }

    @Override
    public void initData2() {
        presenter = new CollectPresent(this, this);
        loadPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        adapter.b(false);
        // Reset before the request so a refresh fetches the first page; showCollects then moves
        // page on to 2.
        page = 1;
        requestPage(this);
    }

    public void finishLoadMore() {
        adapter.p();
    }

    /**
     * 设置全选和反选取消
     */
    public final void toggleSelectAll() {
        // The mode is read from the label itself. "全选" means nothing is selected yet, so every row
        // gets a visible, checked checkbox and the delete label counts the whole list (5 rows give
        // "删除(5)"); any other label clears the selection through resetEditState.
        if ("全选".equals(tvCancelSelect.getText().toString())) {
            setShowCheck2(true);
            setAllChecked(true);
            updateDeleteButton(adapter.a().size());
            tvCancelSelect.setText("取消选择");
        } else {
            resetEditState();
            tvCancelSelect.setText("全选");
        }
    }

    @Override
    public void initData() {
        adapter.q();
    }

    public void onEmptyData() {
    }

    /**
     * 设置底部删除栏的状态
     */
    public final void updateDeleteButton(int selectedCount) {
        // Zero shows plain "删除" in FF999999; otherwise the count is appended and the color becomes
        // FF333333, so 3 gives "删除(3)".
        if (selectedCount == 0) {
            tvDeleteSelect.setTextColor(getResources().getColor(R.color.FF999999));
            tvDeleteSelect.setText("删除");
        } else {
            tvDeleteSelect.setTextColor(getResources().getColor(R.color.FF333333));
            tvDeleteSelect.setText("删除(" + selectedCount + ")");
        }
    }

    public final void setAllChecked(boolean isAllChecked) {
        for (int i = 0; i < adapter.a().size(); i++) {
            adapter.getItem(i).setIscheck(isAllChecked);
        }
        // Rows are changed in place, so the whole list is redrawn to show the new check state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets every row's checkbox visibility flag and redraws all rows; it is used both to enter
     * edit mode and to leave it.
     */
    public final void setShowCheck2(boolean isShowCheck) {
        for (int i = 0; i < adapter.a().size(); i++) {
            adapter.getItem(i).setShowCheck(isShowCheck);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves edit mode completely: it restores "管理" on the title bar, hides the bottom bar, hides
     * and unchecks every checkbox and returns the delete label to its zero state. showCollects
     * calls it for every page, so loading a page ends any selection in progress.
     */
    public final void resetEditState() {
        editMode = false;
        titleBar.setRightTitle("管理");
        llBottom.setVisibility(View.GONE);
        setShowCheck2(false);
        setAllChecked(false);
        updateDeleteButton(0); // Reset to default
    }

    public void setLoadMoreEnabled(boolean enable) {
        adapter.a(enable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {
        // The title bar's right text is the edit-mode switch. "管理" enters edit mode and shows
        // checkboxes without checking any, "取消" leaves it, and any other text does nothing.
        if (titleBar.getRightView().getText().equals("管理")) {
            editMode = true;
            titleBar.setRightTitle("取消");
            llBottom.setVisibility(View.VISIBLE);
            setShowCheck2(true);
        } else if (titleBar.getRightView().getText().equals("取消")) {
            editMode = false;
            resetEditState();
        }
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
        // In edit mode a tap flips that row's check flag, redraws only that position and recounts
        // for the delete label. Otherwise it opens "/activity/videoPlay" through ARouter, passing
        // the row's vod id as "vid".
        if (editMode) {
            if (adapter.getItem(position).isIscheck()) {
                adapter.getItem(position).setIscheck(false);
            } else {
                adapter.getItem(position).setIscheck(true);
            }
            adapter.notifyItemChanged(position);
            updateDeleteButton(countChecked());
        } else {
            ARouter.getInstance().build("/activity/videoPlay")
                   .withString("vid", adapter.getItem(position).getVodid())
                   .navigation();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter2, View view, int position) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancelSelect:
                // Toggle select all
                toggleSelectAll();
                break;
            case R.id.tvDeleteSelect:
                // Show toast if no items selected
                collectSelected();
                if (selectedRows.size() == 0) {
                    ToastUtils.showShort("请选择要删除的记录");
                    return;
                }
                // Making the label unclickable blocks a second delete while this one is pending;
                // setEmptyState makes it clickable again whatever the outcome.
                tvDeleteSelect.setClickable(false);
                presenter.saveCollects(selectedRows);
                break;
        }
    }

    @Override
    public void showCollects(boolean isRefresh, CollectResponse.DataBean collectResponse) {
        // page is advanced first, so by the time it is compared with the total below it already
        // names the next page.
        nextPage();
        resetEditState();

        int total = collectResponse.getRows()
                                   .size();
        if (isRefresh) {
            adapter.a(collectResponse.getRows());
            // An empty refresh result calls onEmptyData, which has no body; an empty load-more
            // page leaves the adapter untouched.
            if (total == 0) {
                onEmptyData();
            }
        } else {
            if (total > 0) {
                adapter.a((Collection) collectResponse.getRows());
            }
        }
        // For example, with 3 total pages and page 1 just received, page is 2 and 3 >= 2 takes the
        // finishLoadMore branch; once page passes the total, setLoadMoreEnabled(true) runs
        // instead.
        if (collectResponse.getPageinfo()
                           .getTotalpage() >= page) {
            finishLoadMore();
        } else {
            setLoadMoreEnabled(true);
        }
        // The empty view shows only while the adapter holds no rows.
        if (adapter.getItemCount() == 0) {
            emptyRly.setVisibility(View.VISIBLE);
        } else {
            emptyRly.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Instead of requesting from this callback, a CollectRequestRunnable is posted on the list
        // view and runs after 1000 ms.
        recyclerView.postDelayed(new CollectRequestRunnable(MyCollectActivity.this), 1000);
    }

    @Override
    public void setEmptyState(boolean deleted) {
        // On success each selected row is looked up in the adapter's list a(), its index is passed
        // to g, and the delete label returns to its zero state. In both cases the label becomes
        // clickable again, undoing the lock set in onViewClicked.
        if (deleted) {
            for (int i = 0; i < selectedRows.size(); i++) {
                adapter.g(adapter.a().indexOf(selectedRows.get(i)));
            }
            updateDeleteButton(0);
        }
        tvDeleteSelect.setClickable(true);
    }
}
