package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Default load-more footer for every SmartRefreshLayout that sets none of its own.
 */
public final class DefaultFooterCreator implements DefaultRefreshFooterCreator {

    @Override
    public RefreshFooter a(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
