// Stand-in for SmartRefreshLayout 1.x footer.ClassicsFooter: the default load-more footer. The stand-in layout
// loads more when its content reaches the end, so this footer is only kept by the layout, not drawn.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends View implements RefreshFooter {
    public float drawableSize;

    public ClassicsFooter(Context context) {
        super(context);
    }

    /** setDrawableSize (dp). */
    public ClassicsFooter a(float size) {
        this.drawableSize = size;
        return this;
    }
}
