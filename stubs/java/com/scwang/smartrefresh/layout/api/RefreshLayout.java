// Stand-in for SmartRefreshLayout 1.x api.RefreshLayout: the refresh layout as its listeners and creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** setPrimaryColorsId: the background and the foreground colour (resource ids) of the refresh indicator. */
    RefreshLayout a(int primaryColorId, int accentColorId);
}
