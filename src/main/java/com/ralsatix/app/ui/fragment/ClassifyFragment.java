/*
 * Shows a three-column video grid whose list header holds six horizontal rows of filter tags,
 * loading pages through ClassfiyFragmentPresent and receiving them in showCategories. A tag tap
 * stores an id from the tapped bean in selectedIds at that row's index, resets page to 1 and
 * requests again with buildQuery, which joins the six ids and the page number. Each response
 * advances page, sets or appends rows, and turns load-more off once the last page is reached; only
 * the first response fills the tag rows. Pull-to-refresh puts every filter back to "0" and reloads
 * page 1, and a ScrollToHeadEvent can jump the grid back to the top.
 */
package com.ralsatix.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.MainActivity;
import com.ralsatix.app.adapter.recyclerView.ClassifyAadpter;
import com.ralsatix.app.adapter.recyclerView.ClassifyTagAdapter;
import com.ralsatix.app.base.UILazyFragment;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.module.bean.CategoryBean;
import com.ralsatix.app.module.event.ScrollToHeadEvent;
import com.ralsatix.app.mvp.present.ClassfiyFragmentPresent;
import com.ralsatix.app.mvp.view.ClassfiyFragmentView;
import com.ralsatix.app.widget.XRecyclerView;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClassifyItemDecoration;
import unnamed.ClassifyLoadMoreTask;
import unnamed.ClassifySpanSizeLookup;

public class ClassifyFragment extends UILazyFragment implements OnRefreshListener, OnLoadMoreListener, OnTitleBarListener, ClassfiyFragmentView, OnItemClickListener{
    /**
     * Created in initData3; requestListing dereferences it, so no request can be made before
     * initData3 has run.
     */
    public ClassfiyFragmentPresent presenter;

    /**
     * Filter lists built once in fillFilters, each starting with an entry of id 0 ahead of the
     * server's values.
     */
    public List categories;
    public List areas;
    public List years;
    public List attrTags;
    public List langVoices;
    public List orders;

    public TitleBar titleBar;
    public XRecyclerView recyclerView;
    public SmartRefreshLayout mRefreshLayout;

    public MainActivity activity;
    public ClassifyAadpter classifyAdapter;
    public View headerView;

    /**
     * Found inside headerView by initRecycler, not by the view binding, so they stay null until
     * initRecycler runs.
     */
    public RecyclerView tagRecyclerView1;
    public RecyclerView tagRecyclerView2;
    public RecyclerView tagRecyclerView3;
    public RecyclerView tagRecyclerView4;
    public RecyclerView tagRecyclerView5;
    public RecyclerView tagRecyclerView6;

    /**
     * The three lists share one index per filter row: tagAdapters.get(i) is set on
     * tagRecyclerViews.get(i), and tagDataLists.get(i) holds that row's data once fillFilters has
     * run.
     */
    public List<ClassifyTagAdapter> tagAdapters = new ArrayList<>();
    public List<RecyclerView> tagRecyclerViews = new ArrayList<>();
    public List<List> tagDataLists = new ArrayList<>();

    /**
     * Next page to request: showCategories increments it after every response, and a tag tap or a
     * refresh sets it back to 1.
     */
    public int page = 1;

    /**
     * One id per filter row, indexed by the adapter's display type; "0" is the default for every
     * row and is what onRefresh restores.
     */
    public String[] selectedIds = new String[] {"0", "0", "0", "0", "0", "0"};

