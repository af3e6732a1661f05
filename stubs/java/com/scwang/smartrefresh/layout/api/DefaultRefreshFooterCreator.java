// Stand-in for SmartRefreshLayout 1.x api.DefaultRefreshFooterCreator: builds the footer of every SmartRefreshLayout
// that is given none (createRefreshFooter, short name a).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter a(Context context, RefreshLayout layout);
}
