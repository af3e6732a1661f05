// Stand-in for SmartRefreshLayout 1.x api.DefaultRefreshHeaderCreator: builds the header of every SmartRefreshLayout
// that is given none (createRefreshHeader, short name a).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader a(Context context, RefreshLayout layout);
}
