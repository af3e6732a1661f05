/*
 * Default refresh-header factory for SmartRefreshLayout. Each call passes R.color.colorPrimary and
 * white to the given layout and returns a new ClassicsHeader, so no header instance is shared
 * between layouts.
 */
package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xxys1.app.R;

public final class ClassicsHeaderCreator implements DefaultRefreshHeaderCreator {


    @Override
    public RefreshHeader a(Context context, RefreshLayout layout) {
        layout.a(R.color.colorPrimary, android.R.color.white);//更改全局主题颜色
        return new ClassicsHeader(context);
    }
}