    /**
     * The adapter's label type, assigned per row in fillFilters, picks which id field of the
     * tapped bean is stored: row 0 gets label type 4 and so stores getCateid, row 5 gets 1 and
     * stores getKeyid. An unknown label type leaves the stored id unchanged but still reloads.
     */
    public OnItemClickListener tagClickListener = (adapter, view, position) -> {
        ClassifyTagAdapter tagAdapter = ((ClassifyTagAdapter)adapter);
        CategoryBean bean = (CategoryBean) adapter.a().get(position);

        switch (tagAdapter.getLabelType()) {
            case 1:
                selectedIds[tagAdapter.getDisplayType()] = String.valueOf(bean.getKeyid());
                break;
            case 2:
                selectedIds[tagAdapter.getDisplayType()] = String.valueOf(bean.getAreaid());
                break;
            case 3:
                selectedIds[tagAdapter.getDisplayType()] = String.valueOf(bean.getYearid());
                break;
            case 4:
                selectedIds[tagAdapter.getDisplayType()] = String.valueOf(bean.getCateid());
                break;
            case 5:
                selectedIds[tagAdapter.getDisplayType()] = String.valueOf(bean.getTagid());
                break;
            case 6:
                selectedIds[tagAdapter.getDisplayType()] = String.valueOf(bean.getLangvoiceid());
                break;
            default:
        }

        // Marks and scrolls to the tapped tag, then restarts from page 1 so the new filter
        // combination is loaded from the start instead of being appended to old results.
        tagAdapter.setSelectedPosition(position);
        tagAdapter.notifyDataSetChanged();
        tagRecyclerViews.get(tagAdapter.getDisplayType()).scrollToPosition(position);

        page = 1;
        requestListing();
    };

