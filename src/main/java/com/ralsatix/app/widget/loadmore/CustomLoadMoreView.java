/*
 * Tells the list adapter's load-more footer which layout to inflate and which view ids in it show
 * the loading, failed and end states.
 */
package com.ralsatix.app.widget.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.xxys1.app.R;

/**
 * 列表底部的加载更多：加载中、加载失败、没有更多三种状态
 */
public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
