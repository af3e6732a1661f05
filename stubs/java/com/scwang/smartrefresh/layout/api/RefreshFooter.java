// Stand-in for SmartRefreshLayout 1.x api.RefreshFooter: what shows the load-more state below the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
