// Stand-in for SmartRefreshLayout 1.x header.ClassicsHeader: the default refresh header. The stand-in layout shows
// the support library's refresh spinner, so this header is only kept by the layout, not drawn.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends View implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
