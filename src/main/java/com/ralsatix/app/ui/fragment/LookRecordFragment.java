/*
 * Shows a paged, pull-to-refresh list of viewing-record rows for one record type, with an edit
 * mode for selecting several rows and deleting them. The type comes from the arguments set by
 * newInstance. EventBus events carrying the same type switch edit mode on and off. A
 * LookRecordPresent loads pages through loadRecords and reports back through showLookRecords,
 * which drops rows whose vod id repeats and advances page; pull-to-refresh resets page to 1.
 * Deleting gathers the checked rows into checkedRows and hands them to the presenter, and
 * setEmptyState then makes the delete button clickable again.
 */
package com.ralsatix.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.adapter.recyclerView.LookRecordAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.module.CollectResponse;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.module.event.LookRecoedEvent;
import com.ralsatix.app.mvp.present.LookRecordPresent;
import com.ralsatix.app.mvp.view.LookRecordView;
import com.ralsatix.app.ui.activity.LookRecordActivity;
import com.ralsatix.app.utils.ToastUtils;
import com.ralsatix.app.widget.loadmore.CustomLoadMoreView;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LookRecordRunnable;

public class LookRecordFragment extends UILazyFragment implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LookRecordView, BaseQuickAdapter.OnItemClickListener {
    public RecyclerView recyclerView;
    public TextView tvCancelSelect;
    public TextView tvDeleteSelect;
    public RelativeLayout llBottom;

    public LinearLayout emptyRly;

    public SmartRefreshLayout mRefreshLayout;

    /**
     * The next page to request: it starts at 1, each showLookRecords call raises it by one, and a
     * refresh sets it back to 1.
     */
    public int page = 1;

    public LookRecordAdapter adapter;

    public LookRecordPresent presenter;
    /**
     * Filled by collectChecked just before a delete request; setEmptyState later reads the same
     * list to find those rows in the adapter, so nothing may refill it between the two calls.
     */
    public List<VodRowBean> checkedRows = new ArrayList<>();

    /**
     * Read from the arguments. It is sent with every load request and is also used to ignore
     * events meant for other instances; with no arguments it stays 0.
     */
    public int type;
    public boolean inEditMode = false;

    /**
     * 获取是否处于编辑状态
     */
    public boolean isEditMode() {
        return inEditMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_look_record;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(LookRecoedEvent event) {
        // Events for another type return here, so several instances of this fragment with
        // different types can share the bus without acting on each other's events.
        if (event.getType() != type) {
            return;
        }

        if (event.isShowBottom()) {
            inEditMode = true;
            llBottom.setVisibility(View.VISIBLE);
            setShowCheckAll(true);
        } else {
            inEditMode = false;
            llBottom.setVisibility(View.GONE);
            setShowCheckAll(false);
            setAllChecked(false);
            updateDeleteButton(0);
            tvCancelSelect.setText("全选");
        }
    }

    /**
     * Registers on EventBus before the list is built; onDestroy removes the registration.
     */
    @Override
    public void initViews() {
        // 订阅自己
        EventBus.getDefault().register(this);
        initRecyclerView();
        initRefresh();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        adapter = new LookRecordAdapter();
        adapter.f(3);
        recyclerView.setAdapter(adapter);
        adapter.a((BaseQuickAdapter.OnItemChildClickListener) this);
        adapter.a((BaseQuickAdapter.OnItemClickListener) this);
    }

    public final void initRefresh() {
        mRefreshLayout.a(new ClassicsHeader(getContext()));
        mRefreshLayout.a(this);
        adapter.a(this, recyclerView);
        adapter.a(new CustomLoadMoreView());
    }

    /**
     * The type travels in the arguments bundle, and initData3 reads it back from there.
     */
    public static LookRecordFragment newInstance(int type) {
        LookRecordFragment fragment = new LookRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initData3() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
        }

        // The cast requires the host activity to be a LookRecordActivity; any other host throws a
        // ClassCastException here.
        presenter = new LookRecordPresent((LookRecordActivity) getActivity(), this);
        loadRecords();
    }

