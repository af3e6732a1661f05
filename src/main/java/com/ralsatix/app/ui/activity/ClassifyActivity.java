/*
 * Runs a filter-and-browse screen. Nine horizontal tag rows sit in the header of a three-column
 * result grid. A tag tap, a pull-to-refresh or a tag named in the intent rewrites selectedTagIds
 * and sends a query through the presenter. showCategories takes each result: it stores the
 * returned auth token, advances pageNumber, passes rows to the grid adapter and, on the first
 * result only, fills the tag rows from the same payload. tagAdapters, tagRecyclerViews,
 * filterLists and selectedTagIds are all indexed by row, 0 to 8, so their order must stay aligned.
 */
package com.ralsatix.app.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralsatix.app.adapter.recyclerView.ClassifyAadpter;
import com.ralsatix.app.adapter.recyclerView.ClassifyTagAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.manager.LoginManager;
import com.ralsatix.app.module.CategoryDataResponse;
import com.ralsatix.app.module.bean.CategoryBean;
import com.ralsatix.app.mvp.present.ClassifyActivityPresent;
import com.ralsatix.app.mvp.view.ClassfiyFragmentView;
import com.ralsatix.app.widget.XRecyclerView;
import com.xxys1.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import unnamed.ItemSpacingDecoration;
import unnamed.ClassifySpanSizeLookup2;
import unnamed.ClassifyActivityLoadMoreTask;

/**
 * Filter screen with nine rows of tags in a list header above a three-column result grid. Each row's
 * selected id, followed by the page number, forms the query passed to the presenter.
 */
public class ClassifyActivity extends UIActivity implements OnRefreshListener, OnLoadMoreListener, ClassfiyFragmentView, BaseQuickAdapter.OnItemClickListener {

    public TitleBar titleBar;
    public XRecyclerView recyclerView;
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Inflated in initRecyclerViews with no parent and handed to classifyAdapter; it contains the
     * nine tag rows looked up right after.
     */
    public View headerView;
    public RecyclerView rvTag1;
    public RecyclerView rvTag2;
    public RecyclerView rvTag3;
    public RecyclerView rvTag4;
    public RecyclerView rvTag5;
    public RecyclerView rvTag6;
    public RecyclerView rvTag7;
    public RecyclerView rvTag8;
    public RecyclerView rvTag9;
    public ClassifyAadpter classifyAdapter;

    /**
     * Row adapters in row order, 0 to 8; setupFilters and selectInitialTag reach a row's adapter
     * by this index.
     */
    public List<ClassifyTagAdapter> tagAdapters = new ArrayList<>();
    /**
     * Same order as tagAdapters, so index i is the row whose selection is stored in
     * selectedTagIds[i].
     */
    public List<RecyclerView> tagRecyclerViews = new ArrayList<>();

    public ClassifyActivityPresent presenter;
    /**
     * Page sent with the next request. showCategories increments it on every response, so after a
     * response it points one past the page just loaded.
     */
    public int pageNumber = 1;
    /**
     * Slot i holds the chosen id of row i, with "0" for the leading entry of each row; buildQuery
     * joins the slots in this order, so a slot's position is part of the query format.
     */
    public String[] selectedTagIds = {"0", "0", "0", "0", "0", "0", "0", "0", "0"};

    // filter lists
    public List categories;
    public List areas;
    public List years;
    public List definitions;
    public List durations;
    public List freeTypes;
    public List mosaics;
    public List langVoices;
    public List orders;