    public ClassifyFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws ClassCastException; the reference
        // is handed to the presenter and tag adapters and dropped in onDetach.
        activity = (MainActivity) context;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initViews so the event bus stops holding this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) {
            activity = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ScrollToHeadEvent event) {
        // Scrolls only for events whose mItem is 1, and only once the grid view has been bound.
        if (recyclerView != null && event.mItem == 1) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);

        titleBar.setOnTitleBarListener(this);
        ImmersionBar.b(getActivity(), titleBar);
        // initRecycler has to come before initTagViews: it inflates the header and assigns the six
        // tag RecyclerView fields that initTagViews configures.
        initRecycler();
        initTagViews();
        initRefresh();
    }

    @Override
    public void initData3() {
        presenter = new ClassfiyFragmentPresent(this, activity);

        // Cached categories are requested first, then page 1 with all six filters at "0", the same
        // string buildQuery produces for the defaults on page 1.
        presenter.loadCachedCategories();

        presenter.loadCategories("listing", "0-0-0-0-0-0-1", 1);
    }

    /**
     * Installs the classic header and footer and routes both the pull-to-refresh and the load-more
     * callbacks to this fragment.
     */
    public final void initRefresh() {
        mRefreshLayout.a(new ClassicsHeader(getActivity()));
        mRefreshLayout.a((OnRefreshListener)this);
        mRefreshLayout.a((OnLoadMoreListener) this);

        ClassicsFooter mRefreshFooter = new ClassicsFooter(getContext());
        float px = 20;
        mRefreshFooter.a(px);
        mRefreshLayout.a(mRefreshFooter);
    }

    /**
     * Each row gets a horizontal layout, an adapter built with its row index 0 to 5, and the
     * shared tagClickListener; adapters are added in row order so tagAdapters.get(i) matches
     * tagRecyclerViews.get(i).
     */
    public void initTagViews() {
        tagRecyclerView1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tagRecyclerView1.setHasFixedSize(true);
        ClassifyTagAdapter tagAdapter1 = new ClassifyTagAdapter(activity, 0);
        tagAdapter1.a(tagClickListener);
        tagRecyclerView1.setAdapter(tagAdapter1);
        tagAdapters.add(tagAdapter1);

        tagRecyclerView2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tagRecyclerView2.setHasFixedSize(true);
        ClassifyTagAdapter tagAdapter2 = new ClassifyTagAdapter(activity, 1);
        tagAdapter2.a(tagClickListener);
        tagRecyclerView2.setAdapter(tagAdapter2);
        tagAdapters.add(tagAdapter2);

        tagRecyclerView3.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tagRecyclerView3.setHasFixedSize(true);
        ClassifyTagAdapter tagAdapter3 = new ClassifyTagAdapter(activity, 2);
        tagAdapter3.a(tagClickListener);
        tagRecyclerView3.setAdapter(tagAdapter3);
        tagAdapters.add(tagAdapter3);

        tagRecyclerView4.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tagRecyclerView4.setHasFixedSize(true);
        ClassifyTagAdapter tagAdapter4 = new ClassifyTagAdapter(activity, 3);
        tagAdapter4.a(tagClickListener);
        tagRecyclerView4.setAdapter(tagAdapter4);
        tagAdapters.add(tagAdapter4);

        tagRecyclerView5.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tagRecyclerView5.setHasFixedSize(true);
        ClassifyTagAdapter tagAdapter5 = new ClassifyTagAdapter(activity, 4);
        tagAdapter5.a(tagClickListener);
        tagRecyclerView5.setAdapter(tagAdapter5);
        tagAdapters.add(tagAdapter5);

        tagRecyclerView6.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tagRecyclerView6.setHasFixedSize(true);
        ClassifyTagAdapter tagAdapter6 = new ClassifyTagAdapter(activity, 5);
        tagAdapter6.a(tagClickListener);
        tagRecyclerView6.setAdapter(tagAdapter6);
        tagAdapters.add(tagAdapter6);
    }

    public final void requestListing() {
        // Sends the current filters and page; callers set page beforehand, to 1 for a new filter
        // or a refresh.
        presenter.loadCategories("listing", buildQuery(), page);
    }

    @Override
    public void onLeftClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
        // Opens the search screen through its ARouter path.
        ARouter.getInstance().build("/activity/searchVideo").navigation();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Selected filter ids joined with "-", followed by the page number
    public final String buildQuery() {
        // For selectedIds {"3","0","0","0","0","2"} on page 2 the result is "3-0-0-0-0-2-2"; with
        // the defaults on page 1 it is "0-0-0-0-0-0-1".
        StringBuilder builder = new StringBuilder();
        for (String id: selectedIds) {
            builder.append(id + "-");
        }

        return builder.append(page + "").toString();
    }

    public final void initRecycler() {
        // Three columns; ClassifySpanSizeLookup, set at the end of this method, supplies how many
        // columns each position spans.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        ClassifyItemDecoration decoration = new ClassifyItemDecoration(this);
        recyclerView.addItemDecoration(decoration);

        classifyAdapter = new ClassifyAadpter(new ArrayList<>());
        // The header is inflated without a parent, and the six tag rows are looked up inside it
        // rather than in the fragment's own layout.
        headerView = getLayoutInflater().inflate(R.layout.classify_header_view, null);

        tagRecyclerView1 = (RecyclerView)headerView.findViewById(R.id.rv_tag_1);
        tagRecyclerView2 = (RecyclerView)headerView.findViewById(R.id.rv_tag_2);
        tagRecyclerView3 = (RecyclerView)headerView.findViewById(R.id.rv_tag_3);
        tagRecyclerView4 = (RecyclerView)headerView.findViewById(R.id.rv_tag_4);
        tagRecyclerView5 = (RecyclerView)headerView.findViewById(R.id.rv_tag_5);
        tagRecyclerView6 = (RecyclerView)headerView.findViewById(R.id.rv_tag_6);

        // Added in row order, matching the indexes 0 to 5 given to the tag adapters in
        // initTagViews.
        tagRecyclerViews.add(tagRecyclerView1);
        tagRecyclerViews.add(tagRecyclerView2);
        tagRecyclerViews.add(tagRecyclerView3);
        tagRecyclerViews.add(tagRecyclerView4);
        tagRecyclerViews.add(tagRecyclerView5);
        tagRecyclerViews.add(tagRecyclerView6);

        classifyAdapter.a(headerView);
        classifyAdapter.b(false);
        recyclerView.setAdapter(classifyAdapter);
        classifyAdapter.a(this);
        layoutManager.setSpanSizeLookup(new ClassifySpanSizeLookup(this));
    }

    @Override
    public void showCategories(boolean isFirstPage, CategoryDataResponse.DataBean data) {
        // The auth token carried by every response is stored in LoginManager before the rows are
        // handled.
        LoginManager.getInstance().setToken(data.getXxx_api_auth());

        // page is advanced before the total-page check, so by then it already names the next page
        // to fetch.
        nextPage();
        int rowCount = data.getVodrows().size();
        if (isFirstPage) {
            classifyAdapter.a(data.getVideoAdRows());
            if (rowCount == 0) {
                onEmptyList();
            }
        } else {
            mRefreshLayout.a();
            if (rowCount > 0) {
                // The remainder of the current item count divided by 7 and the count of normal
                // items are passed to getVideoAdRows; for example, 20 items give 6.
                int adItemCount = classifyAdapter.a().size() % 7;
                ClassifyAadpter adapter = classifyAdapter;
                adapter.a((Collection) data.getVideoAdRows(adItemCount, classifyAdapter.countNormalItems()));
            }
        }
        // With 3 total pages, after page 2 page becomes 3 and 3 >= 3 keeps loading on; after page
        // 3 page becomes 4 and load-more is turned off.
        if (data.getPageinfo().getTotalpage() >= page) {
            onHasMorePages();
        } else {
            setLoadMoreEnabled(false);
        }

        // Filters are filled from the first response only; fillFilters appends to tagDataLists, so
        // running it again would add each row's data a second time.
        if (!dataLoaded2) {
            fillFilters(data);
            dataLoaded2 = true;
        }
    }

    public void nextPage() {
        page++;
    }

    /**
     * Set once the tag rows have been filled; nothing in this class clears it, so a refresh keeps
     * the existing filter lists.
     */
    public boolean dataLoaded2 = false;

    public void onEmptyList() {
    }

    public void onHasMorePages() {
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mRefreshLayout.d(false);
    }

    @Override
    public void initData() {
        mRefreshLayout.a();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Defers ClassifyLoadMoreTask by 1000 ms through the grid view, so it runs on the main
        // thread.
        recyclerView.postDelayed(new ClassifyLoadMoreTask(this), 1000L);
    }

    @Override
    public void initView() {
        mRefreshLayout.b();
        mRefreshLayout.d(true);
    }

    public final void fillFilters(CategoryDataResponse.DataBean data) {
        // Each row starts with an id-0 entry ahead of the server's list, so selected position 0,
        // which onRefresh restores, lines up with the "0" default in selectedIds. This depends on
        // initTagViews having created all six adapters, since tagAdapters.get(0) to get(5) are
        // used.
        categories = new LinkedList<>();
        categories.add(new CategoryBean("0", "全部"));
        categories.addAll(data.getCategories());
        tagDataLists.add(categories);
        // Row 0 gets label type 4, so taps in that row store getCateid.
        tagAdapters.get(0).setLabelType(4).a((Collection) categories);

        areas = new LinkedList<>();
        areas.add(new CategoryBean("全部", "", "0"));
        areas.addAll(data.getAreas());
        tagDataLists.add(areas);
        tagAdapters.get(1).setLabelType(2).a((Collection) areas);

        years = new LinkedList<>();
        years.add(new CategoryBean("", "", "全部", "0"));
        years.addAll(data.getYears());
        tagDataLists.add(years);
        tagAdapters.get(2).setLabelType(3).a((Collection) years);

        attrTags = new LinkedList<>();
        CategoryBean allTags = new CategoryBean();
        allTags.setTagid("0");
        allTags.setTagname("全部");
        attrTags.add(allTags);
        attrTags.addAll(data.getAttrtags());
        tagDataLists.add(attrTags);
        tagAdapters.get(3).setLabelType(5).a((Collection) attrTags);

        langVoices = new LinkedList<>();
        CategoryBean allVoices = new CategoryBean();
        allVoices.setLangvoiceid("0");
        allVoices.setLangvoicename("全部");
        langVoices.add(allVoices);
        langVoices.addAll(data.getLangvoices());
        tagDataLists.add(langVoices);
        tagAdapters.get(4).setLabelType(6).a((Collection) langVoices);

        orders = new LinkedList<>();
        orders.add(new CategoryBean(0, "全部"));
        orders.addAll(data.getOrders());
        tagDataLists.add(orders);
        tagAdapters.get(5).setLabelType(1).a((Collection) orders);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A fresh array resets every filter to "0", and each row's selection and scroll go back to
        // position 0 before page 1 is requested.
        selectedIds = new String[] {"0", "0", "0", "0", "0", "0"};
        page = 1;
        for (ClassifyTagAdapter adapter : tagAdapters) {
            adapter.setSelectedPosition(0);
            adapter.notifyDataSetChanged();
        }
        for (RecyclerView recyclerView : tagRecyclerViews) {
            recyclerView.scrollToPosition(0);
        }
        mRefreshLayout.d(true);
        requestListing();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the player route with the vod id of the tapped grid item.
        ARouter.getInstance().build("/activity/videoPlay").withString("vid", classifyAdapter.getItem(position).getVodid()).navigation();
    }
}
