// Stand-in for SmartRefreshLayout 1.x listener.OnRefreshListener: called when the user pulls the content down.
// The app implements it as onRefresh or under the short name a(RefreshLayout).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    default void onRefresh(RefreshLayout refreshLayout) {
        a(refreshLayout);
    }

    default void a(RefreshLayout refreshLayout) {
    }
}
