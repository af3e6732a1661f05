/*
 * A video search screen: the user types a keyword or taps a label, SearchPresent runs the query,
 * and results come back through the SearchView callbacks. Two modes share the screen. The hot
 * layout, with history and hot labels and a grid of suggested videos, shows while the input is
 * empty; the result list shows once a search starts. The visibility of mRecyclerResult decides
 * which mode a load-more request serves. initData2 relies on initViews having already read the
 * intent keyword and created hotAdapter. Tapping a video in either list opens the player through
 * ARouter with its vod id.
 */
package com.ralsatix.app.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.ralsatix.app.adapter.base.QuickAdapter;
import com.ralsatix.app.adapter.recyclerView.SearchResultAdapter;
import com.ralsatix.app.base.UIActivity;
import com.ralsatix.app.module.bean.VodRowBean;
import com.ralsatix.app.mvp.present.SearchPresent;
import com.ralsatix.app.mvp.view.SearchView;
import com.ralsatix.app.utils.KeyboardUtils;
import com.ralsatix.app.widget.loadmore.CustomLoadMoreView;
import com.ralsatix.app.widget.search.SearchLabelHeader;
import com.xxys1.app.R;

import java.util.Collection;
import java.util.List;

import unnamed.SearchVideoAdapter;

public class SearchVideoActivity extends UIActivity  implements
                                                                                BaseQuickAdapter.RequestLoadMoreListener,
                                                                                SearchLabelHeader.LabelClickListener, SearchView, SearchResultAdapter.TagClickListener   {

    public EditText mSearchInput;
    public TitleBar mTitleBar;
    public RecyclerView mRecyclerResult;
    public TextView tvNoResult;
    public LinearLayout llResultTip;
    public LinearLayout hotLayout;
    public GridView hotGridView;

    public SearchLabelHeader labelHeader;
    public SearchResultAdapter resultAdapter;
    public SearchPresent presenter;
    public QuickAdapter<VodRowBean> hotAdapter;
    public String searchKeyword;
    public String searchType;


    @Override
    public void showSearchHistory(List<String> hotKeyList) {
        // The history is fetched from the presenter each time; the argument carries only the hot
        // keys.
        labelHeader.fillHistoryLabels(presenter.getSearchHistory());
        labelHeader.fillHotLabels(hotKeyList);

    }

    @Override
    public void showSearchSuggestions(List<VodRowBean> suggestionList) {
        hotAdapter.addAll(suggestionList);
    }

    @Override
    public void showSearchResults(List<VodRowBean> resultList) {
        resultAdapter.p();
        // A non-empty page hides the no-result tip and is handed to the adapter.
        if (resultList != null && resultList.size() > 0) {
            llResultTip.setVisibility(View.GONE);
            resultAdapter.a((Collection<? extends VodRowBean>) resultList);

            // Scrolls to the top only when the size reported by resultAdapter.a() is no larger
            // than this page. For example, a page of 10 against a size of 10 scrolls to 0, while
            // the same page against a size of 20 leaves the position alone.
            if (resultAdapter.a().size() <= resultList.size()) {
                mRecyclerResult.scrollToPosition(0);
            }
        } else {
            // An empty page after earlier results leaves the list as it is. The tip appears only
            // when the size from resultAdapter.a() is zero.
            if (resultAdapter.a().size() > 0) {
                return;
            }
            // The tip repeats the current input text in green between two gray phrases.
            tvNoResult.setText(Html.fromHtml("<font color='#999999'>没有找到与</font><font color='#2E9940'>\"" + mSearchInput.getText().toString()
                    + "\"</font><font color='#999999'>相关结果</font>"));
            llResultTip.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showSearchEmpty() {
        resultAdapter.p();
    }

    public void onViewClicked() {
        finish();
    }

    public void onFeedBackClicked() {
        Intent intent = new Intent(this, FeedbackActivity.class);
        intent.putExtra("title", "资源找片");
        // The trimmed search text is passed as the feedback content, so the user does not have to
        // type it again.
        intent.putExtra("content", mSearchInput.getText().toString().trim());
        startActivity(intent);
        overridePendingTransition(R.anim.popup_anim_in, R.anim.popup_anim_out);
    }

    public void onTextChanged(CharSequence s) {
        // Only an emptied input resets state. Typing more characters never searches by itself; a
        // search starts from the keyboard action or from a label.
        if (TextUtils.isEmpty(s)) {
            labelHeader.fillHistoryLabels(presenter.getSearchHistory());
            resultAdapter.a((List<VodRowBean>) null);
            // Restores the enabled, page-1, empty-keyword presenter state, the same state a new
            // search sets up, and switches back to the hot layout.
            presenter.setEnabled(true);
            presenter.setSearchPage(1);
            presenter.setKeyword("");
            hotLayout.setVisibility(View.VISIBLE);
            mRecyclerResult.setVisibility(View.GONE);
            llResultTip.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_video;
    }

    @Override
    public void initData2() {
        presenter = new SearchPresent(this, this);
        labelHeader = new SearchLabelHeader(this);
        labelHeader.setLabelClickListener(this);
        mRecyclerResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerResult.setHasFixedSize(true);

        resultAdapter = new SearchResultAdapter(this);
        resultAdapter.setTagClickListener(this);

        resultAdapter.f(3);
        resultAdapter.a(mRecyclerResult);
        resultAdapter.a(new CustomLoadMoreView());
        resultAdapter.a(this, mRecyclerResult);
        // A tap on a result opens the player route, passing the row's vod id as "vid".
        resultAdapter.a((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            VodRowBean info = (VodRowBean) adapter.a().get(position);
            ARouter.getInstance().build("/activity/videoPlay").withString("vid", info.getVodid()).navigation();
        });

        // Requested before the keyword check, so it runs whether or not the activity was opened
        // with a keyword.
        presenter.loadSearchPage(1);

        // A keyword passed in the intent is searched at once, as if its label had been tapped,
        // using the intent's search type.
        if(!TextUtils.isEmpty(searchKeyword)){
            onLabelClick(searchKeyword, searchType);
        }
    }

    /**
     * 初始化View
     */
    @Override
    public void initViews() {
        // Read here because initData2 uses them. A missing extra leaves null, which
        // TextUtils.isEmpty treats as empty.
        searchKeyword = getIntent().getStringExtra("search_keyword");
        searchType = getIntent().getStringExtra("searchType");

        // Every path returns false, so the editor's own handling of the action still runs after
        // the search.
        mSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            //搜索功能
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //如果输入框为空
                String input = mSearchInput.getText().toString();
                // An empty input only shows a toast and changes no search state.
                if (TextUtils.isEmpty(input)) {
                    Toast.makeText(SearchVideoActivity.this, "请输入关键词", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    KeyboardUtils.hideKeyboard(mSearchInput);
                    hotLayout.setVisibility(View.GONE);
                    mRecyclerResult.setVisibility(View.VISIBLE);
                    resultAdapter.a((List<VodRowBean>) null);
                    presenter.setEnabled(true);
                    presenter.setSearchPage(1);
                    // Saved before the query, so the history includes this keyword the next time
                    // it is shown.
                    presenter.saveSearchHistory(input);
                    // An empty type string is passed here, unlike label searches, which pass the
                    // label's type.
                    presenter.search(mSearchInput.getText().toString(),"",1);
                }
            }
            return false;
        });

        // Created here rather than in initData2, so showSearchSuggestions must not arrive before
        // initViews has run.
        hotAdapter = new SearchVideoAdapter(this, this, R.layout.item_hot_search);
        hotGridView.setOnItemClickListener((parent, view, position, id) -> {
            VodRowBean vod = (VodRowBean) parent.getItemAtPosition(position);
            ARouter.getInstance().build("/activity/videoPlay").withString("vid", vod.getVodid()).navigation();
        });
        hotGridView.setAdapter(hotAdapter);

    }



    @Override
    public void onLoadMoreRequested() {
        // In result mode, load-more asks for the next search page while the presenter is enabled;
        // otherwise it calls resultAdapter.a(true). In hot mode, the next page is requested only
        // while hasMore is true, and nothing happens otherwise.
        if (mRecyclerResult.getVisibility() == View.VISIBLE) {
            if (presenter.isEnabled()) {
                presenter.nextSearchPage();
            } else {
                resultAdapter.a(true);
            }
        } else {
            if (presenter.hasMore()) {
                presenter.nextPage();
            }
        }
    }

    /**
     * 热门标签被点击回调
     *
     * @param label 热门标签的val值
     * @param type 搜索类型
     */
    @Override
    public void onLabelClick(String label, String type) {
        mSearchInput.setText(label);
        // Places the cursor after the label text, so further typing appends to it.
        mSearchInput.setSelection(label.length());
        hotLayout.setVisibility(View.GONE);
        mRecyclerResult.setVisibility(View.VISIBLE);
        // Uses the same reset steps as the keyboard search, except that history is saved before
        // the adapter call and the label's type goes to the presenter.
        presenter.saveSearchHistory(label);
        resultAdapter.a((List<VodRowBean>) null);
        presenter.setEnabled(true);
        presenter.setSearchPage(1);
        presenter.search(label,type,1);
    }

    @Override
    public int getTitleBarId() {
        return R.id.titleBar;
    }

}