    /**
     * Rows are appended by setupFilters in row order, and it only appends, so the tagsLoaded guard
     * keeps the list at nine entries.
     */
    public List<List> filterLists = new ArrayList<>();
    public boolean tagsLoaded = false;
    /**
     * Read from the intent in initViews and used only after the first response, when
     * selectInitialTag compares it with tag names.
     */
    public String tagName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    /**
     * Builds the result grid and its header; the nine row views are looked up here, so this must
     * run before initTagAdapters, which dereferences rvTag1 to rvTag9.
     */
    public final void initRecyclerViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(this));
        classifyAdapter = new ClassifyAadpter(new ArrayList<>());

        headerView = getLayoutInflater().inflate(R.layout.classify_header_view, null);
        rvTag1 = headerView.findViewById(R.id.rv_tag_1);
        rvTag2 = headerView.findViewById(R.id.rv_tag_2);
        rvTag3 = headerView.findViewById(R.id.rv_tag_3);
        rvTag4 = headerView.findViewById(R.id.rv_tag_4);
        rvTag5 = headerView.findViewById(R.id.rv_tag_5);
        rvTag6 = headerView.findViewById(R.id.rv_tag_6);
        rvTag7 = headerView.findViewById(R.id.rv_tag_7);
        rvTag8 = headerView.findViewById(R.id.rv_tag_8);
        rvTag9 = headerView.findViewById(R.id.rv_tag_9);
        tagRecyclerViews.add(rvTag1);
        tagRecyclerViews.add(rvTag2);
        tagRecyclerViews.add(rvTag3);
        tagRecyclerViews.add(rvTag4);
        tagRecyclerViews.add(rvTag5);
        tagRecyclerViews.add(rvTag6);
        tagRecyclerViews.add(rvTag7);
        tagRecyclerViews.add(rvTag8);
        tagRecyclerViews.add(rvTag9);
        classifyAdapter.a(headerView);
        classifyAdapter.b(false);
        recyclerView.setAdapter(classifyAdapter);
        classifyAdapter.a(this);

        layoutManager.setSpanSizeLookup(new ClassifySpanSizeLookup2(this));
    }

    /**
     * The casts choose which overload gets the activity, since it implements both listener
     * interfaces.
     */
    public final void initRefreshLayout() {
        mRefreshLayout.a((OnRefreshListener) this);
        mRefreshLayout.a((OnLoadMoreListener) this);
        mRefreshLayout.a(new ClassicsFooter(this).a(20.0F));
    }

    /**
     * Gives each of the nine rows a horizontal list and its own ClassifyTagAdapter, built with the
     * row index 0 to 8, and stores the adapters in row order. The adapters start empty;
     * setupFilters fills them and sets their label type once the first response arrives.
     * tagClickListener is a field initializer, so it is already set when this runs.
     */
    public void initTagAdapters() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTag1.setLayoutManager(linearLayoutManager1);
        rvTag1.setHasFixedSize(true);
        BaseQuickAdapter<CategoryBean, BaseViewHolder> adapter1 = new ClassifyTagAdapter(this, 0);
        adapter1.a(tagClickListener);
        rvTag1.setAdapter(adapter1);
        ((List) tagAdapters).add(adapter1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTag2.setLayoutManager(linearLayoutManager2);
        rvTag2.setHasFixedSize(true);
        BaseQuickAdapter<CategoryBean, BaseViewHolder> adapter2 = new ClassifyTagAdapter(this, 1);
        adapter2.a(tagClickListener);
        rvTag2.setAdapter(adapter2);
        ((List) tagAdapters).add(adapter2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTag3.setLayoutManager(linearLayoutManager3);
        rvTag3.setHasFixedSize(true);
        BaseQuickAdapter<CategoryBean, BaseViewHolder> adapter3 = new ClassifyTagAdapter(this, 2);
        adapter3.a(tagClickListener);
        rvTag3.setAdapter(adapter3);
        ((List) tagAdapters).add(adapter3);

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTag4.setLayoutManager(linearLayoutManager4);
        rvTag4.setHasFixedSize(true);
        BaseQuickAdapter<CategoryBean, BaseViewHolder> adapter4 = new ClassifyTagAdapter(this, 3);
        adapter4.a(tagClickListener);
        rvTag4.setAdapter(adapter4);
        ((List) tagAdapters).add(adapter4);

        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTag5.setLayoutManager(linearLayoutManager5);
        rvTag5.setHasFixedSize(true);
        BaseQuickAdapter<CategoryBean, BaseViewHolder> adapter5 = new ClassifyTagAdapter(this, 4);
        adapter5.a(tagClickListener);
        rvTag5.setAdapter(adapter5);
        ((List) tagAdapters).add(adapter5);

        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTag6.setLayoutManager(linearLayoutManager6);
        rvTag6.setHasFixedSize(true);
        BaseQuickAdapter<CategoryBean, BaseViewHolder> adapter6 = new ClassifyTagAdapter(this, 5);
        adapter6.a(tagClickListener);
        rvTag6.setAdapter(adapter6);
        ((List) tagAdapters).add(adapter6);

        LinearLayoutManager linearLayoutManager7 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTag7.setLayoutManager(linearLayoutManager7);
        rvTag7.setHasFixedSize(true);
        BaseQuickAdapter<CategoryBean, BaseViewHolder> adapter7 = new ClassifyTagAdapter(this, 6);
        adapter7.a(tagClickListener);
        rvTag7.setAdapter(adapter7);
        ((List) tagAdapters).add(adapter7);

        LinearLayoutManager linearLayoutManager8 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTag8.setLayoutManager(linearLayoutManager8);
        rvTag8.setHasFixedSize(true);
        BaseQuickAdapter<CategoryBean, BaseViewHolder> adapter8 = new ClassifyTagAdapter(this, 7);
        adapter8.a(tagClickListener);
        rvTag8.setAdapter(adapter8);
        ((List) tagAdapters).add(adapter8);

        LinearLayoutManager linearLayoutManager9 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTag9.setLayoutManager(linearLayoutManager9);
        rvTag9.setHasFixedSize(true);
        BaseQuickAdapter<CategoryBean, BaseViewHolder> adapter9 = new ClassifyTagAdapter(this, 8);
        adapter9.a(tagClickListener);
        rvTag9.setAdapter(adapter9);
        ((List) tagAdapters).add(adapter9);
    }

    /**
     * Handles a tap in any tag row; the adapter's label type decides which id of the tapped bean
     * is stored. setupFilters gives type 4 (cateid) to row 0, 2 (areaid) to row 1, 3 (yearid) to
     * row 2 and 1 (keyid) to rows 3 to 8. Any other type leaves the slot unchanged but still moves
     * the highlight and reloads.
     */
    public BaseQuickAdapter.OnItemClickListener tagClickListener = (adp, view, position) -> {
        ClassifyTagAdapter adapter = (ClassifyTagAdapter) adp;
        Object item = adapter.a().get(position);
        CategoryBean categoryBean = (CategoryBean) item;
        int labelType = adapter.getLabelType();
        if (labelType == 1) {
            selectedTagIds[adapter.getDisplayType()] = String.valueOf(categoryBean.getKeyid());
        } else if (labelType == 2) {
            selectedTagIds[adapter.getDisplayType()] = String.valueOf(categoryBean.getAreaid());
        } else if (labelType == 3) {
            selectedTagIds[adapter.getDisplayType()] = String.valueOf(categoryBean.getYearid());
        } else if (labelType == 4) {
            selectedTagIds[adapter.getDisplayType()] = String.valueOf(categoryBean.getCateid());
        }
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();

        // getDisplayType indexes both selectedTagIds and tagRecyclerViews, so it must be in 0 to 8
        // and match the row this adapter sits in.
        tagRecyclerViews.get(adapter.getDisplayType()).scrollToPosition(position);

        // A changed filter restarts at page 1; otherwise the query would ask for the page reached
        // under the old filter.
        pageNumber = 1;

        requestList();
    };

    /**
     * Relies on presenter, which initData2 creates; a call before that throws
     * NullPointerException.
     */
    public final void requestList() {
        presenter.loadClassify("listing", buildQuery(), pageNumber);
    }

    // Selected tag ids followed by the page number, joined with '-'
    public final String buildQuery() {
        // With row 1 set to "5" and pageNumber 2 the result is "0-5-0-0-0-0-0-0-0-2"; the defaults
        // give "0-0-0-0-0-0-0-0-0-1", the same string initData2 sends.
        StringBuilder builder = new StringBuilder();
        for (String id : selectedTagIds) {
            builder.append(id + "-");
        }
        builder.append(pageNumber + "");
        return builder.toString();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resets every row to position 0, the entry setupFilters puts first in each row, so the
        // "0" ids, the highlighted tags and the scroll positions all agree again.
        selectedTagIds = new String[]{"0", "0", "0", "0", "0", "0", "0", "0", "0"};
        pageNumber = 1;
        for (ClassifyTagAdapter adapter : tagAdapters) {
            adapter.setSelectedPosition(0);
            adapter.notifyDataSetChanged();
        }
        for (RecyclerView recyclerView : tagRecyclerViews) {
            recyclerView.scrollToPosition(0);
        }
        mRefreshLayout.d(true);
        requestList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Defers the load-more task by 1000 ms on the grid's message queue; the task is built with
        // this activity.
        recyclerView.postDelayed(new ClassifyActivityLoadMoreTask(this), 1000L);
    }


    @Override
    public void showCategories(boolean success, CategoryDataResponse.DataBean datas) {
        // The token is stored first, whatever the success flag says.
        LoginManager.getInstance().setToken(datas.getXxx_api_auth());
        // Incremented before the page check. Worked example: after page 1 loads, pageNumber is 2,
        // and a total of 3 pages gives 3 >= 2, so onHasMore runs; after page 3, pageNumber is 4, 3
        // >= 4 fails, and setHasMore runs.
        nextPage();
        // getVodrows must not be null; its size decides whether rows are passed on and whether
        // onEmptyResult runs.
        int size = datas.getVodrows().size();
        if (!success) {
            mRefreshLayout.a();
            if (size > 0) {
                // The offset is the adapter's current item count modulo 7, so 23 items give 2; it
                // is passed with countNormalItems to getVideoAdRows.
                int startPosition = classifyAdapter.a().size() % 7;
                classifyAdapter.a((Collection) datas.getVideoAdRows(startPosition, classifyAdapter.countNormalItems()));
            }
        } else {
            classifyAdapter.a(datas.getVideoAdRows());
            if (size == 0) {
                onEmptyResult();
            }
        }

        if (datas.getPageinfo().getTotalpage() >= pageNumber) {
            onHasMore();
        } else {
            setHasMore(false);
        }

        // The filter rows come from the first response only. The flag is set before
        // selectInitialTag, so the responses to its requests do not rebuild the rows.
        if (!tagsLoaded) {
            setupFilters(datas);
            tagsLoaded = true;
            selectInitialTag();
        }

    }

    public void onEmptyResult() {
    }

    public void onHasMore() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adp, View view, int position) {
        // Opens the video play route with the tapped item's vodid under the key "vid"; position
        // goes straight to classifyAdapter.getItem.
        ARouter.getInstance().build("/activity/videoPlay")
                .withString("vid", classifyAdapter.getItem(position).getVodid())
                .navigation();
    }

    /**
     * Preselects tags named by tagName. Each row is scanned in order, and the first bean whose
     * area name, category name or value equals tagName is highlighted, scrolled to and stored,
     * using the same label-type mapping as tagClickListener. break leaves only the inner loop, so
     * every row with a match issues its own page-1 request.
     */
    public void selectInitialTag() {
        if (TextUtils.isEmpty(tagName)) {
            return;
        }
        for (int i = 0; i < filterLists.size(); i++) {
            List list = filterLists.get(i);
            if (list != null) {
                for (int j = 0; j < list.size(); j++) {
                    CategoryBean bean = (CategoryBean) list.get(j);
                    if (!TextUtils.isEmpty(tagName) &&
                            (tagName.equals(bean.getAreaname())
                                    || tagName.equals(bean.getCatename())
                                    || tagName.equals(bean.getValue()))) {
                        tagAdapters.get(i).setSelectedPosition(j).notifyDataSetChanged();
                        tagRecyclerViews.get(i).scrollToPosition(j);
                        int labelType = tagAdapters.get(i).getLabelType();
                        if (labelType == 1) {
                            selectedTagIds[i] = String.valueOf(bean.getKeyid());
                        } else if (labelType == 2) {
                            selectedTagIds[i] = bean.getAreaid();
                        } else if (labelType == 3) {
                            selectedTagIds[i] = bean.getYearid();
                        } else if (labelType == 4) {
                            selectedTagIds[i] = bean.getCateid();
                        }
                        pageNumber = 1;
                        mRefreshLayout.d(true);
                        requestList();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Called on each response in showCategories, not when a request is sent.
     */
    public void nextPage() {
        pageNumber += 1;
    }

    /**
     * Reached from showCategories once pageNumber has passed the total page count.
     */
    public void setHasMore(boolean b) {
        mRefreshLayout.d(false);
    }

    @Override
    public void onRightClick(View v) {
        ARouter.getInstance().build("/activity/searchVideo").navigation();
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

    @Override
    public void initData() {
        mRefreshLayout.a();
    }

    @Override
    public void initData2() {
        // The first request uses the default query for page 1, the value pageNumber also starts
        // at, so the first response moves pageNumber to 2.
        presenter = new ClassifyActivityPresent(this, this);
        presenter.loadClassify("listing", "0-0-0-0-0-0-0-0-0-1", 1);

    }

    @Override
    public void initView() {
        mRefreshLayout.b();
        mRefreshLayout.d(true);

    }

    @Override
    public void initViews() {
        tagName = getIntent().getStringExtra("tagName");
        // Order matters: initRecyclerViews finds the row views, initTagAdapters needs them, and
        // initRefreshLayout registers callbacks that touch both.
        initRecyclerViews();
        initTagAdapters();
        initRefreshLayout();
    }

    /**
     * Builds the nine row lists from the response, each headed by a locally built entry with a 0
     * argument, so position 0 matches the default "0" id that onRefresh restores. Each list is
     * added to filterLists in row order and handed to its row adapter after the label type is set.
     * That type decides which id tagClickListener reads: 4 for categories, 2 for areas, 3 for
     * years and 1 for the rest.
     */
    public final void setupFilters(CategoryDataResponse.DataBean data) {
        categories = new LinkedList<>();
        categories.add(new CategoryBean("0", "全部类型"));
        categories.addAll(data.getCategories());
        filterLists.add(categories);
        tagAdapters.get(0).setLabelType(4).a((Collection) categories);

        areas = new LinkedList<>();
        areas.add(new CategoryBean("全部地区", "", "0"));
        areas.addAll(data.getAreas());
        filterLists.add(areas);
        tagAdapters.get(1).setLabelType(2).a((Collection) areas);

        years = new LinkedList<>();
        years.add(new CategoryBean("", "", "全部年份", "0"));
        years.addAll(data.getYears());
        filterLists.add(years);
        tagAdapters.get(2).setLabelType(3).a((Collection) years);

        definitions = new LinkedList<>();
        definitions.add(new CategoryBean(0, "全部清晰度"));
        definitions.addAll(data.getDefinitions());
        filterLists.add(definitions);
        tagAdapters.get(3).setLabelType(1).a((Collection) definitions);

        durations = new LinkedList<>();
        durations.add(new CategoryBean(0, "全部规格"));
        durations.addAll(data.getDurations());
        filterLists.add(durations);
        tagAdapters.get(4).setLabelType(1).a((Collection) durations);

        freeTypes = new LinkedList<>();
        freeTypes.add(new CategoryBean(0, "全部资费"));
        freeTypes.addAll(data.getFreetypes());
        filterLists.add(freeTypes);
        tagAdapters.get(5).setLabelType(1).a((Collection) freeTypes);

        mosaics = new LinkedList<>();
        mosaics.add(new CategoryBean(0, "全部"));
        mosaics.addAll(data.getMosaics());
        filterLists.add(mosaics);
        tagAdapters.get(6).setLabelType(1).a((Collection) mosaics);

        langVoices = new LinkedList<>();
        langVoices.add(new CategoryBean(0, "全部语言"));
        langVoices.addAll(data.getLangvoices());
        filterLists.add(langVoices);
        tagAdapters.get(7).setLabelType(1).a((Collection) langVoices);

        orders = new LinkedList<>();
        orders.add(new CategoryBean(0, "综合排序"));
        orders.addAll(data.getOrders());
        filterLists.add(orders);
        tagAdapters.get(8).setLabelType(1).a((Collection) orders);

    }

}
