// Stand-in for SmartRefreshLayout 1.x api.RefreshHeader: what shows the pull-to-refresh state above the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