    public final void loadRecords() {
        presenter.loadLookRecords(page, type);
    }

    /**
     * 加载给定页面的记录
     */
    public static void requestRecords(LookRecordFragment fragment) {
        fragment.loadRecords();
    }

    @Override
    public void initView() {
        mRefreshLayout.b();
        adapter.b(true);
    }

    public void finishLoadMore() {
        adapter.p();
    }

    @Override
    public void showLookRecords(boolean firstPage, CollectResponse.DataBean data) {
        // page is raised before the rows are handled, so after page 1 is shown it already holds 2,
        // the page the next load-more asks for.
        nextPage();
        int needVoden = data.getRows().size();
        // On the first page the list is rebuilt, keeping a row only when no earlier row in this
        // response has an equal vod id; for example ids A, B, A become A, B.
        if (firstPage) {
            List<VodRowBean> newdata = new ArrayList<>();
            for (VodRowBean item : data.getRows()) {
                boolean isExits = false;
                for (VodRowBean item2 : newdata) {
                    if (item2.getVodid().equals(item.getVodid())) {
                        isExits = true;
                    }
                }
                if (!isExits) {
                    newdata.add(item);
                }
            }
            adapter.a(newdata);
            if (needVoden == 0) {
                onLoadEmpty();
            }
        } else {
            // Later pages are filtered twice: first against the rows returned by adapter.a(), then
            // against each other, so neither an id already shown nor an id repeated within the
            // page is passed on. Both checks use nested loops, so the cost grows with the product
            // of the two list sizes.
            if (needVoden > 0) {
                List<VodRowBean> needVodit = new ArrayList<>();

                for (VodRowBean item : data.getRows()) {
                    boolean isExits = false;
                    for (VodRowBean item2 : adapter.a()) {
                        if (item2.getVodid().equals(item.getVodid())) {
                            isExits = true;
                        }
                    }
                    if (!isExits) {
                        needVodit.add(item);
                    }
                }

                List<VodRowBean> unrepeatVodit = new ArrayList<>();

                for (VodRowBean item : needVodit) {
                    boolean isExits = false;
                    for (VodRowBean item2 : unrepeatVodit) {
                        if (item2.getVodid().equals(item.getVodid())) {
                            isExits = true;
                        }
                    }
                    if (!isExits) {
                        unrepeatVodit.add(item);
                    }
                }
                adapter.a((Collection<VodRowBean>) unrepeatVodit);
            }
        }
        // page has already been advanced at this point; for example with totalpage 3 after showing
        // page 2, page is 3 and the first branch runs.
        if (data.getPageinfo().getTotalpage() >= page) {
            //加载完毕
            finishLoadMore();
        } else {
            setLoadMoreEnabled(true);
        }

        // The empty view follows the adapter's item count after this response is applied, on the
        // first page and on later pages alike.
        if (adapter.getItemCount() == 0) {
            emptyRly.setVisibility(View.VISIBLE);
        } else {
            emptyRly.setVisibility(View.GONE);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        adapter.a(enabled);
    }


    /**
     * One handler for both bottom-bar buttons, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancelSelect:
                toggleSelectAll();
                break;
            case R.id.tvDeleteSelect:
                // checkedRows is rebuilt from the current check flags, so rows checked since the
                // last delete are included and no earlier selection is left over.
                collectChecked();
                if (checkedRows.size() == 0) {
                    ToastUtils.showShort("请选择要删除的记录");
                    return;
                }
                //设置不可点击  放置重复提交
                tvDeleteSelect.setClickable(false);
                // The button stays unclickable until setEmptyState runs, which happens whether or
                // not the delete succeeded.
                presenter.saveLookRecords(checkedRows);
                break;
        }
    }

    /**
     * 全选或者取消全选
     */
    public final void toggleSelectAll() {
        // The current label text sets the direction: when it reads "select all", every row is
        // checked and the count shown; any other text unchecks every row.
        String title = tvCancelSelect.getText().toString();
        setShowCheckAll(true);
        if ("全选".equals(title)) {
            setAllChecked(true);
            updateDeleteButton(adapter.a().size());
            tvCancelSelect.setText("取消选择");
        } else {
            setAllChecked(false);
            updateDeleteButton(0);
            tvCancelSelect.setText("全选");
        }
    }

    /**
     * Sets the flag on each item, then redraws the whole list once instead of item by item.
     */
    public final void setAllChecked(boolean isChecked) {
        for (int i = 0; i < adapter.a().size(); i++) {
            adapter.getItem(i).setIscheck(isChecked);

        }
        adapter.notifyDataSetChanged();
    }

    public final void setShowCheckAll(boolean isShow) {
        for (int i = 0; i < adapter.a().size(); i++) {
            adapter.getItem(i).setShowCheck(isShow);

        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        // 取消订阅自己
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        adapter.q();
    }

    @Override
    public void setEmptyState(boolean deleted) {
        // Each row in checkedRows is looked up by indexOf in adapter.a(), and that index is passed
        // to adapter.g.
        if (deleted) {
            for (int i = 0; i < checkedRows.size(); i++) {
                adapter.g(adapter.a().indexOf(checkedRows.get(i)));
            }
            updateDeleteButton(0);
        }
        tvDeleteSelect.setClickable(true);
    }

    public void onLoadEmpty() {

    }

    public void nextPage() {
        page++;
    }

    /**
     * Pull-to-refresh calls adapter.b(false), restarts paging at page 1, and reloads.
     */
    @Override
    public void a(@NonNull RefreshLayout refreshlayout) {
        adapter.b(false);
        page = 1;
        loadRecords();
    }

    /**
     * The load-more request is posted to the RecyclerView with a 1000 ms delay, through a
     * LookRecordRunnable that holds this fragment.
     */
    @Override
    public void c() {
        // 调用接口请求更多数据
        recyclerView.postDelayed(new LookRecordRunnable(this), 1000L);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In edit mode a tap flips the row's check flag, redraws only that row and recounts the
        // checks for the delete label; outside edit mode it opens the video player with the row's
        // vod id.
        if (inEditMode) {
            if (this.adapter.getItem(position).isIscheck()) {
                this.adapter.getItem(position).setIscheck(false);
            } else {
                this.adapter.getItem(position).setIscheck(true);
            }
            this.adapter.notifyItemChanged(position);
            updateDeleteButton(countChecked());
        } else {
            ARouter.getInstance().build("/activity/videoPlay").withString("vid", this.adapter.getItem(position).getVodid()).navigation();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * 获取已经选择的收藏数
     */
    public final int countChecked() {
        // A linear scan of the adapter's items; for example 5 rows with 2 of them checked returns
        // 2.
        int count = 0;
        for (int i = 0; i < adapter.a().size(); i++) {
            if (adapter.getItem(i).isIscheck()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 收集已经选中的收藏数据
     */
    public final void collectChecked() {
        checkedRows.clear();
        for (int i = 0; i < adapter.a().size(); i++) {
            if (adapter.getItem(i).isIscheck()) {
                checkedRows.add(adapter.getItem(i));
            }
        }
    }

    /**
     * 更新删除按钮的文案和状态
     */
    public final void updateDeleteButton(int checkNum) {
        // A count of zero shows plain grey "删除"; any other count shows the darker colour with the
        // count, so 3 gives "删除(3)".
        if (checkNum == 0) {
            tvDeleteSelect.setTextColor(getResources().getColor(R.color.FF999999));
            tvDeleteSelect.setText("删除");

        } else {
            tvDeleteSelect.setTextColor(getResources().getColor(R.color.FF333333));
            tvDeleteSelect.setText("删除(" + checkNum + ")");

        }
    }
}
